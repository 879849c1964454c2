/*
 * Implements the router's MineProvider. showPosterQRDialog asks UserService for the share info.
 * When that arrives, it shows a dialog titled with the user number whose body is a QR code of the
 * share URL. qrCode renders that text with ZXing into a square black-and-white bitmap of the given
 * pixel size.
 */
package com.mm.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.data.personal.ShareInfo;
import com.mm.framework.router.MineProvider;
import com.mm.framework.service.UserService;

public class MineProviderImpl implements MineProvider {

    @Override
    public void showPosterQRDialog(Activity activity) {
        UserService.getInstance().getShareInfo(new ReqCallback<ShareInfo>() {
            @Override
            public void onSuccess(ShareInfo info) {
                // The callback runs after a network round trip, so the activity may be finishing
                // by then. The dialog is only built while the activity is alive and the share data
                // is present.
                if (activity.isFinishing() || info.getShare_data() == null) {
                    return;
                }
                ImageView qr = new ImageView(activity);
                // 220 dp is converted to pixels so the code has the same physical size on every
                // screen density. The one value serves as both width and height.
                qr.setImageBitmap(qrCode(info.getShare_data().getUrl(), ConvertUtils.dp2px(220)));
                new AlertDialog.Builder(activity)
                        .setTitle("邀请码：" + UserSession.getUserNumber())
                        .setView(qr)
                        .setPositiveButton("关闭", null)
                        .show();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    static Bitmap qrCode(String text, int size) {
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            // A WriterException is rethrown unchecked, so text that ZXing cannot encode fails the
            // caller rather than returning a bitmap.
            throw new IllegalArgumentException(e);
        }
        // One int per pixel, filled row by row: module (x, y) goes to index y * size + x. For
        // example, with size 600 the point x=5, y=2 lands at 1205.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
