/*
 * An empty class: it holds no state and defines no behavior of its own.
 */
package com.mm.framework.data.user;

public class AttestationBean {
}
