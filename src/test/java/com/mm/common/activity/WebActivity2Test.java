/*
 * Checks the Common.navWeb route. It must start WebActivity2 carrying a title and a URL. The
 * screen must show the title, load the URL in its WebView, and close when the back image is
 * tapped.
 */
package com.mm.common.activity;

import static com.mm.testing.Picker.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mm.framework.router.RouterUtil;
import com.mm.testing.Picker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivity2Test {
    // a click at a test's end leaves ButterKnife's bound views shut for the next test
    @Before
    @After
    public void openClicks() throws Exception {
        Picker.openBoundClicks();
    }

    @Test
    public void navWebOpensPageWithTitle() {
        String url = "https://example.invalid/agreement";
        RouterUtil.Common.navWeb("", "用户协议", url, "");
        // navWeb starts the screen from the application context, so its intent is taken from the
        // application's shadow and used to build a fresh activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebActivity2 a = Robolectric.buildActivity(WebActivity2.class, intent).setup().get();
        assertEquals("用户协议", a.tvTitle.getText().toString());
        // The shadow WebView records the last URL passed to it, which proves the page load was
        // requested without any network access.
        assertEquals(url, shadowOf(a.webView).getLastLoadedUrl());
        click(a.ivTitleGoback);
        assertTrue(a.isFinishing());
    }
}
