/*
 * Robolectric tests for the video beauty preview screen. Each test runs against a stub server that
 * is started and logged in first. They check four things: granted permissions attach the preview
 * to the shared TRTCCloud engine, slider drags reach both the engine and the stored settings, a
 * refused permission closes the screen, and a finish event followed by destroy uploads the levels
 * to the user's server record.
 */
package com.mm.call.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.SeekBar;

import com.google.gson.JsonObject;
import com.mm.call.R;
import com.mm.call.widget.faceunity.UserBeautyUtil;
import com.mm.framework.data.common.event.CommonEvent;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.utils.AppSetUtil;
import com.mm.framework.widget.instructseekbar.BubbleSeekBar;
import com.mm.stubserver.StubServer;
import com.mm.testing.TestServer;
import com.tencent.trtc.TRTCCloud;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SetVideoActivityTest {
    /**
     * The order matters: in the refusal test the second result, for RECORD_AUDIO, is the denied
     * one.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login();
    }

    /**
     * Acts like a user letting go of a slider. setProgress alone does not fire the release
     * callback, so the listener is read by reflection from the bar's mOnSeekBarChangeListener
     * field and onStopTrackingTouch is called on it. The assertions after each drag depend on that
     * callback.
     */
    private void drag(SetVideoActivity activity, int id, int progress) {
        BubbleSeekBar bar = activity.findViewById(id);
        bar.setProgress(progress);
        SeekBar.OnSeekBarChangeListener l = ReflectionHelpers.getField(bar, "mOnSeekBarChangeListener");
        l.onStopTrackingTouch(bar);
    }

    @Test
    public void slidersMoveTheEngineAndStoreTheRawProgress() {
        // Granted before the activity is built, so setup can start the preview at once instead of
        // asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        SetVideoActivity activity = Robolectric.buildActivity(SetVideoActivity.class).setup().get();
        TRTCCloud engine = TRTCCloud.sharedInstance();
        assertSame(activity.findViewById(R.id.trtc), engine.previewView);
        // The preview room id is the negated numeric user id; for example, user 10001 joins room
        // -10001.
        assertEquals(-Integer.parseInt(UserSession.getUserid()), engine.roomId);
        assertTrue(engine.micEnabled);

        drag(activity, R.id.sb_beauty_progress, 60);
        drag(activity, R.id.sb_Whitening_progress, 30);
        drag(activity, R.id.sb_ruddinessLevel_progress, 20);
        assertEquals(60, engine.beautyLevel);
        assertEquals(30, engine.whitenessLevel);
        assertEquals(20, engine.ruddinessLevel);
        // The beauty level is stored through UserBeautyUtil, while whiteness and ruddiness go
        // through AppSetUtil. All three hold the slider progress as it was set, without scaling.
        assertEquals(60, UserBeautyUtil.getBeauty());
        assertEquals(30, AppSetUtil.getWhitenessLevel());
        assertEquals(20, AppSetUtil.getRuddinessLevel());

        // A new preview starts from the stored levels.
        SetVideoActivity again = Robolectric.buildActivity(SetVideoActivity.class).setup().get();
        assertEquals(60, ((BubbleSeekBar) again.findViewById(R.id.sb_beauty_progress)).getProgress());
    }

    @Test
    public void refusedPermissionsCloseTheScreen() {
        // No permissions are granted here, so setup leaves a pending permission request. That
        // request's code is reused to answer it with one denial.
        SetVideoActivity activity = Robolectric.buildActivity(SetVideoActivity.class).setup().get();
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED,
                        PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.isFinishing());
        // After a refusal the engine has no preview view attached.
        assertEquals(null, TRTCCloud.sharedInstance().previewView);
    }

    @Test
    public void finishEventClosesAndLeavingUploadsTheLevels() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        ActivityController<SetVideoActivity> controller = Robolectric.buildActivity(SetVideoActivity.class).setup();
        drag(controller.get(), R.id.sb_beauty_progress, 70);
        EventBus.getDefault().post(new CommonEvent("event_finish_set_beauty", null));
        assertTrue(controller.get().isFinishing());

        // Destroying the activity is what sends the levels. The server write does not finish right
        // away, so the test polls the user record until a beauty field appears.
        controller.destroy();
        JsonObject user = server.findUser("userid", UserSession.getUserid());
        TestServer.await(() -> user.has("beauty"));
        assertEquals(70, user.get("beauty").getAsInt());
    }
}
