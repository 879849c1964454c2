/*
 * Vertical layout of two text lines built from HotListBean items. The red hover line shows every
 * item's copywriting joined by newlines and is hidden while its list is empty. The single-line
 * ticker cycles through the default list. setDefList and notifyHover both turn items into
 * copywriting strings through texts. The ticker moves only after a caller starts it through
 * getVerticalTextview().startAutoScroll(), stepping every 3 s on the view's message queue until
 * stopAutoScroll.
 */
package com.mm.home.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mm.framework.data.home.HotListBean;

import java.util.ArrayList;
import java.util.List;

public class TouTiaoView extends LinearLayout {
    private final TextView hoverView;
    private final VerticalTextview verticalTextview;

    public TouTiaoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        hoverView = new TextView(context);
        hoverView.setTextColor(Color.parseColor("#e94929"));
        hoverView.setVisibility(GONE);
        verticalTextview = new VerticalTextview(context);
        verticalTextview.setTextColor(Color.parseColor("#393c3f"));
        addView(hoverView);
        addView(verticalTextview);
    }

    public VerticalTextview getVerticalTextview() {
        return verticalTextview;
    }

    public void setDefList(List<HotListBean.DataBean> list) {
        verticalTextview.setTexts(texts(list));
    }

    /**
     * The hover line hides only for an empty list; a null list fails in texts before visibility is
     * set.
     */
    public void notifyHover(List<HotListBean.DataBean> list) {
        hoverView.setText(TextUtils.join("\n", texts(list)));
        hoverView.setVisibility(list.isEmpty() ? GONE : VISIBLE);
    }

    private static List<String> texts(List<HotListBean.DataBean> list) {
        List<String> texts = new ArrayList<>();
        for (HotListBean.DataBean bean : list) texts.add(bean.getCopywriting());
        return texts;
    }

    public static class VerticalTextview extends TextView implements Runnable {
        private List<String> texts = new ArrayList<>();
        private int index;
        private boolean scrolling;

        public VerticalTextview(Context context) {
            super(context);
            setSingleLine();
        }

        /**
         * Resets index so that cycling restarts from the first string of the new list.
         */
        void setTexts(List<String> list) {
            texts = list;
            index = 0;
            setText(texts.isEmpty() ? "" : texts.get(0));
        }

        /**
         * removeCallbacks comes first so that a repeated start never queues a second, faster
         * ticker.
         */
        public void startAutoScroll() {
            scrolling = true;
            removeCallbacks(this);
            postDelayed(this, 3000);
        }

        public void stopAutoScroll() {
            scrolling = false;
            removeCallbacks(this);
        }

        @Override
        public void run() {
            if (!texts.isEmpty()) {
                // Wraps around: with 3 texts, index runs 0, 1, 2, 0.
                index = (index + 1) % texts.size();
                setText(texts.get(index));
            }
            // Reschedules only while scrolling is true, so stopAutoScroll ends the loop even if a
            // run was already dequeued.
            if (scrolling) postDelayed(this, 3000);
        }
    }
}
