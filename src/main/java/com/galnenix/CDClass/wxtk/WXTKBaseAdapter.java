/*
 * Generic RecyclerView adapter that inflates one layout for every row and wires a single click
 * listener into each holder when it is created. At bind time it hands the row's data item to the
 * subclass's convert. The data list is held by reference, is never null, and is replaced wholesale
 * through setNewData.
 */
package com.galnenix.CDClass.wxtk;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one item layout; subclasses fill each row in convert. A row tap reports the
 * adapter position to the item click listener.
 */
public abstract class WXTKBaseAdapter<T> extends RecyclerView.Adapter<WXTKBaseViewHolder> {
    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public WXTKBaseAdapter(Context context, int layoutResId, List<T> data) {
        this.mContext = context;
        this.mLayoutResId = layoutResId;
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never dereference
        // null.
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.onRecyclerViewItemClickListener = listener;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public WXTKBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final WXTKBaseViewHolder holder = new WXTKBaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the rows were created still
                // receives taps.
                if (onRecyclerViewItemClickListener != null) {
                    // The position is asked for at click time rather than captured at creation,
                    // because a recycled holder shows different rows. It can be
                    // RecyclerView.NO_POSITION (-1) while the data is changing.
                    onRecyclerViewItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(WXTKBaseViewHolder holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    protected abstract void convert(WXTKBaseViewHolder helper, T item);
}
