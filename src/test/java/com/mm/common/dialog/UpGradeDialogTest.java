/*
 * Walks through the upgrade flow against the stub server, which offers version 1.1.0. The remind
 * button stores that version as ignored, so a second check shows no dialog. Once the stored
 * version is removed, the dialog appears again. Choosing upgrade downloads the file, and then an
 * InstallDialog starts the package installer on it.
 */
package com.mm.common.dialog;

import static com.mm.testing.Picker.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mm.testing.Picker;
import com.mm.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class UpGradeDialogTest {
    // a click at a test's end leaves ButterKnife's bound views shut for the next test
    @Before
    @After
    public void openClicks() throws Exception {
        Picker.openBoundClicks();
    }

    @Test
    public void newerServerVersionDownloadsThenInstallsUnlessSkipped() {
        TestServer.start();
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        UpGradeDialog.check(a);
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof UpGradeDialog);
        UpGradeDialog skipped = (UpGradeDialog) ShadowDialog.getLatestDialog();
        // tvRemind closes the dialog and records the offered version under SP_IGNORE_VERSION,
        // which is the key cleared further down.
        click(skipped.tvRemind);
        assertFalse(skipped.isShowing());
        UpGradeDialog.check(a);
        // No event fires when nothing is shown, so the test waits a fixed 1.5 seconds for the
        // reply and then checks that the latest dialog is still the skipped one.
        long replied = System.currentTimeMillis() + 1500;
        TestServer.await(() -> System.currentTimeMillis() > replied);
        assertSame(skipped, ShadowDialog.getLatestDialog());

        UpGradeDialog.prefs(a).edit().remove(UpGradeDialog.SP_IGNORE_VERSION).commit();
        UpGradeDialog.check(a);
        TestServer.await(() -> ShadowDialog.getLatestDialog() != skipped);
        UpGradeDialog up = (UpGradeDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.1.0", up.tvUpgradetitle.getText().toString());

        click(up.rbUp);
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof InstallDialog);
        // The progress bar must reach 100 by the time the install dialog opens.
        assertEquals(100, up.pbDownload.getProgress());
        click(ShadowDialog.getLatestDialog().findViewById(com.mm.common.R.id.rb_up));
        Intent install = shadowOf(a).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer intent points at the downloaded file, and its 4096-byte length shows the
        // whole download was written.
        assertEquals(4096, new File(install.getData().getPath()).length());
    }
}
