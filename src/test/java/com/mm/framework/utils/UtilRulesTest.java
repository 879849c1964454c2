/*
 * Checks three framework helpers under Robolectric. TimeUtil converts between strings and millis,
 * SpanExKt.resizeEx shrinks the regex-matched runs of a string, and AppManager.finishOtherActivity
 * closes every screen except the newest.
 */
package com.mm.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.mm.framework.utils.app.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void incomeMonthRoundTrips() {
        // Parsing takes the same full date-time shape that the one-argument millis2String prints,
        // so both asserts below read back the same instant.
        long millis = TimeUtil.string2Millis("2024-03-01 11:11:11");
        assertEquals("2024年03月", TimeUtil.millis2String(millis, "yyyy年MM月"));
        assertEquals("2024-03-01 11:11:11", TimeUtil.millis2String(millis));
        // Text that does not fit the default pattern yields -1 instead of throwing, so callers
        // must check for it.
        assertEquals(-1, TimeUtil.string2Millis("2024/03"));
    }

    @Test
    public void resizeShrinksOnlyTheNonNumberRuns() {
        // The pattern matches each run of characters that are neither digits nor dots. Here only
        // the leading character and the percent sign get the 0.4 size, and the number keeps full
        // size.
        Spanned text = (Spanned) SpanExKt.resizeEx("返10.5%", 0.4f, "[^\\d.]+");
        RelativeSizeSpan[] spans = text.getSpans(0, text.length(), RelativeSizeSpan.class);
        assertEquals(2, spans.length);
        assertEquals("返", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals("%", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());
    }

    @Test
    public void finishOtherActivityKeepsOnlyTheCurrentScreen() {
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        // The first activity built must finish, and the last one built, the current screen, must
        // stay open.
        AppManager.getInstance().finishOtherActivity();
        assertTrue(login.isFinishing());
        assertFalse(current.isFinishing());
    }
}
