package com.mm.framework.data.personal;

/** The user's videos. */
public class MyVideoBean {
}
