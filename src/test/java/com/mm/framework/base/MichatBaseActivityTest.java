/*
 * Checks the start-up order MichatBaseActivity runs in onCreate, using a subclass that logs each
 * hook. The order must be title bar, then views, then data, then listeners. ButterKnife binding
 * must finish before initView, and the presenter must be attached before initData.
 */
package com.mm.framework.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mm.framework.base.mvp.IBasePresenter;
import com.mm.framework.base.mvp.IBaseView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@RunWith(RobolectricTestRunner.class)
public class MichatBaseActivityTest {

    /**
     * A minimal presenter that keeps the attached view, so initData can check that attachment
     * happened first.
     */
    public static class Presenter implements IBasePresenter<IBaseView> {
        IBaseView view;

        @Override
        public void attachView(IBaseView view) {
            this.view = view;
        }

        @Override
        public void detachView() {
            view = null;
        }
    }

    /**
     * Each hook appends a marker to calls. The test compares the whole list, so a hook that is
     * reordered, skipped or repeated changes the string.
     */
    public static class OrderActivity extends MichatBaseActivity<IBaseView, Presenter> implements IBaseView {
        final List<String> calls = new ArrayList<>();
        TextView text;

        @Override
        protected int getLayoutResId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public Presenter createPresenter() {
            return new Presenter();
        }

        @Override
        protected String getBarTitle() {
            return "Order";
        }

        @Override
        protected void initTopTitleBar() {
            super.initTopTitleBar();
            calls.add("title:" + titleBar.getCenterText());
            // The back-image click at the end of the test depends on this callback being set.
            titleBar.setTitleBarCall(this);
        }

        @Override
        protected void initView() {
            calls.add("view:" + (text != null));
        }

        @Override
        protected void initData() {
            calls.add("data:" + (mPresenter.view == this));
        }

        @Override
        protected void initListener() {
            calls.add("listener");
        }
    }

    /**
     * A hand-written binder in ButterKnife's internal ViewBinder form. It fills text from the
     * text1 view of simple_list_item_1, and its Unbinder sets text back to null.
     */
    public static final class OrderActivity_ViewBinder implements ViewBinder<OrderActivity> {
        @Override
        public Unbinder bind(Finder finder, OrderActivity target, Object source) {
            target.text = finder.findRequiredViewAsType(source, android.R.id.text1, "field 'text'", TextView.class);
            return () -> target.text = null;
        }
    }

    @Test
    public void onCreateBindsBeforeInitViewAndRunsStepsInOrder() {
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // view:true shows binding ran before initView; data:true shows the presenter held this
        // activity before initData.
        assertEquals("[title:Order, view:true, data:true, listener]", activity.calls.toString());
        // the bar's back image finishes the screen
        activity.titleBar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
