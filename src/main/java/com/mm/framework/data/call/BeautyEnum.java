/*
 * Three plain constants, ONE, TWO and THREE, carrying no data of their own.
 */
package com.mm.framework.data.call;

public enum BeautyEnum {
    ONE, TWO, THREE
}
