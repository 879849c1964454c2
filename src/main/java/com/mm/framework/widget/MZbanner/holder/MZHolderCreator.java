package com.mm.framework.widget.MZbanner.holder;

/** Makes a holder for each banner page. */
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
