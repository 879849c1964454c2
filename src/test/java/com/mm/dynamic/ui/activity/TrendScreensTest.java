/*
 * Drives the trend screens against the stub server. AddTrendActivity publishes a post with a
 * picked picture. VideoPlayer3 shows another user's video, then follows that user and reports
 * them. Effects on the server, such as the follow list and the report count, are read straight
 * from the stub server's JSON records.
 */
package com.mm.dynamic.ui.activity;

import static com.mm.testing.Picker.click;
import static com.mm.testing.Picker.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mm.common.dialog.CustomTipsDialog;
import com.mm.dynamic.R;
import com.mm.dynamic.ui.dialog.AccusationDialog;
import com.mm.framework.data.personal.UserConstants;
import com.mm.framework.router.RouterUtil;
import com.mm.mine.ui.activity.UserInfoDetailActivityTest;
import com.mm.testing.Picker;
import com.mm.testing.TestServer;

import org.junit.Rule;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TrendScreensTest {
    // a click at a test's end leaves ButterKnife's bound views shut for the next test
    @Before
    @After
    public void openClicks() throws Exception {
        Picker.openBoundClicks();
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Reads the seeded trend record from the stub server, so its reports array can be counted
     * after reporting.
     */
    private JsonObject trend() {
        return TestServer.start().seed("trend").getAsJsonObject();
    }

    @Test
    public void publishPostWithPicture() throws Exception {
        TestServer.login();
        AddTrendActivity a = Robolectric.buildActivity(AddTrendActivity.class).setup().get();
        // Topics load from the server. Three are shown at first, and tvMore expands the list to
        // six.
        TestServer.await(() -> a.flTopic.getChildCount() == 3);
        click(a.tvMore);
        assertEquals(6, a.flTopic.getChildCount());
        click(a.flTopic.getChildAt(1));
        // A post with a topic but no text and no picture is refused with a toast.
        click(a.tvConfirm);
        TestServer.await(() -> "请输入内容或添加图片".equals(ShadowToast.getTextOfLatestToast()));

        // TemporaryFolder deletes this file when the test ends.
        File photo = tmp.newFile("p.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2});
        // Tapping the first grid cell opens the picker. pick then answers that request with the
        // file under ACTIVITY_RESULT_TRENDSPHO.
        click(a.gridview.getAdapter().getView(0, null, a.gridview));
        pick(a, UserConstants.ACTIVITY_RESULT_TRENDSPHO, photo);
        TestServer.await(() -> a.pictures.size() == 1);
        a.etContent.setText("海边的日落");
        // The counter shows text length against a 200-character limit: the five characters of
        // 海边的日落 give 5/200.
        assertEquals("5/200", a.tv_length.getText().toString());
        click(a.tvConfirm);
        TestServer.await(a::isFinishing);

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // the seeded picture and the published one
        RecyclerView trends = UserInfoDetailActivityTest.open("10001").findViewById(R.id.rv_trend);
        assertEquals(2, trends.getAdapter().getItemCount());
    }

    @Test
    public void userVideoFollowThenReportOnce() {
        TestServer.login();
        // the seeded user follows 10002 already: start from not following
        TestServer.start().findUser("userid", "10001").remove("follows");
        // the player stand-in needs to be told what the served file holds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent().putExtra(RouterUtil.EXTRA_USERID, "10002");
        VideoPlayer3 a = Robolectric.buildActivity(VideoPlayer3.class, intent).setup().get();
        // Name and labels come from the server reply, so the test waits for them before checking.
        // For this user tv_label3 is expected to stay hidden.
        TestServer.await(() -> "小鹿".contentEquals(a.tv_name.getText()));
        assertEquals("爱旅行", a.tv_label1.getText().toString());
        assertFalse(a.tv_label3.isShown());
        // The cover image hides once the video is actually playing.
        TestServer.await(() -> a.videoView.isPlaying() && a.mImageViewBg.getVisibility() == View.GONE);

        // The follow is checked twice: in the button text and in user 10001's follows list on the
        // server.
        click(a.findViewById(R.id.ll_follow));
        TestServer.await(() -> "已关注".contentEquals(a.tv_follow.getText()));
        assertTrue(TestServer.start().findUser("userid", "10001").getAsJsonArray("follows").toString().contains("10002"));

        // Reports twice. The first commit succeeds and shows a tips dialog. The second is refused
        // with a toast because the user has already reported, so only one report is stored.
        for (int i = 0; i < 2; i++) {
            click(a.ibTopmore);
            AccusationDialog report = (AccusationDialog) ShadowDialog.getLatestDialog();
            // Committing before a reason is chosen only shows a toast; the dialog stays open.
            click(report.findViewById(R.id.commit));
            assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
            click(report.findViewById(R.id.laji));
            click(report.findViewById(R.id.commit));
            if (i == 0) {
                TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof CustomTipsDialog);
                TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title03);
                assertEquals("举报成功，我们会尽快处理", title.getText().toString());
                assertFalse(report.isShowing());
            } else {
                TestServer.await(() -> "您已举报过，请等待处理".equals(ShadowToast.getTextOfLatestToast()));
            }
        }
        assertEquals(1, trend().getAsJsonArray("reports").size());
    }
}
