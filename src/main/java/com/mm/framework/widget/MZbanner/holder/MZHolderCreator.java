/*
 * Factory that the banner calls once per page to get a new holder.
 */
package com.mm.framework.widget.MZbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
