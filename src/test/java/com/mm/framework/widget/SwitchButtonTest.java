/*
 * Checks that SwitchButton.setCheckedNoEvent changes state without telling the listener, while a
 * user click still does.
 */
package com.mm.framework.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchButtonTest {

    @Test
    public void setCheckedNoEventKeepsTheListenerQuietButClicksStillReport() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwitchButton button = new SwitchButton(activity);
        List<Boolean> events = new ArrayList<>();
        button.setOnCheckedChangeListener((v, checked) -> events.add(checked));

        // The state flips to checked, but the listener must record nothing.
        button.setCheckedNoEvent(true);
        assertTrue(button.isChecked());
        assertEquals(0, events.size());

        // The click toggles from the silently set true to false, so exactly one event, false, is
        // reported.
        button.performClick();
        assertEquals(List.of(false), events);
    }
}
