/*
 * Checks the live-room search screen against the TestServer stub. Opening it lists every room, and
 * a keyword search narrows the list. Tapping a match opens the video player for that user, and an
 * empty result shows a not-found toast.
 */
package com.mm.live.ui.activity;

import com.mm.framework.router.RouterUtil;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.live.R;
import com.mm.live.adapter.viewholder.LiveSearchListTwoViewHolder;
import com.mm.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveSearchActivityTest {

    @Test
    public void listsAllRoomsThenTheMatchesOfAKeyword() {
        TestServer.login();
        LiveSearchActivity activity = Robolectric.buildActivity(LiveSearchActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_search);
        // Before any keyword, the list shows all three seeded rooms.
        TestServer.await(() -> list.getChildCount() == 3);

        ((EditText) activity.findViewById(R.id.et_search)).setText("北辰");
        activity.findViewById(R.id.tv_search).performClick();
        // Waits for both the adapter data and the laid-out list, since the list draws only after
        // the data changes.
        TestServer.await(() -> activity.adapter.getData().size() == 1 && list.getChildCount() == 1);
        LiveSearchListTwoViewHolder row = (LiveSearchListTwoViewHolder) list.getChildViewHolder(list.getChildAt(0));
        // The row shows the room name, the grade as Lv. plus level, and the viewer count followed
        // by the watching suffix.
        assertEquals("北辰健身", row.tv_name.getText().toString());
        assertEquals("Lv.6", row.view_grade.getText().toString());
        assertEquals("310人在看", row.tv_number.getText().toString());
        // The player is named by class string because it lives in another module; the user id
        // extra tells it whose room to play.
        row.itemView.performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.mm.dynamic.ui.activity.VideoPlayer3", video.getComponent().getClassName());
        assertEquals("10005", video.getStringExtra(RouterUtil.EXTRA_USERID));

        ((EditText) activity.findViewById(R.id.et_search)).setText("nobody");
        activity.findViewById(R.id.tv_search).performClick();
        TestServer.await(() -> activity.adapter.getData().isEmpty());
        assertEquals("没有找到相关房间", ShadowToast.getTextOfLatestToast());
    }
}
