/*
 * Shows plain strings one per row, setting each as the text of the name view inflated from
 * item_popwindows.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.databinding.ItemPopwindowsBinding;

public class DatabasePooWindowAdapter  extends BaseRecyclerViewAdapter<String> {
    private Context context;
    public DatabasePooWindowAdapter(Context context) {
        this.context=context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent,R.layout.item_popwindows);
    }
    private class MyHolder extends BaseRecyclerViewHolder<String, ItemPopwindowsBinding>{

        MyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(String string, int position)  {
            // A null string skips setText, so the recycled row keeps the text from its previous
            // bind instead of being cleared.
            if (string!=null){
                    binding.tvName.setText(string);
            }
        }
    }
}
