package com.galnenix.CDClass.ui.study.english.lecture.doexercise;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.databinding.FragmentLectureDoexerciseBinding;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.model.liveModel.ImpModel.NewImpDoExerciseModel;

import rx.functions.Action1;

/**
 * 做题板块的碎片
 */
public class DoExerciseFragment extends BaseFragment<FragmentLectureDoexerciseBinding> {
    private int height;
    private boolean isPrePair=false;
    private int sectionid;
    private int type;
    /**
     * Defaults before any cached or broadcast section is known.
     */
    public DoExerciseFragment() {
        sectionid=1;
        type=4;
    }

    @Override
    protected void loadData() {
        sectionid = MbaDataInfo.get_mbaDataInfo().getCacheNum();
        // sectionid is replaced by the cached number, and data is only loaded for values above 1.
        // Both flags are cleared so the load happens once per preparation.
        if (this.isPrePair && mIsVisible &&sectionid>1){
            mIsVisible = false;
            this.isPrePair = false;
            // Marks the shared type as 4, matching this fragment's type.
            MbaDataInfo.get_mbaDataInfo().setTypeNum(4);
            height=  getActivity().getWindowManager().getDefaultDisplay().getHeight();
            //返回做题板块
            NewImpDoExerciseModel newImpDoExerciseModel = new NewImpDoExerciseModel(getActivity().getSupportFragmentManager(), getActivity(), sectionid, type, height, bindingView);
            newImpDoExerciseModel.getFalseNoteTopicData();
        }
    }

    /**
     * Uses the caller's sectionid, with the same >1 check, and resets the cached number to 1.
     */
    protected void loadDataS(int sectionid) {
        if (this.isPrePair && mIsVisible &&sectionid>1){
            mIsVisible = false;
            this.isPrePair = false;
            MbaDataInfo.get_mbaDataInfo().setCacheNum(1);
            height=  getActivity().getWindowManager().getDefaultDisplay().getHeight();
            //返回做题板块
            NewImpDoExerciseModel newImpDoExerciseModel = new NewImpDoExerciseModel(getActivity().getSupportFragmentManager(), getActivity(), sectionid, type, height, bindingView);
            newImpDoExerciseModel.getFalseNoteTopicData();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.isPrePair = true;
        // A section cached by an earlier lecture screen is not this screen's.
        MbaDataInfo.get_mbaDataInfo().setCacheNum(0);
        initoberser();
        if (MbaDataInfo.get_mbaDataInfo().getCacheNum() == 0&&sectionid>1) {
            loadData();
        }
        showContentView();

    }
    int tempsectionid=-1;
    private void initoberser() {
        // Listens for RxBus code 15, whose payload must be a numeric string; anything else makes
        // parseInt throw. The same id twice in a row is ignored; tempsectionid -1 means none
        // received yet. A new id loads its set now if this page is shown, else when it is next
        // shown (loadData reads the section the screen cached).
        addSubscription(RxBus.getDefault().toObservable(15, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage rxBusBaseMessage) {

                        sectionid=Integer.parseInt(rxBusBaseMessage.getObject().toString());
                        int section=sectionid;
                        if (tempsectionid==sectionid){
                            return;
                        }else {
                            if (tempsectionid==-1||tempsectionid!=sectionid){
                                tempsectionid=sectionid;
                                if (getActivity()!=null){
                                    isPrePair = true;
                                    loadDataS(section);
                                }

                            }

                        }
                    }
                }));
    }

    @Override
    public int setContent() {
        return R.layout.fragment_lecture_doexercise;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the subscriptions collected in the shared MbaDataInfo when this fragment is
        // destroyed.
        MbaDataInfo.get_mbaDataInfo().removeAllCompositeSubscription();
    }


}
