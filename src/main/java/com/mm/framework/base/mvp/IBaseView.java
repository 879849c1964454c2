/*
 * Empty marker type for views that a presenter can be attached to.
 */
package com.mm.framework.base.mvp;

public interface IBaseView {
}
