/*
 * Row holder that caches each child view looked up by id, so repeated binds skip findViewById. Its
 * setters return the holder, so calls can be chained, and setText and setTextColor require the id
 * to be a TextView.
 */
package com.galnenix.CDClass.wxtk;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Holder that finds item views by id once and offers small setters for them.
 */
public class WXTKBaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public WXTKBaseViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // An id that is not found is stored as null, and a null entry counts as a miss, so
            // findViewById is tried again on every call.
            views.put(viewId, view);
        }
        return view;
    }

    public WXTKBaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public WXTKBaseViewHolder setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    public WXTKBaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }
}
