/*
 * Shows a bottom sheet that shares a link to WeChat or QQ, copies it, or cancels. One click
 * listener serves all four rows: it first dismisses the sheet, then acts by view id, and the
 * cancel row does nothing beyond dismissing. The WeChat and QQ branches take their app ids, URL,
 * title and body from the ShareInfo, and show a toast when the share cannot be sent.
 */
package com.mm.pay;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mm.framework.entity.ShareInfo;
import com.mm.framework.router.PayProvider;
import com.mm.framework.utils.ClipboardManagerUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

public class PayProviderImpl implements PayProvider {

    @Override
    public void showShareBottomDialog(Activity activity, ShareInfo share) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(R.layout.pay_dlg_share);
        View.OnClickListener click = view -> {
            dialog.dismiss();
            int id = view.getId();
            if (id == R.id.tv_share_wx) {
                IWXAPI api = WXAPIFactory.createWXAPI(activity, share.wx_shareappid, true);
                WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(share.url));
                message.title = share.title;
                message.description = share.body;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = message;
                // The same toast appears both when WeChat is not installed and when sendReq
                // returns false. The short-circuit skips sendReq when the app is missing.
                if (!api.isWXAppInstalled() || !api.sendReq(req)) {
                    ToastUtils.showShort("未安装微信");
                }
            } else if (id == R.id.tv_share_qq) {
                if (!Tencent.shareToQQ(activity, share.qq_shareappid, share.url, share.title, share.body, share.imgurl)) {
                    ToastUtils.showShort("未安装QQ");
                }
            } else if (id == R.id.tv_copy_link) {
                ClipboardManagerUtils.copy(activity, share.url);
                ToastUtils.showShort("已复制");
            }
        };
        // Each of these ids must exist in pay_dlg_share; a null from findViewById would throw here
        // before the sheet is shown.
        for (int id : new int[]{R.id.tv_share_wx, R.id.tv_share_qq, R.id.tv_copy_link, R.id.tv_share_cancel}) {
            dialog.findViewById(id).setOnClickListener(click);
        }
        dialog.show();
    }
}
