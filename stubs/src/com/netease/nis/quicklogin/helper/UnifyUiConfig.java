// Stand-in for the NetEase Yidun one-click login SDK: login page style (see QuickLogin). The
// stand-in shows no page, so the builder only accepts the settings.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class UnifyUiConfig {

    public static class Builder {
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setStatusBarDarkColor(boolean dark) { return this; }
        public Builder setNavigationIcon(String drawableName) { return this; }
        public Builder setNavigationBackIconWidth(int width) { return this; }
        public Builder setNavigationBackIconHeight(int height) { return this; }
        public Builder setNavigationBackgroundColor(int color) { return this; }
        public Builder setNavigationTitle(String title) { return this; }
        public Builder setNavigationTitleColor(int color) { return this; }
        public Builder setLogoIconName(String drawableName) { return this; }
        public Builder setLoginBtnBackgroundRes(String drawableName) { return this; }
        public Builder setLoginBtnWidth(int width) { return this; }
        public Builder setLoginBtnHeight(int height) { return this; }
        public Builder setLoginBtnText(String text) { return this; }
        public Builder setLoginBtnTextColor(int color) { return this; }
        public Builder setLoginBtnTextSize(int size) { return this; }
        public Builder setLoginBtnBottomYOffset(int offset) { return this; }
        public Builder setPrivacyTextColor(int color) { return this; }
        public Builder setPrivacyProtocolColor(int color) { return this; }
        public Builder setPrivacyTextStart(String text) { return this; }
        public Builder setPrivacyTextEnd(String text) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyCheckBoxWidth(int width) { return this; }
        public Builder setPrivacyCheckBoxHeight(int height) { return this; }
        public Builder setCheckedImageDrawable(Drawable drawable) { return this; }
        public Builder setPrivacyBottomYOffset(int offset) { return this; }

        /**
         * The returned config is the same empty object whatever was set, and setUnifyUiConfig in
         * this stub ignores it as well.
         */
        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig();
        }
    }
}
