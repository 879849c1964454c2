/*
 * Checks that RouterUtil routes start the expected activity class with their extras. It also
 * checks that asking for a provider whose class cannot be found returns the given fallback, which
 * here does nothing.
 */
package com.mm.framework.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouterUtilTest {

    /**
     * Pops the next intent started from the application context; returns null when none was
     * started.
     */
    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void routesStartTheNamedScreens() {
        RouterUtil.App.navMain(1, false);
        Intent main = next();
        assertEquals("com.mm.michat.MainActivity", main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra(RouterUtil.EXTRA_TAB, 0));

        RouterUtil.App.navToIntermalActivity(RuntimeEnvironment.getApplication(), false,
                "http://127.0.0.1/help", "Help", "", "");
        Intent web = next();
        assertEquals(RouterUtil.Common.WEB, web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/help", web.getStringExtra(RouterUtil.EXTRA_URL));
        assertEquals("Help", web.getStringExtra(RouterUtil.EXTRA_TITLE));
    }

    @Test
    public void missingProviderDoesNothing() {
        // No class by that name exists, so provider returns the lambda passed as fallback. Calling
        // it must start no activity.
        RouterUtil.provider("com.mm.none.NoProviderImpl", (MineProvider) activity -> { }).showPosterQRDialog(null);
        assertNull(next());
    }
}
