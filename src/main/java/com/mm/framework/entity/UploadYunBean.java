package com.mm.framework.entity;

/** Upload kinds, and the upload reply (where the stored file is served). */
public class UploadYunBean {
    public static final String IMAGE = "image";

    private String url;

    public String getUrl() {
        return url;
    }
}
