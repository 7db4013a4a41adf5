/*
 * Lists the comments of a course and lets the user post a new one. Comments are fetched once the
 * view is ready and the fragment is visible, and they replace the adapter's contents. Posting goes
 * through a send button that rejects empty text, lets a send through only if three seconds have
 * passed since the previous press, and after success reloads the list by setting both load flags
 * again. Both network calls treat error 601 the same way, resetting the stored login flag and
 * opening the login screen.
 */
package com.galnenix.CDClass.ui.study.english.lecture.comment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.MyConsultAdapter;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.bean.CommentBeanNew;
import com.galnenix.CDClass.bean.living.LivingCommentBean;
import com.galnenix.CDClass.databinding.FragmentLectureCommentBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.ui.login.LoginActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.SPUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentFragment extends BaseFragment<FragmentLectureCommentBinding> {
    private boolean isPrepair;
    /**
     * Stays 0 unless the arguments carry lastFromType; only the value 1 lets the send button post.
     */
    private int lastFromType = 0;
    List<LivingCommentBean> livingCommentBeans;

    /**
     * Stores the caller's source type and course id under the keys that onActivityCreated and
     * loadData read back.
     */
    public static CommentFragment getCommentFragmentinstance(int lastFromType, int courseId) {
        CommentFragment consultationFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("lastFromType", lastFromType);
        bundle.putInt("courseid", courseId);
        consultationFragment.setArguments(bundle);
        return consultationFragment;
    }

    @Override
    protected void loadData() {
        // The guard and the flag reset make each fetch happen once per readiness; the post-success
        // path sets both flags to fetch again.
        if (!isPrepair || !mIsVisible) {
            return;
        }
        mIsVisible = false;
        isPrepair = false;
        int cid =getArguments().getInt("courseid");
        // The request sends the course id with type 2 and the sort key praiseCount.
        int type = 2;
        String status = "praiseCount";
        // The call runs on the IO scheduler and delivers results on the main thread, so onSuccess
        // can update the adapter directly.
        Subscription subscription = HttpClient.Builder.getMBAServer().getcommentList(cid, type, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<CommentBeanNew>(getActivity(), false) {
                    @Override
                    public void onSuccess(CommentBeanNew commentBean) {
                        // A null list leaves the current items in place rather than clearing them.
                        if (commentBean.getCommentList() != null) {
                            myConsultAdapter.clear();
                            myConsultAdapter.addAll(commentBean.getCommentList());
                            myConsultAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        // Error code 601 is handled as an expired login: the stored isloginok flag
                        // is reset and the login activity is started through
                        // BarUtils.startActivityForFinish.
                        if (errorCode == 601) {
                            SPUtils.putBoolean("isloginok", false);
                            BarUtils.startActivityForFinish(getActivity(), LoginActivity.class);
                        }
                    }
                });
        addSubscription(subscription);
        }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // initAdapter has to run before setAdapter below, since it creates myConsultAdapter on
        // first use.
        initAdapter();
        keyEvent();

        isPrepair = true;
        if (getArguments() != null) {
            lastFromType = getArguments().getInt("lastFromType", 0);
        }
        bindingView.xrvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.xrvComment.setAdapter(myConsultAdapter);
        // Pull-to-refresh is turned off; the list reloads only after a successful post.
        bindingView.xrvComment.setPullRefreshEnabled(false);
        bindingView.xrvComment.refreshComplete();
    }

    MyConsultAdapter myConsultAdapter;

    public void initAdapter() {
        // An existing adapter is reused but cleared, so a recreated view starts from an empty
        // list.
        if (myConsultAdapter == null) {
            myConsultAdapter = new MyConsultAdapter(getContext(),R.layout.item_my_comment);
        } else {
            myConsultAdapter.clear();
        }
    }

    Timer timer;

    TimerTask timerTask;

    /**
     * A message with what == 1 starts the timer that sets isCanSend back to true; any other
     * message is ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                initTimerTask();
            }
        }
    };

    boolean isCanSend=true;
    /**
     * Each call creates a new Timer; after a 3000 ms delay the task sets isCanSend to true,
     * cancels itself on that first run and drops the timer reference, so the 10 ms period never
     * repeats it.
     */
    public void initTimerTask() {
        timer=new Timer();
        timerTask=new TimerTask() {
            @Override
            public void run() {
                isCanSend=true;
                timerTask.cancel();
                timer=null;
            }
        };
        timer.schedule(timerTask, 3000, 10);
    }
    //转换
    public static RequestBody toRequestBody(String value) {
        // Wraps the string as a request body with the text/plain media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);
        return requestBody;
    }

    /**
     * Static, so the last press time is shared by every CommentFragment instance.
     */
    private static long lastClickTime;//最后点击的时间
    private static final int MIN_CLICK_DELAY_TIME = 3000;//最小时间间隔，默认3秒

    //判断点击时间间隔,如果两次点击的时间很近的话不生效
    public static boolean isFastClick() {
        // Returns true when at least MIN_CLICK_DELAY_TIME has passed since the previous call and
        // always records the current time. Example: calls at 10000 and 12000 ms differ by 2000,
        // less than 3000, so the second returns false and lastClickTime becomes 12000, which means
        // the next call returns true only from 15000 on.
        long curClickTime = System.currentTimeMillis();
        boolean flag = curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = curClickTime;
        return flag;
    }

    //评论监听
    public void keyEvent() {
        bindingView.imageSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is trimmed, so input made only of spaces counts as empty.
                final String comment = bindingView.etComment.getText().toString().trim();
                if (comment == null || comment.equals("")) {
                    Toast.makeText(getActivity(), "内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // A press within three seconds of the previous one is dropped without a
                    // message, and it still restarts the three-second window.
                    if (isFastClick()) {
                        // Posting happens only when the fragment was created with lastFromType 1;
                        // otherwise the press does nothing after the checks above.
                        if (lastFromType==1) {
                            // Sends 0, the comment text, the current user's uuid from MbaDataInfo,
                            // the course id from the arguments and 2.
                            Subscription subscription = HttpClient.Builder.getMBAServer().addcommentNew(
                                    0,
                                    comment,
                                    MbaDataInfo.get_mbaDataInfo().getUuid(),
                                    getArguments().getInt("courseid"),
                                    2
                            )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserverHttp<Object>(getActivity(),false) {
                                        @Override
                                        public void onSuccess(Object o) {
                                            ToastUtil.showToast("评论发表成功！");
                                            // Clears the input once the post has succeeded.
                                            bindingView.etComment.setText("");
                                            // Setting both flags lets loadData pass its guard, so
                                            // the comment list is fetched again.
                                            isPrepair = mIsVisible = true;
                                            loadData();
                                        }

                                        @Override
                                        public void onFailure(int errorCode, String msg) {
                                            super.onFailure(errorCode, msg);
                                            // Same expired-login handling as in loadData.
                                            if (errorCode == 601) {
                                                SPUtils.putBoolean("isloginok", false);
                                                BarUtils.startActivityForFinish(getActivity(), LoginActivity.class);
                                            }
                                        }
                                    });
                            addSubscription(subscription);
                        }



                    }
                }



            }
        });

    }
    @Override
    public int setContent() {
        return R.layout.fragment_lecture_comment;
    }

}
