/*
 * Offers an app upgrade. check posts this build's version code to the server and shows the dialog
 * with the returned version's name and notes, unless the user has marked that version to be
 * skipped. Upgrade hides the choices, shows the progress row and downloads the package on a new
 * thread, posting progress to the main thread. When the download ends it replaces this dialog with
 * an InstallDialog; on an I/O error it shows a toast and brings the upgrade button back. "Don't
 * remind" stores the version code to skip, and the other buttons only close the dialog.
 */
package com.mm.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mm.common.R;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.personal.UserConstants;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.mm.michat.BuildConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URL;
import java.util.Collections;

/** A newer version: upgrade (download with progress, then InstallDialog), wait, don't remind, or download in the background. */
public class UpGradeDialog extends BoundDialog {
    /**
     * Preference key for the version_code the user chose to skip. It reads 0 when none is stored
     * and is compared only for equality, so any other version is offered again.
     */
    static final String SP_IGNORE_VERSION = "upgrade_ignore_version";

    TextView tvUpgradetitle;
    RoundButton rbUp;
    RoundButton rbWait;
    LinearLayout llUpgrade;
    CircleImageView ivUpgradeHeadpho;
    TextView tvUpmessage;
    TextView tvRemind;
    ProgressBar pbDownload;
    TextView tvProgress;
    RoundButton rb_background_download;

    /**
     * Reply of the version request: version_code is compared with the skipped one, version_name
     * names the downloaded file, and url is where the package is fetched from.
     */
    public static class Version {
        int version_code;
        String version_name;
        String content;
        String url;
    }

    private final Activity activity;
    private final Version version;

    public UpGradeDialog(Activity activity, Version version) {
        super(activity, R.layout.common_dialog_upgrade);
        this.activity = activity;
        this.version = version;
    }

    /** Offers a newer version than this build, unless the user chose not to be reminded of it. */
    public static void check(Activity activity) {
        HttpServiceManager.getInstance().post(HttpApi.Trend.VERSION,
                Collections.singletonMap("version_code", String.valueOf(BuildConfig.VERSION_CODE)), Version.class,
                new ReqCallback<Version>() {
                    @Override
                    public void onSuccess(Version v) {
                        // The reply can arrive after the activity is finishing, and then no dialog
                        // is shown. Example: with 12 stored as skipped, a reply with code 12 shows
                        // nothing and a reply with code 13 shows the dialog.
                        if (v != null && !activity.isFinishing() && prefs(activity).getInt(SP_IGNORE_VERSION, 0) != v.version_code) {
                            new UpGradeDialog(activity, v).show();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Setting preferences under UserConstants.SP_SETTING, private to the app; both check and the
     * "don't remind" button use them.
     */
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(UserConstants.SP_SETTING, Context.MODE_PRIVATE);
    }

    @Override
    protected void initView() {
        tvUpgradetitle.setText("发现新版本 " + version.version_name);
        tvUpmessage.setText(version.content);
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rb_up) {
            // The choices are hidden so that the download cannot be started a second time from
            // this dialog while it runs.
            rbUp.setVisibility(View.GONE);
            rbWait.setVisibility(View.GONE);
            tvRemind.setVisibility(View.GONE);
            llUpgrade.setVisibility(View.VISIBLE);
            download();
        } else if (id == R.id.tv_remind) {
            prefs(activity).edit().putInt(SP_IGNORE_VERSION, version.version_code).apply();
            dismiss();
        } else {
            // wait, or go on downloading in the background
            dismiss();
        }
    }

    private void download() {
        // The package goes into the app's external files folder and is named after the version,
        // e.g. "michat-2.3.0.apk"; a file with that name already there is overwritten.
        File apk = new File(activity.getExternalFilesDir(null), "michat-" + version.version_name + ".apk");
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                URLConnection con = new URL(version.url).openConnection();
                // This is -1 when the server sends no length, and then the percent below stays 0
                // for the whole download.
                long total = con.getContentLengthLong();
                try (InputStream in = con.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                        // The product is taken in long before the division. Example: 4,096,000 of
                        // 8,192,000 bytes gives 409,600,000 / 8,192,000 = 50.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        // Views can be changed only on the main thread, so each chunk posts its
                        // own percent value there.
                        main.post(() -> {
                            pbDownload.setProgress(percent);
                            tvProgress.setText(percent + "%");
                        });
                    }
                }
                // This runs only after try-with-resources has closed both streams, so the file is
                // complete when InstallDialog receives it.
                main.post(() -> {
                    dismiss();
                    if (!activity.isFinishing()) {
                        new InstallDialog(activity, version.version_name, version.content, apk).show();
                    }
                });
            } catch (IOException e) {
                main.post(() -> {
                    ToastUtil.showShortToast("下载失败，请稍后重试");
                    // The upgrade button comes back so the user can try again; wait and "don't
                    // remind" stay hidden.
                    rbUp.setVisibility(View.VISIBLE);
                    llUpgrade.setVisibility(View.GONE);
                });
            }
        }).start();
    }
}
