/*
 * Loads the customer-service contacts once with UserInfoDetailActivity.post into customer and
 * fills the QQ and WeChat labels. onViewClicked then uses that object: it opens the online link
 * through the web router, starts a QQ chat by URI, or copies the WeChat id. Until the request
 * succeeds, every click except back only shows a loading toast.
 */
package com.mm.mine.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.utils.ClipboardManagerUtils;
import com.mm.mine.R;

/** Customer service, a screen in a dialog's frame: the online service page, QQ, the WeChat id to copy. */
public class CustomerDialog extends MichatBaseActivity {
    /**
     * Filled from the CUSTOMER response; the click handlers read each field directly.
     */
    public static class Customer {
        public String online, qq, wechat;
    }

    View view_online;
    View view_qq;
    View view_wechat;
    TextView tvOnline;
    TextView tvQq;
    TextView tvWechat;
    TextView tvCopy;
    TextView tvBack;

    Customer customer;

    @Override
    protected int getLayoutResId() {
        return R.layout.mine_dialog_customer;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initData() {
        UserInfoDetailActivity.post(HttpApi.Profile.CUSTOMER, Customer.class, new ReqCallback<Customer>() {
            @Override
            public void onSuccess(Customer data) {
                // Stored before the labels are set. A non-null customer is what the click handler
                // checks to know loading has finished.
                customer = data;
                tvQq.setText("客服QQ：" + data.qq);
                tvWechat.setText("客服微信：" + data.wechat);
            }

            @Override
            public void onFail(int code, String msg) {
                showShortToast(msg);
            }
        });
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (customer == null) {
            showShortToast("加载中");
        } else if (id == R.id.tv_online) {
            // The online row's current label is passed along with the service URL.
            RouterUtil.Common.navWeb("customer", tvOnline.getText().toString(), customer.online, "");
        } else if (id == R.id.tv_qq) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + customer.qq)));
            } catch (ActivityNotFoundException e) {
                showShortToast("请先安装QQ");
            }
        } else if (id == R.id.tv_copy) {
            ClipboardManagerUtils.copy(this, customer.wechat);
            showShortToast("客服微信已复制");
        }
    }
}
