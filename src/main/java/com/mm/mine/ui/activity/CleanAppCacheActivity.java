/*
 * Shows the combined size of the internal and external cache directories and clears both. It uses
 * the shared simple settings layout, with its action button as the clear trigger. The size is
 * measured by a recursive walk and shown again after each clear.
 */
package com.mm.mine.ui.activity;

import android.widget.TextView;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.utils.ToastUtil;
import com.mm.mine.R;

import java.io.File;

public class CleanAppCacheActivity extends MichatBaseActivity {

    TextView tvContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting_simple;
    }

    @Override
    protected void initTopTitleBar() {
        SettingUtil.initBar(this, titleBar, "清理缓存");
    }

    @Override
    protected void initView() {
        tvContent = findViewById(R.id.tv_content);
        TextView tvAction = findViewById(R.id.tv_action);
        tvAction.setText("清理缓存");
        tvAction.setOnClickListener(v -> {
            clear(getCacheDir());
            clear(getExternalCacheDir());
            // The size is measured again from disk after clearing, so any file that could not be
            // deleted still counts.
            showSize();
            ToastUtil.showShortToast("清理完成");
        });
        showSize();
    }

    void showSize() {
        // Integer division turns bytes into whole KB. Under 1024 KB the value is shown in KB,
        // otherwise in MB with one decimal. For example, 3,500,000 bytes is 3417 KB, which shows
        // as 3.3MB.
        long kb = (size(getCacheDir()) + size(getExternalCacheDir())) / 1024;
        tvContent.setText("缓存大小：" + (kb < 1024 ? kb + "KB" : String.format("%.1fMB", kb / 1024f)));
    }

    /**
     * A file counts its length and a directory the sum of its children. A null or missing entry
     * counts 0, as do a directory's contents when listFiles returns null.
     */
    static long size(File f) {
        if (f == null || !f.exists()) return 0;
        if (f.isFile()) return f.length();
        long sum = 0;
        File[] files = f.listFiles();
        if (files != null) for (File c : files) sum += size(c);
        return sum;
    }

    static void clear(File dir) {
        // Only the contents are deleted; the cache directory itself is kept. A null directory or
        // one that cannot be listed is skipped.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File c : files) {
            // Children are emptied first because File.delete does not remove a directory that
            // still has entries.
            clear(c);
            c.delete();
        }
    }
}
