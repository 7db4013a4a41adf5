/*
 * Lists plain strings, one row per string, and places each in the row's name text view; every
 * position uses the same row layout.
 */
package com.galnenix.CDClass.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.databinding.ItemProjectSituationBinding;

public class AcademyProjectSituationAdapter extends BaseRecyclerViewAdapter<String> {
    private Activity activity;

    public AcademyProjectSituationAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout resource is passed to the holder through its parameter named viewType.
        return new MyHolder(parent, R.layout.item_project_situation);
    }

    private class MyHolder extends BaseRecyclerViewHolder<String, ItemProjectSituationBinding> {

        MyHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(String name, int position) {
            // A null entry sets nothing, so a recycled row keeps its earlier text.
            if (name != null) {
                binding.tvName.setText(name);
            }
        }
    }
}
