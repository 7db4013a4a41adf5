/*
 * Shows a list of plain strings, one per row, writing each string into the row's name text view.
 * The adapter builds a single row type for every position.
 */
package com.galnenix.CDClass.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.databinding.ItemAcademyListIdentificationBinding;

public class AcademyListIdentificationAdapter extends BaseRecyclerViewAdapter<String> {
    private Activity activity;

    public AcademyListIdentificationAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout resource is passed through the holder parameter named viewType.
        return new MyHolder(parent, R.layout.item_academy_list_identification);
    }

    private class MyHolder extends BaseRecyclerViewHolder<String, ItemAcademyListIdentificationBinding> {

        MyHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(String name, int position) {
            // A null string skips the update, so a recycled row keeps showing its previous text.
            if (name != null) {
                binding.tvIdenName.setText(name);
            }
        }
    }
}
