/*
 * Data model with a content string and a nested data object that holds an int status plus a head
 * URL and an auth URL. The nested object is null unless it was filled in.
 */
package com.mm.framework.data.personal;

public class FaceAuthStateBean {
    private FaceAuthStateDataBean data;
    private String content;

    public FaceAuthStateDataBean getData() {
        return data;
    }

    public String getContent() {
        return content;
    }

    public static class FaceAuthStateDataBean {
        private int status;
        private String headUrl;
        private String authUrl;

        public int getStatus() {
            return status;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getAuthUrl() {
            return authUrl;
        }
    }
}
