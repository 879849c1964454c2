/*
 * Holds a single public verify flag, false by default.
 */
package com.mm.framework.data.personal;

public class RealAuthResultBean {
    public boolean verify;
}
