/*
 * Checks the real-name screen AddRealActivity against the TestServer stub. open logs in and marks
 * the session uncertified. pickBoth supplies both ID photos, the first attempt failing offline.
 * submit fills the name and number and taps commit. The first test walks the refusals and then a
 * direct success; the second uses an account that is sent to an outside verification page and is
 * queried again on return.
 */
package com.mm.mine.ui.activity;

import static com.mm.testing.Picker.click;
import static com.mm.testing.Picker.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.mm.framework.data.login.UserSession;
import com.mm.framework.data.personal.UserConstants;
import com.mm.mine.R;
import com.mm.testing.TestServer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddRealActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Resetting the certified flag to 0 makes the screen start from the uncertified state whatever
     * the login returned.
     */
    private ActivityController<AddRealActivity> open(String phone, String password) throws Exception {
        TestServer.login(phone, password);
        UserSession.setIs_Certified("0");
        return Robolectric.buildActivity(AddRealActivity.class).setup();
    }

    private void pickBoth(AddRealActivity a) throws Exception {
        File photo = tmp.newFile("card.jpg");
        // Only a small file is needed, since nothing checks the image itself.
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        // a failed upload says why; the next pick uploads
        TestServer.offline();
        click(a.iv_card1);
        // The click opens the picker for the front side, and pick answers that request code with
        // the file.
        pick(a, UserConstants.ACTIVITY_RESULT_REAL_ID_FACE, photo);
        TestServer.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络连接失败"));
        TestServer.start();
        click(a.iv_card1);
        pick(a, UserConstants.ACTIVITY_RESULT_REAL_ID_FACE, photo);
        // face_img and emblem_img are set only after their upload succeeds, so waiting on them
        // ensures each photo reached the server.
        TestServer.await(() -> a.face_img != null);
        click(a.iv_card2);
        pick(a, UserConstants.ACTIVITY_RESULT_REAL_ID_EMBLEM, photo);
        TestServer.await(() -> a.emblem_img != null);
    }

    private void submit(AddRealActivity a, String name, String number) {
        a.et_name.setText(name);
        a.et_number.setText(number);
        click(a.tv_commit);
    }

    private PopupWindow popup() {
        // The result popup is read through the application's shadow as the latest popup window.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void refusesMissingPhotosFieldsAndBadNumberThenBothPhotosAndSubmitShowSuccess() throws Exception {
        AddRealActivity a = open(TestServer.PHONE, TestServer.PASSWORD).get();
        submit(a, "张三", "11010519491231002X");
        // With no photos, the photo check comes before any field check.
        assertEquals("请上传身份证照片", ShadowToast.getTextOfLatestToast());
        pickBoth(a);
        submit(a, "张三", "");
        assertEquals("请填写实名认证信息", ShadowToast.getTextOfLatestToast());
        submit(a, "张三", "11010519491231002");
        // A 17-character number is refused by the server, hence the wait, and no result popup
        // opens.
        TestServer.await(() -> "身份证号码应为18位".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(popup());

        submit(a, "张三", "11010519491231002X");
        // A valid submit shows the success popup and marks the session certified; tapping the
        // popup message closes the screen.
        TestServer.await(() -> popup() != null && popup().isShowing());
        assertEquals("1", UserSession.getIs_Certified());
        popup().getContentView().findViewById(R.id.tv_msg).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void verifyPageThenQueryOnReturn() throws Exception {
        // This seeded account is sent to the verification page instead of succeeding at once.
        ActivityController<AddRealActivity> c = open("13800000002", "654321");
        AddRealActivity a = c.get();
        pickBoth(a);
        submit(a, "小鹿", "110105199001010011");
        TestServer.await(() -> a.jumpAlipay);
        Intent page = shadowOf(a).getNextStartedActivity();
        // The page opens as a VIEW intent on its URL, so the test can fetch that URL directly.
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // the person finishes on the page, then comes back
        try (InputStream in = new URL(page.getDataString()).openStream()) {
            in.readAllBytes();
        }
        // Pausing and resuming stands for returning to the app, and the resume makes the screen
        // query the result and show the popup.
        c.pause().resume();
        TestServer.await(() -> popup() != null);
        assertEquals("1", UserSession.getIs_Certified());
    }
}
