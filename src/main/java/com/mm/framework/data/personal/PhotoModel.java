/*
 * Empty class with no fields or methods.
 */
package com.mm.framework.data.personal;

public class PhotoModel {
}
