/*
 * Shows academy entries, each with a badge image, data-bound fields and two horizontal nested
 * lists: the entry's nature labels through TextViewAcdAdapter and its certificates through
 * AcademyListIdentificationAdapter. Each bind of a non-null entry builds fresh layout managers and
 * fresh inner adapters filled from that entry, so a recycled row has both inner lists replaced
 * rather than appended to.
 */
package com.galnenix.CDClass.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.Academy.AcademyShowBean;
import com.galnenix.CDClass.databinding.ItemDatabaseChoiceBinding;
import com.galnenix.CDClass.ui.study.english.everyday.RecyclerViewItemDecoration;

public class DatabaseAcdWindowAdapter extends BaseRecyclerViewAdapter<AcademyShowBean.ListBean> {
    private Activity activity;
    public DatabaseAcdWindowAdapter(Activity activity) {
        this.activity=activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_database_choice);
    }

    private class MyHolder extends BaseRecyclerViewHolder<AcademyShowBean.ListBean, ItemDatabaseChoiceBinding>{

        MyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(AcademyShowBean.ListBean positionData, int position) {
            if (positionData!=null){
                // Passes the entry to the layout's binding variable, which fills the row's text
                // fields.
                binding.setDataBaseAcd(positionData);
                // The badge address is used as given; a failed load shows the fallback image.
                Glide.with(activity).load(positionData.getBadgePicUrl()).error(R.mipmap.img_two_bi_one).into(binding.academyImg);
                LinearLayoutManager manager=new LinearLayoutManager(activity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.xrvAdc.setLayoutManager(manager);
                TextViewAcdAdapter helpTeacherAdapter=new TextViewAcdAdapter(activity);
                helpTeacherAdapter.addAll(positionData.getNature());
                // The spacing decoration is added only while the inner list has no adapter, which
                // holds only on the first bind of this row view, because the adapter is set right
                // after. Without this check each rebind would stack another 10-unit gap; a view
                // bound three times still has one decoration. The check must come before
                // setAdapter.
                if (binding.xrvAdc.getAdapter()==null){
                    binding.xrvAdc.addItemDecoration(new RecyclerViewItemDecoration(10));
                }
                binding.xrvAdc.setAdapter(helpTeacherAdapter);
                helpTeacherAdapter.notifyDataSetChanged();
                LinearLayoutManager manager2=new LinearLayoutManager(activity);
                manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.rvIdentification.setLayoutManager(manager2);
                AcademyListIdentificationAdapter certificateAdapter=new AcademyListIdentificationAdapter(activity);
                certificateAdapter.addAll(positionData.getCertificate());
                // Same first-bind rule for the certificate list, here with a spacing of 5.
                if (binding.rvIdentification.getAdapter()==null){
                    binding.rvIdentification.addItemDecoration(new RecyclerViewItemDecoration(5));
                }
                binding.rvIdentification.setAdapter(certificateAdapter);
                certificateAdapter.notifyDataSetChanged();
            }
        }
    }
}
