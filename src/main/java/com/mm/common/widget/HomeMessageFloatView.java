/*
 * A text view for unread messages. notifyMessageData asks the server for the count; when it is
 * positive the view shows the count, the unread label and the server's text, and otherwise, or
 * when the request fails, the view hides. Each successful reply also posts a home card event on
 * EventBus carrying whether a video card is pending.
 */
package com.mm.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.call.VideoCardBag;
import com.mm.framework.data.common.event.CommonEvent;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.service.HttpServiceManager;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class HomeMessageFloatView extends TextView {

    /**
     * Reply of the unread request: count decides visibility, text follows the count, and videocard
     * goes into the home card event.
     */
    public static class Unread {
        public int count;
        public String text;
        public boolean videocard;
    }

    public HomeMessageFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void notifyMessageData() {
        HttpServiceManager.getInstance().post(HttpApi.Main.UNREAD, new HashMap<>(), Unread.class, new ReqCallback<Unread>() {
            @Override
            public void onSuccess(Unread data) {
                // A null reply counts as no unread messages and hides the view.
                boolean any = data != null && data.count > 0;
                setVisibility(any ? VISIBLE : GONE);
                if (any) setText(data.count + "条未读消息  " + data.text);
                // a new video card shows on the home page
                EventBus.getDefault().post(new CommonEvent("event_home_card_state", new VideoCardBag(data != null && data.videocard)));
            }

            @Override
            public void onFail(int code, String msg) {
                // A failed request only hides the view; no card event is posted.
                setVisibility(GONE);
            }
        });
    }
}
