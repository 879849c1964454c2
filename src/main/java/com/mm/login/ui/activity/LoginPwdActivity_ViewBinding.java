/*
 * Attaches the password-login screen's views to fields of a LoginPwdActivity and wires its clicks,
 * then undoes both in unbind. The constructor looks up each view in source by id and assigns it to
 * the target's field. Register, reset-password and back clicks all go to the single
 * target.onViewClicked, which must tell them apart by view id. unbind is meant to be called once,
 * after the constructor; a second call throws.
 */
package com.mm.login.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.AgreementView;
import com.mm.login.R;

public class LoginPwdActivity_ViewBinding<T extends LoginPwdActivity> implements Unbinder {
    protected T target;

    private View registerClickView;

    private View resetPwdClickView;

    private View backClickView;

    public LoginPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType looks the id up in source and casts the view; the quoted text
        // names the field in the error raised when the view is absent or of the wrong type.
        target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        // One lookup serves both the field and the click binding, so the description names both,
        // and castView then checks that the view is a TextView.
        View view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        registerClickView = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread runs its next
        // posted task, so a fast double tap normally reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_reset_pwd, "field 'tv_reset_pwd' and method 'onViewClicked'");
        target.tv_reset_pwd = finder.castView(view, R.id.tv_reset_pwd, "field 'tv_reset_pwd'", TextView.class);
        resetPwdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_confirm = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        target.agreementView = finder.findRequiredViewAsType(source, R.id.agreement_view, "field 'agreementView'", AgreementView.class);
        target.viewMask = finder.findRequiredView(source, R.id.view_mask, "field 'viewMask'");
        target.rvBg = finder.findRequiredViewAsType(source, R.id.rv_bg, "field 'rvBg'", RecyclerView.class);
        // view is reused for the back button, which has no field. Only its click is bound, and it
        // is kept in backClickView so unbind can clear it.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backClickView = view;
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
        // A null target means unbind already ran; throwing here stops a second pass from calling
        // setOnClickListener on click views that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etPhone = null;
        target.etPwd = null;
        target.tvRegister = null;
        target.tv_reset_pwd = null;
        target.tv_confirm = null;
        target.agreementView = null;
        target.viewMask = null;
        target.rvBg = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures target and would otherwise keep the activity reachable from its views.
        registerClickView.setOnClickListener(null);
        registerClickView = null;
        resetPwdClickView.setOnClickListener(null);
        resetPwdClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        this.target = null;
    }
}
