/*
 * Fills an AccusationDialog's fields with its six radio buttons, their RadioGroup and two
 * clickable views, and wires taps on the commit and close views to the dialog's onViewClicked.
 * Every id must be present in the source, or construction throws. unbind undoes the binding once,
 * and a second call throws IllegalStateException.
 */
package com.mm.dynamic.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.dynamic.R;

/**
 * 举报弹窗
 *
 */

public class AccusationDialog_ViewBinding<T extends AccusationDialog> implements Unbinder {
    /**
     * Null once unbind has run.
     */
    protected T target;
    private View commitClickView;
    private View ivCloseClickView;

    public AccusationDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each radio button is bound by its own id alongside rgReason, so the dialog can read
        // either a single button or the whole group.
        target.saorao = finder.findRequiredViewAsType(source, R.id.saorao, "field 'saorao'", RadioButton.class);
        target.seqing = finder.findRequiredViewAsType(source, R.id.seqing, "field 'seqing'", RadioButton.class);
        target.sexbufu = finder.findRequiredViewAsType(source, R.id.sexbufu, "field 'sexbufu'", RadioButton.class);
        target.laji = finder.findRequiredViewAsType(source, R.id.laji, "field 'laji'", RadioButton.class);
        target.daoyong = finder.findRequiredViewAsType(source, R.id.daoyong, "field 'daoyong'", RadioButton.class);
        target.qita = finder.findRequiredViewAsType(source, R.id.qita, "field 'qita'", RadioButton.class);
        target.rgReason = finder.findRequiredViewAsType(source, R.id.rg_reason, "field 'rgReason'", RadioGroup.class);
        View view;
        // commit is found as a plain View first so it can take a listener, then castView checks
        // that it is a TextView.
        view = finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        target.commit = finder.castView(view, R.id.commit, "field 'commit'", TextView.class);
        commitClickView = view;
        // Both listeners pass the tapped view to the same onViewClicked, with fast repeat taps
        // debounced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseClickView = view;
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
        // A repeated unbind throws here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.saorao = null;
        target.seqing = null;
        target.sexbufu = null;
        target.laji = null;
        target.daoyong = null;
        target.qita = null;
        target.rgReason = null;
        target.commit = null;
        target.ivClose = null;

        // The saved views are used here because commit and ivClose on the target were just set to
        // null.
        commitClickView.setOnClickListener(null);
        commitClickView = null;
        ivCloseClickView.setOnClickListener(null);
        ivCloseClickView = null;

        this.target = null;
    }
}
