/*
 * Base for RecyclerView holders that inflate their item layout through data binding and keep the
 * resulting binding for subclasses; onBaseBindViewHolder only forwards the item and position to
 * the subclass's onBindViewHolder.
 */
package com.galnenix.CDClass.base.baseadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class BaseRecyclerViewHolder<T,D extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public D binding;

    public BaseRecyclerViewHolder(ViewGroup parent, int layoutRes) {
        // Inflates without attaching to parent, since RecyclerView attaches item views itself; the
        // root view becomes itemView.
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes,
                parent, false)
                .getRoot());
        // itemView exists only after super runs, so the binding can only be read back from it
        // here.
        binding=DataBindingUtil.getBinding(itemView);
    }

    void onBaseBindViewHolder(T data,int position) {
        onBindViewHolder(data,position);
    }

    public abstract void onBindViewHolder(T data,int position);

}
