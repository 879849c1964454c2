/*
 * Checks PaseJsonData.parseWebViewTag. A web link opens WebActivity2 with the link in the url
 * extra. A fully qualified activity class name opens that screen. An empty tag starts nothing.
 */
package com.mm.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PaseJsonDataTest {

    @Test
    public void webLinkOpensWebPageAndInAppTagOpensItsScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        PaseJsonData.parseWebViewTag("https://example.org/help", activity);
        Intent web = shadow.getNextStartedActivity();
        assertEquals("com.mm.common.activity.WebActivity2", web.getComponent().getClassName());
        assertEquals("https://example.org/help", web.getStringExtra("url"));

        // A tag that is not a link is treated as a class name and started directly.
        PaseJsonData.parseWebViewTag("com.mm.mine.ui.activity.AboutActivity", activity);
        assertEquals("com.mm.mine.ui.activity.AboutActivity",
                shadow.getNextStartedActivity().getComponent().getClassName());

        // getNextStartedActivity removes each intent it returns, so the null check here sees only
        // what the empty tag started.
        PaseJsonData.parseWebViewTag("", activity);
        assertNull(shadow.getNextStartedActivity());
    }
}
