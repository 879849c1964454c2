/*
 * Robolectric tests of the profile screen and a few other mine screens, each driving real
 * activities against the local server that TestServer starts and logs into. setUp logs in as user
 * 10002, so opening 10001 shows another user's profile and opening 10002 shows one's own. open()
 * builds the profile activity for a user id and returns only once its info has arrived. Clicks go
 * through Picker.click, which runs the main looper before the click and not after, so every
 * outcome that depends on a server reply is waited for with TestServer.await.
 */
package com.mm.mine.ui.activity;

import static com.mm.testing.Picker.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mm.framework.router.RouterUtil;
import com.mm.mine.R;
import com.mm.mine.ui.fragment.SetMemoNameDialog;
import com.mm.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class UserInfoDetailActivityTest {

    @Before
    public void setUp() {
        TestServer.login("13800000002", "654321"); // 小鹿, 10002; 晴天 (10001) follows her
    }

    @Test
    public void profileShownAndFollowedAndOwnOpensEdit() {
        UserInfoDetailActivity a = open("10001");
        for (String text : new String[]{"ID:880001", "26岁", "喜欢爬山和摄影", "职业：设计师", "2张照片", "魅力等级 Lv.5"}) {
            assertNotNull(text, find(a.root, text));
        }
        click(a.tv_follow);
        // The follow reply comes back on another thread and is posted to the main looper, so the
        // label changes only while await idles it.
        TestServer.await(() -> "已关注".equals(a.tv_follow.getText().toString()));
        click(a.tv_dashan);
        TestServer.await(() -> "招呼已发送".equals(ShadowToast.getTextOfLatestToast()));
        // A second greeting to the same user is answered with a different toast, which is how the
        // two awaits tell the first send from the repeat.
        click(a.tv_dashan);
        TestServer.await(() -> "已经打过招呼了".equals(ShadowToast.getTextOfLatestToast()));
        // Tapping the first banner page starts the photo preview, which the activity shadow
        // records instead of launching.
        click(a.banner.getViewPager().getChildAt(0));
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(2, preview.getStringArrayListExtra(HeadPhoPreviewActivity.EXTRA_PHOTOS).size());
        // Rebuilding the preview with an emptied photo list checks that its pager label reads 0/0
        // when there is nothing to show.
        preview.putStringArrayListExtra(HeadPhoPreviewActivity.EXTRA_PHOTOS, new ArrayList<>());
        assertEquals("0/0", Robolectric.buildActivity(HeadPhoPreviewActivity.class, preview).setup().get().tvPager.getText().toString());

        // User 10002 is the one logged in, so this is the own profile: the bottom bar is gone and
        // the edit entry starts SET_USER_INFO.
        UserInfoDetailActivity own = open("10002");
        assertEquals(View.GONE, own.viewBottom.getVisibility());
        click(own.findViewById(R.id.tv_edit));
        assertEquals(UserInfoDetailActivity.SET_USER_INFO, shadowOf(own).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void remarkSavedAndShownAsName() {
        UserInfoDetailActivity a = open("10001");
        click(a.ivToolbarRight);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Item 0 of the options dialog opens the memo dialog; idling runs its fragment transaction
        // so the fragment has a view to search.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = a.getSupportFragmentManager().findFragmentByTag(SetMemoNameDialog.RESULT).getView();
        TextView name = dialog.findViewById(R.id.et_memoname);
        // Thirteen characters, one over the limit the toast names, so the save is refused and the
        // same dialog stays usable.
        name.setText("一二三四五六七八九十一二三");
        click(dialog.findViewById(R.id.rb_commit));
        TestServer.await(() -> "备注名最多12个字".equals(ShadowToast.getTextOfLatestToast()));
        name.setText("阿晴");
        click(dialog.findViewById(R.id.rb_commit));
        // After a successful save the memo replaces the shown name and the dialog fragment is
        // removed.
        TestServer.await(() -> "阿晴".equals(a.tvName.getText().toString()));
        assertNull(a.getSupportFragmentManager().findFragmentByTag(SetMemoNameDialog.RESULT));
    }

    @Test
    public void listsPerTabOpenProfiles() {
        // The lists load after creation; the first page must list user 10001 by name and show the
        // empty text for friends before going on.
        FriendFansFollowActivity a = Robolectric.buildActivity(FriendFansFollowActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        TestServer.await(() -> find(root, "晴天") != null && find(root, "暂无好友") != null);
        a.vpPricecontent.setCurrentItem(2);
        TestServer.await(() -> find(root, "暂无关注") != null);
        // The row holding the name takes the click; the recorded intent must target the profile
        // screen with that user's id.
        click((View) find(root, "晴天").getParent());
        Intent profile = shadowOf(a).getNextStartedActivity();
        assertEquals(RouterUtil.USER_INFO, profile.getComponent().getClassName());
        assertEquals("10001", profile.getStringExtra(RouterUtil.EXTRA_USERID));
    }

    @Test
    public void customerServiceCopiesWechatAndJoiningNeedsRealName() {
        CustomerDialog c = Robolectric.buildActivity(CustomerDialog.class).setup().get();
        // Copying is tried only after the dialog's contact info has loaded.
        TestServer.await(() -> c.customer != null);
        click(c.tvCopy);
        ClipboardManager clip = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu_service", clip.getPrimaryClip().getItemAt(0).getText().toString());

        AddComeActivity add = Robolectric.buildActivity(AddComeActivity.class).setup().get();
        // Submitting twice: the first application is accepted, the second gets the pending-review
        // message.
        click(add.findViewById(R.id.commit));
        TestServer.await(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        click(add.findViewById(R.id.commit));
        TestServer.await(() -> "已提交申请，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits until info is set by the handled profile reply, so callers can read the shown fields
     * at once.
     */
    public static UserInfoDetailActivity open(String userid) {
        UserInfoDetailActivity a = Robolectric.buildActivity(UserInfoDetailActivity.class,
                new Intent().putExtra(RouterUtil.EXTRA_USERID, userid)).setup().get();
        TestServer.await(() -> a.info != null);
        return a;
    }

    /**
     * Depth-first, a view before its children, returning the first TextView whose whole text
     * equals text, or null; a view that is not a ViewGroup ends the loop through its condition.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
