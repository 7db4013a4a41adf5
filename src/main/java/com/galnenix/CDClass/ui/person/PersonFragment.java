/*
 * Personal center screen: it shows the signed-in user's cached name and head picture, wires every
 * row to the screen it opens, and handles sign-out. Profile data is refreshed by building an
 * ImpPersonDataModel with the binding and calling GetData. That happens on the first lazy load
 * when the user is logged in, whenever RxBus messages with code 21 or 6 arrive, and on resume
 * after MyInformationActivity sets its isSaveHead flag. Sign-out clears the user fields in both
 * MbaDataInfo and SPUtils before opening LoginActivity. onActivityCreated must run first, since it
 * sets the ready flag, registers listeners and subscriptions, and fills the header.
 */
package com.galnenix.CDClass.ui.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.databinding.FragmentPersonBinding;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.model.personModel.ImpModel.ImpPersonDataModel;
import com.galnenix.CDClass.ui.login.LoginActivity;
import com.galnenix.CDClass.ui.login.RealNameApproveActivity;
import com.galnenix.CDClass.ui.person.myattendlecture.MyAttendLectureActivity;
import com.galnenix.CDClass.ui.person.myconsult.MyConsultActivity;
import com.galnenix.CDClass.ui.person.mydoexercise.MyDoExerciseActivity;
import com.galnenix.CDClass.ui.person.mydownload.MyDownLoadActivity;
import com.galnenix.CDClass.ui.person.myfalsetopicnote.MyFalseTopicNoteActivity;
import com.galnenix.CDClass.ui.person.myinformation.MyInformationActivity;
import com.galnenix.CDClass.ui.person.myorder.MyOrderListActivity;
import com.galnenix.CDClass.ui.person.mylive.MyLiveActivity;
import com.galnenix.CDClass.ui.person.mypoints.MyPointsActivity;
import com.galnenix.CDClass.ui.person.myresume.MyResumeActivity;
import com.galnenix.CDClass.ui.person.myvip.MyVIPActivity;
import com.galnenix.CDClass.ui.person.setting.PersonSettingActivity;
import com.galnenix.CDClass.ui.platform.PlatformActivity;
import com.galnenix.CDClass.ui.privacy.PrivacyActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.SPUtils;

import rx.functions.Action1;

/**
 * <br/>======================================================================
 * <br/>个 人 中 心：
 * 
 */
public class PersonFragment extends BaseFragment<FragmentPersonBinding> {
    /**
     * Set once the views are ready; together with the inherited mIsVisible it gates the one-time
     * load in loadData.
     */
    private boolean isPrepair = false;
    @Override
    protected void loadData() {
        // Both flags are cleared before fetching, so later calls do nothing until isPrepair is
        // raised again; a signed-out user gets no fetch but still consumes the flags.
        if(isPrepair&&mIsVisible){
            mIsVisible = false;
            isPrepair = false;
            if (BarUtils.isUserLogin()) {
                new ImpPersonDataModel(getActivity(), bindingView).GetData();
            }
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        showContentView();
        addKeyEvent();
        // The flag is raised only after the listeners exist, and loadData is called right away so
        // the fragment loads if it is already visible.
        isPrepair = true;
        loadData();
        // Applies to the hosting activity's whole window, not just this fragment's view.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        addObserver();
        // The header first shows the values cached in SPUtils; the fetch started above may
        // overwrite them later.
        bindingView.loginRegis.setText(SPUtils.getString("showName", ""));
        String urlStr = "https://www.app-host.example" + SPUtils.getString("picImg", "");
        // Glide loads the avatar and shows icon_head_portrait if loading fails.
        Glide.with(getActivity()).load(urlStr).error(R.mipmap.icon_head_portrait).into(bindingView.imageHead);

    }

    public void addObserver() {
        // Kept through addViewSubscription; every message on code 21 triggers a fresh profile
        // fetch with a new model instance.
        addViewSubscription(RxBus.getDefault().toObservable(21, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage cBeans) {
                new ImpPersonDataModel(getActivity(), bindingView).GetData();
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        BarUtils.isUserLogin();
        // The static flag is consumed here: it is reset before fetching, so a later resume does
        // not refetch unless the information screen sets it again.
        if (MyInformationActivity.isSaveHead) {
            MyInformationActivity.isSaveHead = false;
            new ImpPersonDataModel(getActivity(), bindingView).GetData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    public void addKeyEvent() {

        bindingView.myPlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BarUtils.startActivity(getActivity(), PlatformActivity.class);

            }
        });
        bindingView.relaLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the in-memory session first, then the persisted copy; userId -1 and
                // isloginok false mark the signed-out state before LoginActivity opens.
                MbaDataInfo.get_mbaDataInfo().setUserId(-1);
                MbaDataInfo.get_mbaDataInfo().setShowName("");
                MbaDataInfo.get_mbaDataInfo().setDepartment("");
                MbaDataInfo.get_mbaDataInfo().setUuid("");
                SPUtils.putInt("userId", -1);
                SPUtils.putString("showName", "");
                SPUtils.putString("uuid", "");
                SPUtils.putString("faceImgUrl", "");
                SPUtils.putString("partment", "");
                SPUtils.putBoolean("isloginok", false);
                BarUtils.startActivityForFinish(getActivity(), LoginActivity.class);
            }
        });
        bindingView.myscore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BarUtils.startActivity(getActivity(), MyCourseActivity.class);
            }
        });
        // Each of the other rows opens its screen.
        final View[] rows = {bindingView.myVip, bindingView.myPoints, bindingView.myDownload, bindingView.myConsult, bindingView.myLive,
                bindingView.myAttendLecture, bindingView.myDoExercise, bindingView.myFalseTopicNote, bindingView.myInformation,
                bindingView.myResume, bindingView.mySetting, bindingView.myRealName, bindingView.myPrivacy, bindingView.myOrder};
        // Parallel to rows: the row at index i opens screens[i], e.g. rows[0] myVip opens
        // MyVIPActivity. Both arrays hold 14 entries and must keep the same order and length, or a
        // click opens the wrong screen or the loop throws.
        final Class<?>[] screens = {MyVIPActivity.class, MyPointsActivity.class, MyDownLoadActivity.class, MyConsultActivity.class,
                MyLiveActivity.class, MyAttendLectureActivity.class, MyDoExerciseActivity.class, MyFalseTopicNoteActivity.class,
                MyInformationActivity.class, MyResumeActivity.class, PersonSettingActivity.class, RealNameApproveActivity.class,
                PrivacyActivity.class, MyOrderListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Copied to a final local so each listener keeps its own target class instead of
            // reading the loop index at click time.
            final Class<?> screen = screens[i];
            rows[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BarUtils.startActivity(getActivity(), screen);
                }
            });
        }
        // Messages on code 6 trigger the same profile refetch as code 21.
        addViewSubscription(RxBus.getDefault().toObservable(6, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage aBoolean) {
                new ImpPersonDataModel(getActivity(), bindingView).GetData();
            }
        }));
    }

    @Override
    public int setContent() {
        return R.layout.fragment_person;
    }
}
