package com.mm.common.activity;

import static com.mm.testing.Picker.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mm.framework.router.RouterUtil;
import com.mm.testing.Picker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivity2Test {
    @Before
    public void setUp() throws Exception {
        Picker.openBoundClicks();
    }

    @Test
    public void navWebOpensPageWithTitle() {
        String url = "http://127.0.0.1:18080/agreement.html";
        RouterUtil.Common.navWeb("", "用户协议", url, "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebActivity2 a = Robolectric.buildActivity(WebActivity2.class, intent).setup().get();
        assertEquals("用户协议", a.tvTitle.getText().toString());
        assertEquals(url, shadowOf(a.webView).getLastLoadedUrl());
        click(a.ivTitleGoback);
        assertTrue(a.isFinishing());
    }
}
