package com.mm.common.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;
import android.widget.TextView;

import com.mm.common.R;
import com.mm.framework.widget.CircleImageView;

import java.io.File;

/** The downloaded version is ready: rb_up hands the package to the system installer. */
public class InstallDialog extends BoundDialog {
    TextView tvUpgradetitle;
    CircleImageView ivUpgradeHeadpho;
    TextView tvUpmessage;

    private final String versionName;
    private final String content;
    private final File apk;

    public InstallDialog(Context context, String versionName, String content, File apk) {
        super(context, R.layout.common_dialog_install);
        this.versionName = versionName;
        this.content = content;
        this.apk = apk;
    }

    @Override
    protected void initView() {
        tvUpgradetitle.setText("新版本 " + versionName + " 已下载");
        tvUpmessage.setText(content);
    }

    void onViewClicked(View view) {
        // the installer reads the file by its path (a file:// address is refused under the default policy)
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        getContext().startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        dismiss();
    }
}
