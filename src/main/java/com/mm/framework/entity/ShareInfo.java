/*
 * Public-field holder for share text, image, link, and each platform's share app id and key.
 */
package com.mm.framework.entity;

public class ShareInfo {
    public String body;
    public String title;
    public String imgurl;
    public String url;
    public String wx_shareappid;
    public String wx_shareapp_key;
    public String qq_shareappid;
    public String qq_shareapp_key;
}
