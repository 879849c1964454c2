/*
 * Settings list model: a list of rows parsed from JSON by Gson, where each row can carry a nested
 * list of rows of the same type. Rows are Parcelable, so a whole tree can be passed between
 * components. The parcel constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.mm.framework.data.personal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class UserConfigInfo {
    public List<NewListparamBean> newlistparam;

    /** null when the text is not such a list. */
    public static UserConfigInfo fromJson(String json) {
        try {
            // Gson's JsonSyntaxException is a RuntimeException, so malformed text is caught here;
            // null or empty input also comes back as null from Gson itself.
            return new Gson().fromJson(json, UserConfigInfo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** One row: type "button" (value "1" = on), "page" (sub-rows in lists) or "jump" (value = target). */
    public static class NewListparamBean implements Parcelable {
        public String type;
        public String name;
        public String desc;
        public String value;
        public String viplevle;
        public String key;
        public List<NewListparamBean> lists;

        public NewListparamBean() {
        }

        /**
         * Read order must match writeToParcel exactly; moving one field on either side shifts
         * every later value.
         */
        protected NewListparamBean(Parcel in) {
            type = in.readString();
            name = in.readString();
            desc = in.readString();
            value = in.readString();
            viplevle = in.readString();
            key = in.readString();
            // Sub-rows are rebuilt recursively through CREATOR; a null list written by
            // writeTypedList reads back as null.
            lists = in.createTypedArrayList(CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(name);
            dest.writeString(desc);
            dest.writeString(value);
            dest.writeString(viplevle);
            dest.writeString(key);
            dest.writeTypedList(lists);
        }

        @Override
        public int describeContents() {
            // 0 means the contents hold no file descriptors.
            return 0;
        }

        public static final Creator<NewListparamBean> CREATOR = new Creator<NewListparamBean>() {
            @Override
            public NewListparamBean createFromParcel(Parcel in) {
                return new NewListparamBean(in);
            }

            @Override
            public NewListparamBean[] newArray(int size) {
                return new NewListparamBean[size];
            }
        };
    }
}
