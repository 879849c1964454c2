/*
 * Drives the face verification screen under Robolectric against the local test server. Each test
 * logs in, grants camera and storage permissions, and writes a small temporary image file. It then
 * feeds that file back as picked photos and checks the result screen that the activity launches.
 * The helper resultStatus waits for the activity to finish and start the result screen, rebuilds
 * that screen from the same intent, and returns its status text. One test uploads a new head photo
 * before the second pick and expects success and a verify flag of "1". The other sets a head
 * address the server never stored and expects failure.
 */
package com.mm.mine.ui.activity;

import static com.mm.testing.Picker.click;
import static com.mm.testing.Picker.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.mm.framework.data.login.UserSession;
import com.mm.framework.data.personal.UserConstants;
import com.mm.framework.router.RouterUtil;
import com.mm.mine.R;
import com.mm.testing.TestServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FaceAuthActivityTest {
    /**
     * TemporaryFolder deletes the file after each test, so every test writes a fresh one.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File photo;

    @Before
    public void setUp() throws Exception {
        TestServer.login();
        // Grants are made on the shadow application before any activity is built, so the
        // activity's permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        photo = tmp.newFile("face.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 4, 5, 6});
    }

    private String resultStatus(FaceAuthActivity a) {
        Application app = RuntimeEnvironment.getApplication();
        // Both conditions are needed: finishing can come before the next screen is queued, and
        // peeking leaves the intent in the queue for the next line to take.
        TestServer.await(() -> a.isFinishing() && shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(RouterUtil.Mine.FACE_AUTH_RESULT, intent.getComponent().getClassName());
        // Builds the result screen from the captured intent, so the check reads text the way the
        // user would see it; its content line must echo the intent's content extra.
        FaceAuthResultActivity r = Robolectric.buildActivity(FaceAuthResultActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra(RouterUtil.EXTRA_CONTENT), ((TextView) r.findViewById(R.id.tv_content)).getText().toString());
        return ((TextView) r.findViewById(R.id.tv_status)).getText().toString();
    }

    @Test
    public void newHeadThenCameraPhotoPasses() {
        FaceAuthActivity a = Robolectric.buildActivity(FaceAuthActivity.class).setup().get();
        click(a.viewHead);
        // Delivers the temp file as the result for the head-photo request code, which starts the
        // upload.
        pick(a, UserConstants.ACTIVITY_RESULT_HEADPHO, photo);
        // the upload's progress dialog comes first; the tips dialog follows the stored head
        TestServer.await(() -> UserSession.getSelfHeadpho().contains("/files/") && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.mm.framework.R.id.alert_pos) != null);
        click(ShadowDialog.getLatestDialog().findViewById(com.mm.framework.R.id.alert_pos));
        // Only the request code tells this pick apart from the head pick above; the same file is
        // reused.
        pick(a, 909, photo);
        assertEquals("认证成功", resultStatus(a));
        assertEquals("1", UserSession.getVerify());
    }

    @Test
    public void headNotOnServerFails() {
        // The head address was never stored by the server, so verification has nothing to match
        // and the result screen reports failure.
        UserSession.setSelfHeadpho("http://example.invalid/head.png");
        FaceAuthActivity a = Robolectric.buildActivity(FaceAuthActivity.class).setup().get();
        click(a.tvConfirm);
        pick(a, 909, photo);
        assertEquals("认证失败", resultStatus(a));
    }
}
