/*
 * Shows the catalogue of one live course, whose id the factory method stores under "living_id".
 * When the activity is created, the prepared flag is set and loadData builds the category model,
 * gives it the id and calls GetData, once for each time both flags are true.
 */
package com.galnenix.CDClass.ui.live;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.databinding.FragmentLivingCatalogueBinding;
import com.galnenix.CDClass.model.liveModel.ImpModel.ImpLivingCategoryModel;

public class CatalogueLivingFragment extends BaseFragment<FragmentLivingCatalogueBinding> {

    /**
     * Defaults to false and is set true only in onActivityCreated.
     */
    private boolean isPrepair;

    @Override
    protected void loadData() {
        //没有准备完成，或者没人看直接返回
        if (!isPrepair | !mIsVisible) {
            return;
        }
        // Clearing both flags stops repeat calls from fetching again.
        mIsVisible = false;
        isPrepair = false;
        ImpLivingCategoryModel impLivingCategoryModel = new ImpLivingCategoryModel(getContext(),bindingView);
        // Falls back to 0 when the fragment was created without a "living_id" argument.
        impLivingCategoryModel.setLiving_course_id(getArguments().getInt("living_id", 0));
        impLivingCategoryModel.GetData();
    }

    public static CatalogueLivingFragment getCatalogueLivingFragmentNewInstance(int living_id) {
        CatalogueLivingFragment catalogueLivingFragment = new CatalogueLivingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("living_id", living_id);
        catalogueLivingFragment.setArguments(bundle);
        return catalogueLivingFragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        isPrepair = true;
        loadData();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_living_catalogue;
    }
}
