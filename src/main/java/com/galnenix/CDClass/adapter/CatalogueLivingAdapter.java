/*
 * Binds the rows of a live course catalogue: each row hands its record to the layout's data
 * binding and sets a status badge from the record's view status.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.living.CatalogueLivingBean;
import com.galnenix.CDClass.databinding.ItemCatalogurLivingBinding;

public class CatalogueLivingAdapter extends BaseRecyclerViewAdapter<CatalogueLivingBean.ListBean> {

    private Context context;

    public CatalogueLivingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定adapter
        return new CatalogueLivingAdapter.MyHolder(parent, R.layout.item_catalogur_living);
    }

    private class MyHolder extends BaseRecyclerViewHolder<CatalogueLivingBean.ListBean, ItemCatalogurLivingBinding> {

        MyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(CatalogueLivingBean.ListBean positionData, int position) {
            // A null record leaves the reused row as it was, badge included.
            if (positionData != null) {
                // Passes the record to the layout's `catalogue` binding variable; the badge is
                // then chosen in code from the same record.
                binding.setCatalogue(positionData);

                // A viewStatus of 1 shows the living badge and 2 the retote badge. Any other value
                // clears the background, so no badge is shown.
                if (positionData.getViewStatus() == 1) {
                    binding.imageVip.setBackgroundResource(R.mipmap.living);
                } else if (positionData.getViewStatus() == 2) {
                    binding.imageVip.setBackgroundResource(R.mipmap.retote);
                } else {
                    binding.imageVip.setBackgroundResource(0);
                }

            }
        }
    }
}
