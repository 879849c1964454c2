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

import java.util.ArrayList;
import java.util.List;

public class LoginPwdActivity_ViewBinding<T extends LoginPwdActivity> implements Unbinder {
    protected T target;

    private final List<View> clickViews = new ArrayList<>();

    public LoginPwdActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        View view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        click(view);
        view = finder.findRequiredView(source, R.id.tv_reset_pwd, "field 'tv_reset_pwd' and method 'onViewClicked'");
        target.tv_reset_pwd = finder.castView(view, R.id.tv_reset_pwd, "field 'tv_reset_pwd'", TextView.class);
        click(view);
        target.tv_confirm = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        target.agreementView = finder.findRequiredViewAsType(source, R.id.agreement_view, "field 'agreementView'", AgreementView.class);
        target.viewMask = finder.findRequiredView(source, R.id.view_mask, "field 'viewMask'");
        target.rvBg = finder.findRequiredViewAsType(source, R.id.rv_bg, "field 'rvBg'", RecyclerView.class);
        click(finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'"));
    }

    private void click(View view) {
        final T target = this.target;
        clickViews.add(view);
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etPhone = null;
        target.etPwd = null;
        target.tvRegister = null;
        target.tv_reset_pwd = null;
        target.tv_confirm = null;
        target.agreementView = null;
        target.viewMask = null;
        target.rvBg = null;

        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews.clear();
        this.target = null;
    }
}
