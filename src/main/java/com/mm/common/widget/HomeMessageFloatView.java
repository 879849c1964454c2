package com.mm.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mm.framework.callback.ReqCallback;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.service.HttpServiceManager;

import java.util.HashMap;

public class HomeMessageFloatView extends TextView {

    public static class Unread {
        public int count;
        public String text;
    }

    public HomeMessageFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void notifyMessageData() {
        HttpServiceManager.getInstance().post(HttpApi.Main.UNREAD, new HashMap<>(), Unread.class, new ReqCallback<Unread>() {
            @Override
            public void onSuccess(Unread data) {
                boolean any = data != null && data.count > 0;
                setVisibility(any ? VISIBLE : GONE);
                if (any) setText(data.count + "条未读消息  " + data.text);
            }

            @Override
            public void onFail(int code, String msg) {
                setVisibility(GONE);
            }
        });
    }
}
