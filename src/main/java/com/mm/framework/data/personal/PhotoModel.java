package com.mm.framework.data.personal;

/** One photo of the user's album. */
public class PhotoModel {
}
