/*
 * Callback receiving a long-pressed item's data and its list position.
 */
package com.galnenix.CDClass.base.baseadapter;

public interface OnItemLongClickListener<T> {
    void onLongClick(T data, int position);
}
