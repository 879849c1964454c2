/*
 * Opens the main activity on tab 1 as the default seeded user and checks that the mine tab shows
 * that user's number, level and counts, copies the number, and starts the right screen from each
 * entry. Its own click idles the main looper after each click so the next bound click is taken.
 */
package com.mm.mine.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.mm.framework.router.RouterUtil;
import com.mm.michat.MainActivity;
import com.mm.mine.R;
import com.mm.start.StartApp;
import com.mm.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragment3TTTest {

    @Test
    public void mineTabShowsTheUserAndOpensItsEntries() {
        TestServer.login();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(RouterUtil.EXTRA_TAB, 1)).setup().get();
        View root = activity.getWindow().getDecorView();
        // The nickname appearing marks the profile reply as drawn; the texts are read only after
        // it.
        TestServer.await(() -> StartApp.texts(root).contains("晴天"));
        List<String> texts = StartApp.texts(root);
        // the seeded user follows 10002 and 10003 follows the seeded user
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("ID:880001", "Lv.1", "关注 1", "粉丝 1", "我的钱包", "设置")));

        click(root.findViewById(R.id.tv_copy));
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied value is the bare number, without the ID: prefix the screen shows.
        assertEquals("880001", clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(root.findViewById(R.id.ll_certification));
        // Each entry's start is read from the activity shadow, so nothing is actually launched.
        assertEquals(PersonalFragment3TT.FACE_AUTH, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(root.findViewById(R.id.view_info));
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(RouterUtil.USER_INFO, info.getComponent().getClassName());
        assertEquals("10001", info.getStringExtra(RouterUtil.EXTRA_USERID));
        ((ViewGroup) root.findViewById(R.id.rv_line)).getChildAt(1).performClick(); // 客服, 设置
        assertEquals("com.mm.mine.ui.activity.SystemSettingActivity2", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** ButterKnife's clicks are debounced until the main looper runs again. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
