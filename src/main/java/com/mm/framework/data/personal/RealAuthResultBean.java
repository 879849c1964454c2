package com.mm.framework.data.personal;

/** Real-name state. */
public class RealAuthResultBean {
    public boolean verify;
}
