package com.mm.framework.data.user;

/** One verification entry of the auth centre. */
public class AttestationBean {
}
