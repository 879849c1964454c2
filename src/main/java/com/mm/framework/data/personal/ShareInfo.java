/*
 * Data model for sharing: counts of today's and total users, a list of rule lines, a notice
 * string, and a nested ShareDataBean with the content to share. All values are strings or string
 * lists, exposed through getters only.
 */
package com.mm.framework.data.personal;

import java.util.List;

public class ShareInfo {
    private ShareDataBean share_data;
    private String todayuser;
    private String totaluser;
    private List<String> rule;
    private String shareNotice;

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public String getTodayuser() {
        return todayuser;
    }

    public String getTotaluser() {
        return totaluser;
    }

    public List<String> getRule() {
        return rule;
    }

    public String getShareNotice() {
        return shareNotice;
    }

    /**
     * Next to the body, title, image and url to share, it carries wxappids, wxappkey, qqappids and
     * qqappkey strings, all held as given without checks.
     */
    public static class ShareDataBean {
        private String body;
        private String title;
        private String img;
        private String wxappids;
        private String wxappkey;
        private String qqappids;
        private String qqappkey;
        private String url;

        public String getBody() {
            return body;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getWxappids() {
            return wxappids;
        }

        public String getWxappkey() {
            return wxappkey;
        }

        public String getQqappids() {
            return qqappids;
        }

        public String getQqappkey() {
            return qqappkey;
        }

        public String getUrl() {
            return url;
        }
    }
}
