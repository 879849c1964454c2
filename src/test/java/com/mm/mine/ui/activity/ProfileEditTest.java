/*
 * Checks three profile editing screens against the stub server: job and nickname on the user info
 * screen, tags on the label screen, and a recorded voice clip on the voice screen. setUp logs in
 * and keeps the server handle, so me() can read the logged-in user's stored record after each
 * save. That record is compared with what the screen shows and what the session holds.
 * enterNickname opens the nickname dialog, types into its view and presses the positive button. An
 * empty name must be refused with a toast before the real name is saved.
 */
package com.mm.mine.ui.activity;

import static com.mm.testing.Picker.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.data.personal.UserConstants;
import com.mm.mine.R;
import com.mm.mine.ui.widget.RecordVoiceView;
import com.mm.stubserver.StubServer;
import com.mm.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    /**
     * Handle returned by start(); it is used to read stored users and uploaded files.
     */
    private StubServer server;

    @Before
    public void setUp() {
        TestServer.login();
        server = TestServer.start();
    }

    /**
     * Looks the record up by the session's user id, so it follows whichever user login() set.
     */
    private JsonObject me() {
        return server.findUser("userid", UserSession.getUserid());
    }

    private static void enterNickname(SetUserInfoActivity a, String name) {
        click(a.findViewById(R.id.layout_nickname));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void workAndNicknameSavedAndAnEmptyNicknameRefused() {
        UserConstants.addwork(); // another caller filled the shared job lists already
        SetUserInfoActivity a = Robolectric.buildActivity(SetUserInfoActivity.class).setup().get();
        // Waits for the profile load to put the stored nickname on screen before anything is
        // edited.
        TestServer.await(() -> "晴天".contentEquals(a.stvNickname.getText()));

        click(a.findViewById(R.id.layout_work));
        // Item 1 of the first dialog picks a job category and opens a second dialog listing its
        // jobs; that dialog's title confirms the category, and its item 2 is the job that gets
        // saved.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowAlertDialog jobs = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("金融保险", jobs.getTitle().toString());
        jobs.clickOnItem(2);
        TestServer.await(() -> "保险".contentEquals(a.stvWork.getText()));

        enterNickname(a, "");
        TestServer.await(() -> "请填写您的昵称".equals(ShadowToast.getTextOfLatestToast()));
        enterNickname(a, "新昵称");
        TestServer.await(() -> "新昵称".contentEquals(a.stvNickname.getText()));
        assertEquals("保险", me().get("work").getAsString());
        assertEquals("新昵称", me().get("nickname").getAsString());
        assertEquals("新昵称", UserSession.getUserNickName());
    }

    @Test
    public void labelsSavedUpToTheMaximum() {
        SetUserLabelActivity a = Robolectric.buildActivity(SetUserLabelActivity.class).setup().get();
        // Waits until all 10 server labels are laid out as children before clicking them.
        TestServer.await(() -> a.labelflowlayout.getChildCount() == 10);
        // Six clicks against a limit of five: the sixth is refused with the limit toast, leaving
        // five selected.
        for (int i = 0; i < 6; i++) {
            a.labelflowlayout.getChildAt(i).performClick();
        }
        assertEquals("最多选择5个标签", ShadowToast.getTextOfLatestToast());
        // Clicking the first tag again deselects it, so 5 - 1 = 4 and the counter reads 4/5.
        a.labelflowlayout.getChildAt(0).performClick();
        assertEquals("已选4/5", a.tcLabelcount.getText().toString());

        click(a.tvRight);
        TestServer.await(a::isFinishing);
        // The saved list holds the four remaining tags in order and is compared as raw JSON text.
        assertEquals("[\"幽默\",\"宅\",\"爱运动\",\"吃货\"]", me().get("labels").toString());
    }

    @Test
    public void voiceRecordedUploadedAndSavedButNotWhenTooShort() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SetVoiceActivity a = Robolectric.buildActivity(SetVoiceActivity.class).setup().get();
        View operate = a.tv_status_operation;

        click(operate);
        // One second of main-looper idle time gives a one-second clip, which the screen rejects as
        // too short, returning the player view to IDLE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(operate);
        assertEquals("录音时间太短", ShadowToast.getTextOfLatestToast());
        assertEquals(RecordVoiceView.IDLE, a.ivVoicePlay.getState());

        click(operate);
        // what the microphone wrote (the host's recorder writes nothing)
        Files.write(new File(a.getCacheDir(), "voice.m4a").toPath(), new byte[]{1, 2, 3, 4});
        // Five seconds of idle time drive the timer to 5s, the duration later saved as voice_time
        // "5".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("5s", a.tvTime.getText().toString());
        click(operate);
        assertEquals(View.VISIBLE, a.llSave.getVisibility());

        click(a.llSave);
        TestServer.await(a::isFinishing);
        assertEquals("5", me().get("voice_time").getAsString());
        // The saved voice field names a file that the server stored, so the upload ran before the
        // profile save.
        assertNotNull(server.storedFile(me().get("voice").getAsString()));
    }
}
