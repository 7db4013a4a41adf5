/*
 * Shows a list of plain strings, one per row in the item_tv_acd layout, with nothing tappable.
 * MyHolder fills each row from the base adapter's data and only sets the text.
 */
package com.galnenix.CDClass.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.databinding.ItemTvAcdBinding;

public class TextViewAcdAdapter extends BaseRecyclerViewAdapter<String> {

    private Activity activity;

    public TextViewAcdAdapter(Activity activity){
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_tv_acd);
    }

    private class MyHolder extends BaseRecyclerViewHolder<String, ItemTvAcdBinding> {


        MyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(String s, int position) {
            // A null string leaves the recycled row's previous text in place.
            if(s != null){
                binding.tv.setText(s);
            }
        }

    }
}
