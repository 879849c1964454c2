/*
 * Looks up the views of an AddTrendActivity layout by resource id, stores them in the activity's
 * fields, and sends clicks on three of them to the activity's single onViewClicked method. The
 * constructor must run once, with the source that holds the layout. After that, unbind nulls those
 * fields and detaches the listeners, and it may be called only once. The three click views are
 * kept in this object's own fields because unbind clears the activity's fields before it removes
 * the listeners.
 */
package com.mm.dynamic.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.dynamic.R;
import com.mm.framework.widget.FlowLayout;
import com.mm.framework.widget.NoScrollGridView;

public class AddTrendActivity_ViewBinding<T extends AddTrendActivity> implements Unbinder {
    protected T target;
    private View moreClickView;
    private View priceClickView;
    private View locationClickView;

    /**
     * Every lookup is required: a missing id, or a view of the wrong class, makes the Finder
     * throw, and the quoted description names the field or method the view was meant for.
     */
    public AddTrendActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.root = finder.findRequiredView(source, R.id.root, "field 'root'");
        target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        View view;
        view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = view;
        moreClickView = view;
        // The debouncing listener drops rapid repeat taps. All three listeners pass the tapped
        // view to the same onViewClicked, so the activity must tell them apart by the view it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewTopic = finder.findRequiredView(source, R.id.view_topic, "field 'viewTopic'");
        target.flTopic = finder.findRequiredViewAsType(source, R.id.fl_topic, "field 'flTopic'", FlowLayout.class);
        target.etTopic = finder.findRequiredViewAsType(source, R.id.et_topic, "field 'etTopic'", EditText.class);
        target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", NoScrollGridView.class);
        target.tvConfirm = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = finder.findRequiredView(source, R.id.view_price, "field 'viewPrice' and method 'onViewClicked'");
        // The view was first fetched as a plain View so it could take a listener; castView then
        // checks that it is a LinearLayout before storing it in viewPrice.
        target.viewPrice = finder.castView(view, R.id.view_price, "field 'viewPrice'", LinearLayout.class);
        priceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_length = finder.findRequiredViewAsType(source, R.id.tv_length, "field 'tv_length'", TextView.class);
        // view_location has no activity field, so locationClickView is the only reference to it,
        // and unbind needs it to detach the listener.
        view = finder.findRequiredView(source, R.id.view_location, "method 'onViewClicked'");
        locationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.root = null;
        target.tvAddress = null;
        target.tvMore = null;
        target.viewTopic = null;
        target.flTopic = null;
        target.etTopic = null;
        target.etContent = null;
        target.gridview = null;
        target.tvConfirm = null;
        target.tvPrice = null;
        target.viewPrice = null;
        target.tv_length = null;

        // Removing the listeners drops the anonymous listeners, which hold the target captured in
        // the constructor.
        moreClickView.setOnClickListener(null);
        moreClickView = null;
        priceClickView.setOnClickListener(null);
        priceClickView = null;
        locationClickView.setOnClickListener(null);
        locationClickView = null;

        // This is nulled last, after every use of the local copy, so the guard above trips on any
        // later call.
        this.target = null;
    }
}
