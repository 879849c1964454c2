// Stand-in for the library XPopup (com.lxj.xpopup): the builder that sets a popup's options before
// it is shown.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        private boolean destroyOnDismiss;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        /**
         * The context is ignored here, while the XPopup builder keeps it.
         */
        public Builder(Context context) {
        }

        public Builder isDestroyOnDismiss(boolean value) {
            destroyOnDismiss = value;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(destroyOnDismiss, dismissOnBackPressed, dismissOnTouchOutside);
            return popupView;
        }
    }
}
