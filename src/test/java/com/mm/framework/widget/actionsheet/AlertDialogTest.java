/*
 * Drives the action-sheet AlertDialog through builder, setters and show. It then inspects the
 * shown Dialog through Robolectric's ShadowDialog to check button text and colour, the hidden
 * negative button, back-press handling and click behaviour.
 */
package com.mm.framework.widget.actionsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.mm.framework.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogTest {

    @Test
    public void buttonsCloseTheDialogThenRunTheirListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        AlertDialog alert = new AlertDialog(activity).builder();
        alert.setMsg("确定退出登录？");
        alert.setPositiveButton("取消", R.color.base_color_000000, v -> clicks.add("pos"));
        // With cancelling off, the back press below must leave the dialog showing.
        alert.setCancelable(false);
        alert.show();

        // The AlertDialog wraps a platform Dialog, so views are looked up on the latest shown
        // dialog rather than on the wrapper.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView pos = dialog.findViewById(R.id.alert_pos);
        assertEquals("取消", pos.getText().toString());
        assertEquals(activity.getColor(R.color.base_color_000000), pos.getCurrentTextColor());
        // No negative button was set, so its view must stay GONE.
        assertEquals(View.GONE, dialog.findViewById(R.id.alert_neg).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // One click must both dismiss the dialog and run the listener exactly once.
        pos.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("pos"), clicks);
    }
}
