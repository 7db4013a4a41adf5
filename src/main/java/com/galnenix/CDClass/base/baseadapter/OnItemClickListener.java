/*
 * Callback receiving a clicked item's data and its list position.
 */
package com.galnenix.CDClass.base.baseadapter;

public interface OnItemClickListener<T> {
    void onClick(T data, int position);
}
