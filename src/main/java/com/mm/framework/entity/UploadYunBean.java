/*
 * Holds an uploaded file's url, which has no setter and is filled by Gson, plus two kind
 * constants.
 */
package com.mm.framework.entity;

public class UploadYunBean {
    public static final String IMAGE = "image";

    private String url;

    public String getUrl() {
        return url;
    }

    public static final String VOICE = "voice";
}
