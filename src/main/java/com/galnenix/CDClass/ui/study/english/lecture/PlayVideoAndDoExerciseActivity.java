/*
 * Runs a lecture screen with an Aliyun VOD player above a tabbed ViewPager of catalogue, document,
 * comment and, in the four-tab layout, exercise fragments, and ties attendance punches to the
 * playback position. A section chosen elsewhere arrives over RxBus as message code 4. It is either
 * sent to the purchase screen or checked with the server, and the reply's STS credentials, punch
 * times and saved progress are loaded into the player. When playback reaches a pending punch time,
 * the punch dialog opens and pauses the video; a successful punch then opens the photo dialog,
 * whose camera capture is compressed and uploaded. Pauses and completion report watched progress,
 * and every request here turns server error code 601 into a cleared login flag and a jump to the
 * login screen.
 */
package com.galnenix.CDClass.ui.study.english.lecture;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.listener.OnChangeQualityListener;
import com.aliyun.player.alivcplayerexpand.listener.RefreshStsCallback;
import com.aliyun.player.alivcplayerexpand.util.VidStsUtil;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.more.AliyunShowMoreValue;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.source.VidSts;
import com.aliyun.utils.VcPlayerLog;
import com.bumptech.glide.Glide;
import com.galnenix.CDClass.LBean.LearnTimeBean;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.ui.person.myvip.PayCourseActivity;
import com.galnenix.CDClass.adapter.StudyFragmentPagerAdapter;
import com.galnenix.CDClass.app.Constants;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.bean.CatalogueBean;
import com.galnenix.CDClass.bean.KpointBean;
import com.galnenix.CDClass.bean.askliving.AskLiveBean;
import com.galnenix.CDClass.databinding.ActivityPlayvideoAndDoexerciseBinding;
import com.galnenix.CDClass.dialog.ExitDownLoadDialog;
import com.galnenix.CDClass.dialog.LearnTimeDialog;
import com.galnenix.CDClass.dialog.PunchCardDialog;
import com.galnenix.CDClass.dialog.ShowMoreView;
import com.galnenix.CDClass.dialog.uploadPhotoDialog;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.ui.login.LoginActivity;
import com.galnenix.CDClass.ui.study.english.lecture.catalogue.CatalogueFragment;
import com.galnenix.CDClass.ui.study.english.lecture.comment.CommentFragment;
import com.galnenix.CDClass.ui.study.english.lecture.document.DocumentFragment;
import com.galnenix.CDClass.ui.study.english.lecture.doexercise.DoExerciseFragment;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.BitmapUtils;
import com.galnenix.CDClass.utils.DownVideoUtils.DownLoadViDeoFile;
import com.galnenix.CDClass.utils.DownVideoUtils.DownVideoManerger;
import com.galnenix.CDClass.utils.MyMarqueeView;
import com.galnenix.CDClass.utils.SPUtils;
import com.galnenix.CDClass.utils.ScreenStatusController;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.utils.Utils;
import com.galnenix.CDClass.utils.VideoPlay;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PlayVideoAndDoExerciseActivity extends BaseActivity<ActivityPlayvideoAndDoexerciseBinding> {
    public static boolean isShouldRfresh;
    private List<BaseFragment> mFragments;
    private ArrayList<String> mTitleList;
    private Activity activity;
    /**
     * Starting tab count only; onCreate overwrites it with the intent's fragmentNumber extra,
     * which itself falls back to 4 when absent.
     */
    private int fragmentShowNumber = 3;
    private ScreenStatusController mScreenStatusController = null;
    /**
     * courseId and classId come from the launching intent and are sent with every server call made
     * here.
     */
    private int courseId = 0;
    private int classId = 0;
    /**
     * Set from each code 4 bus message; while it is still 0, playVideoUpdate returns without
     * sending anything.
     */
    private int sectionId = 0;
    private String courseNameBig;
    private String courseNameSmall;
    /**
     * True only when the last code 4 message carried code 1; a section that is not viewable never
     * reaches getPlayData.
     */
    private boolean isCanSee = false;
    /**
     * The video id and the three credential fields hold the STS values of the current video;
     * getPlayData fills them and onStsRetrySuccess replaces them after a token expiry.
     */
    private String _vid = "";
    private String accessKeyId = "";
    private String accessKeySecret = "";
    private String securityToken = "";
    private AlivcShowMoreDialog showMoreDialog;
    private String sectionName;

    /**
     * Output target handed to the camera: a file Uri below API 24, otherwise the content Uri of a
     * newly inserted MediaStore row.
     */
    Uri imageUri;
    /**
     * Photo awaiting upload: set before the camera starts, swapped for the compressed copy, and
     * cleared after a successful upload or a cancelled capture; the photo dialog's confirm refuses
     * to continue while it is null.
     */
    private File newFile;
    private double sectionPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playvideo_and_doexercise);
        // The bus subscriptions are registered before the fragments and player exist; a code 4
        // message handled before initVideoPlay runs still records the section but skips
        // getPlayData, because videoPlay is still null.
        ObservableThings();
        Log.e("onCreate==", "PlayVideoAndDoExerciseActivity onCreate");
        activity = this;
        showLoading();
        // Falls back to 4, which picks the four-tab layout in initFragmentList.
        fragmentShowNumber = getIntent().getIntExtra("fragmentNumber", 4);
        courseId = getIntent().getIntExtra("courseId", 0);
        classId = getIntent().getIntExtra("classId", 0);
        courseNameBig = getIntent().getStringExtra("courseNameBig");
        courseNameSmall = getIntent().getStringExtra("courseNameSmall");
        // Must be read before initFragmentList, because the three-tab layout passes it to
        // CatalogueFragment.
        classCourseListBean = (CatalogueBean.ClassCourseListBean) getIntent().getSerializableExtra("classCourseListBean");

        setTitle(courseNameSmall);
        initFragmentList(fragmentShowNumber);
        StudyFragmentPagerAdapter mAdapter = new StudyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        bindingView.lectureViewpager.setAdapter(mAdapter);
        // ViewPager keeps up to this many pages on each side alive, so with three or four tabs
        // every fragment stays created while the user switches tabs.
        bindingView.lectureViewpager.setOffscreenPageLimit(3);
        mAdapter.notifyDataSetChanged();
        // Mode 1 is TabLayout's fixed mode, so the tabs share the bar width instead of scrolling.
        bindingView.lectureTablayout.setTabMode(1);
        bindingView.lectureTablayout.setupWithViewPager(bindingView.lectureViewpager);
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayVideoAndDoExerciseActivity.this.finish();
            }
        });

        // The player listeners are attached only after the player view is bound. The three dialogs
        // are built before getLearnTime, whose response may call learnTimeDialog.show(), and
        // before any playback, because the progress callback uses punchCardDialog without a null
        // check.
        addKeyEvent();
        initVideoPlay();
        initControl();
        initVideoLiseten();
        showContentView();
        StatusBarUtil.setBarStatusBlack(this);
        initScrollMarView();
        showPunchCardDialog();
        showUploadHeadDialog();
        Log.d("devuser=====-)))", "onCreate: " + activity.getResources().getConfiguration().orientation);
        showLearnTimeDialog();
        getLearnTime();

    }

    public LearnTimeDialog learnTimeDialog;

    /**
     * Builds the learn-time dialog shown when the server reports the limit is exceeded. Its cancel
     * action dismisses the dialog and finishes this activity, its upload action does nothing, and
     * the back key is swallowed, so the dialog's button is the only way past it.
     */
    private void showLearnTimeDialog() {

        learnTimeDialog = new LearnTimeDialog(activity);
        learnTimeDialog.setOnBuyEventListener(new LearnTimeDialog.OnEventListener() {
            @Override
            public void upload() {

            }

            @Override
            public void cacel(int type) {
                learnTimeDialog.dismiss();
                finish();
            }
        });
        learnTimeDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so the dialog stays open; a toast tells the
                // user to press the button instead.
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    ToastUtil.showToast("请点击确定按钮~~~");
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Asks the server about the current user's learning time, identified by the stored uuid. Only
     * a non-null reply whose exceed flag is set opens learnTimeDialog, which must already have
     * been built by showLearnTimeDialog.
     */
    private void getLearnTime() {
        String id = MbaDataInfo.get_mbaDataInfo().getUuid();
        HttpClient.Builder.getMBAServer()
                .checkLearningTime(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<LearnTimeBean>(activity, false) {
                    @Override
                    public void onSuccess(LearnTimeBean data) {
                        if (data != null) {
                            if (data.isIsExceedLimit()) {
                                if (learnTimeDialog != null) {
                                    learnTimeDialog.show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        // Code 601 resets the stored login flag and replaces this screen with the
                        // login screen; other codes get only the base observer's handling.
                        if (errorCode == 601) {
                            SPUtils.putBoolean("isloginok", false);
                            BarUtils.startActivityForFinish(activity, LoginActivity.class);
                        }
                    }
                });
    }

    public uploadPhotoDialog uploadPhotoDialog;

    /**
     * Builds the photo dialog used after a punch. Its upload action starts the camera with request
     * code 0, its confirm action uploads newFile, and the back key is swallowed so the dialog can
     * only be left through its buttons.
     */
    public void showUploadHeadDialog() {

        uploadPhotoDialog = new uploadPhotoDialog(activity);
        uploadPhotoDialog.setOnBuyEventListener(new uploadPhotoDialog.OnEventListener() {
            @Override
            public void upload() {
                Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // Only when external storage exists is a target built: DCIM/Camera with a name
                // from the yyyy_MM_dd_HH_mm_ss timestamp plus .jpg, kept in newFile for
                // onActivityResult and uploadPhoto.
                if (Utils.existSDCard()) {
                    //手机中照片的时间名称
                    SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                    String filename = timeStampFormat.format(new Date());
                    String DIRECTORY = Environment.getExternalStorageDirectory()
                            + File.separator
                            + Environment.DIRECTORY_DCIM
                            + File.separator
                            + "Camera"
                            + File.separator;
                    File file = new File(DIRECTORY, filename + ".jpg");
                    newFile = file;

                    // Below API 24 the camera gets a plain file Uri; from API 24 on, the photo is
                    // registered with MediaStore and the camera writes to the returned content
                    // Uri.
                    if (Build.VERSION.SDK_INT < 24) {
                        imageUri = Uri.fromFile(newFile);
                        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    } else {
                        ContentValues contentValues = new ContentValues(1);
                        // From Android 10 MediaStore refuses a path (_data); the same file is named by folder and name.
                        if (Build.VERSION.SDK_INT >= 29) {
                            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "Camera");
                            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, newFile.getName());
                        } else contentValues.put(MediaStore.Images.Media.DATA, newFile.getAbsolutePath());
                        contentValues.put(MediaStore.Images.Media.SIZE, 2097152);
                        // A result other than 0, which is PERMISSION_GRANTED, stops here with a
                        // toast, so the camera is not started and no MediaStore row is inserted.
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                            Toast.makeText(activity, "请开启存储权限", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The content Uri names the new row, while newFile still holds the file
                        // path that onActivityResult later compresses and, on cancel, matches in
                        // its delete query.
                        imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    }
                }
                // 调用默认相机
                takeIntent.putExtra("camerasensortype", 2);
                takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                takeIntent.putExtra("autofocus", true);
                takeIntent.putExtra("fullScreen", false);
                takeIntent.putExtra("showActionIcons", false);
                // Request code 0 is the one onActivityResult treats as this capture; any other
                // code goes to the superclass.
                startActivityForResult(takeIntent, 0);
            }

            @Override
            public void cacel(int punchOrders,int index) {
                // Confirming without a captured photo only shows a toast and leaves the dialog
                // open.
                if (newFile == null) {
                    ToastUtil.showToast("请上传照片");
                    return;
                }
                uploadPhotoDialog.dismiss();
                // The dialog is dismissed before the request; uploadPhoto reopens it if the upload
                // fails with a code other than 601.
                uploadPhoto(punchOrders,index);
            }
        });
        uploadPhotoDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    ToastUtil.showToast("请上传人脸~~~");
                    return true;
                }
                return false;
            }
        });
    }

    private PunchCardDialog punchCardDialog;

    /**
     * Builds the punch dialog opened by the progress callback. Confirm closes it if it is showing
     * and sends the punch for the given rule type and list index, cancel only dismisses, and the
     * back key is consumed with a toast.
     */
    public void showPunchCardDialog() {
        punchCardDialog = new PunchCardDialog(activity);
        punchCardDialog.setOnBuyEventListener(new PunchCardDialog.OnEventListener() {
            @Override
            public void confirm(int ruleType,int index) {
                Log.d("devuser===打卡", "confirm: " + ruleType);
                if (punchCardDialog.isShowing()) {
                    punchCardDialog.dismiss();
                }
                courseDynamicPunch(ruleType,index);
            }

            @Override
            public void cacel() {
                punchCardDialog.dismiss();
            }
        });

        punchCardDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    ToastUtil.showToast("请务必打卡~~~");
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Sends newFile as a JPEG multipart part to the course punch endpoint, together with the
     * class, course and section ids and the user uuid. The punchOrders value and list index come
     * from the photo dialog, and the request returns early if there is no file.
     */
    private void uploadPhoto(int punchOrders,int index) {
        if (newFile == null) return;
        int cid = sectionId;

        // These two values are the same on every photo upload; only punchOrders and the section
        // vary between calls.
        int punchRule = 1;
        int ruleType = 4;
        File file = newFile;
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The multipart field name is file and the part's filename is the photo's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        String id = MbaDataInfo.get_mbaDataInfo().getUuid();

        HttpClient.Builder.getMBAServer()
                .courseAndLivePunch(classId, courseId, cid, body, punchRule, ruleType,punchOrders,0, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(activity, true) {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.showToast("抓拍成功！");
                        // Clearing newFile makes the next photo dialog demand a fresh capture, and
                        // setting the entry's status to false stops the progress callback from
                        // matching that punch time again.
                        newFile = null;
                        punchTimesBeanList.get(index).setStatus("false");
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        if (errorCode == 601) {
                            SPUtils.putBoolean("isloginok", false);
                            BarUtils.startActivityForFinish(activity, LoginActivity.class);
                        } else {
                            // A failure reopens the photo dialog with the same punchOrders and
                            // index; newFile is kept, so confirming again resends the same photo.
                            if (uploadPhotoDialog != null) {
                                uploadPhotoDialog.setData(punchOrders, activity.getResources().getConfiguration().orientation,index);
                                uploadPhotoDialog.show();
                            }
                        }
                    }
                });
    }

    /**
     * 点播直播的打卡接口
     * @param ruleType
     */
    private void courseDynamicPunch(int ruleType, final int index) {
        // Removing the counter's callbacks freezes mCount, which is sent as useTime: the seconds
        // the punch dialog has been open. For example, a dialog that was confirmed about 7 seconds
        // after it appeared sends 7.
        if (mHander != null) {
            mHander.removeCallbacks(mCounter);
        }
        // The player position is in milliseconds, so 125900 becomes a play second of 125.
        int playSecond = (int) (bindingView.videoView.getmCurrentPosition() / 1000);
        final int useTime = mCount;
        String id = MbaDataInfo.get_mbaDataInfo().getUuid();
        HttpClient.Builder.getMBAServer()
                .courseDynamicPunch(classId, courseId, sectionId, playSecond, useTime, 1, id, 0, ruleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(activity, false) {
                    @Override
                    public void onSuccess(Object data) {
                        // A successful punch marks the entry done, so it cannot match again, and
                        // resets the counter. It then opens the photo dialog, passing ruleType as
                        // the first argument of setData.
                        punchTimesBeanList.get(index).setStatus("false");
                        ToastUtil.showToast("打卡成功！");
                        Log.d("devuser=====打卡成功", "onSuccess: "+useTime);
                        mCount = 0;
                        if (uploadPhotoDialog != null) {
                            uploadPhotoDialog.setData(ruleType, activity.getResources().getConfiguration().orientation,index);
                            uploadPhotoDialog.show();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        if (errorCode == 601) {
                            SPUtils.putBoolean("isloginok", false);
                            BarUtils.startActivityForFinish(activity, LoginActivity.class);
                        } else {
                            // A failure puts the user back where the progress callback left them:
                            // the punch dialog reopens with the same rule type and index, the
                            // counter restarts from 0, and a playing video is paused.
                            if (punchCardDialog != null) {
                                punchCardDialog.setData(activity.getResources().getConfiguration().orientation, ruleType,index);
                                mCount = 0;
                                punchCardDialog.show();
                                firstTime = 0;
                                mHander.post(mCounter);
                                if (videoPlay.getAliyunVodPlayerView().isPlaying()) {
                                    videoPlay.pauseVideo();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Registers three RxBus listeners: code 41 updates the watched-section label, code 2 loads a
     * poster image, and code 4 selects the section to play. Every subscription is handed to
     * addSubscription.
     */
    public void ObservableThings() {
        Subscription subscription = RxBus.getDefault().toObservable(41, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage mRxBusBaseMessage) {
                        // The payload is turned into text by string concatenation, so a null
                        // payload shows as the word null in the label.
                        String numberTemp = "" + mRxBusBaseMessage.getObject();
                        bindingView.tvWatching.setText("已经观看至第" + numberTemp + "节");
                    }
                });

        Subscription posterSubscription = RxBus.getDefault().toObservable(2, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage rxBusBaseMessage) {
                        String posterUrl = (String) rxBusBaseMessage.getObject();
                        if (rxBusBaseMessage != null) {
                            // Glide loads the poster into the background image, and the app icon
                            // is used if loading fails.
                            Glide.with(getApplicationContext())
                                    .load(posterUrl)
                                    .error(R.mipmap.icon_live_banner)
                                    .into(bindingView.imagebg);
                        }
                    }
                });

        /**
         *  拿到点播图片的封面的时候的sectionId sectionname isCanSee
         */
        Subscription sectionSubscription = RxBus.getDefault().toObservable(4, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage rxBusBaseMessage) {
                        // The bus payload is the catalogue row, AskLiveBean.PageBean.RecordsBean.
                        // Message code 1 marks the section as viewable.
                        sectionId = ((AskLiveBean.PageBean.RecordsBean) rxBusBaseMessage.getObject()).getId();
                        sectionName = ((AskLiveBean.PageBean.RecordsBean) rxBusBaseMessage.getObject()).getSectionName();
                        isCanSee = rxBusBaseMessage.getCode() == 1;
                        // A section not bought yet opens its purchase screen.
                        if (!isCanSee) {
                            // The price is only read for a section that cannot be viewed. The
                            // purchase screen receives the section id, name, price and buy type
                            // SECTION, and the return skips caching and playback, so nothing new
                            // plays.
                            sectionPrice = ((AskLiveBean.PageBean.RecordsBean) rxBusBaseMessage.getObject()).getPrice();
                            Intent buy = new Intent(PlayVideoAndDoExerciseActivity.this, PayCourseActivity.class);
                            buy.putExtra("sectionId", sectionId).putExtra("sectionName", sectionName).putExtra("sectionPrice", sectionPrice).putExtra("buyType", "SECTION");
                            startActivity(buy);
                            return;
                        }
                        // The exercise page reads the chosen section from here when it is first shown.
                        MbaDataInfo.get_mbaDataInfo().setCacheNum(sectionId);
                        Log.e("isCanSee==", isCanSee + "");
                        Log.e("点播图片的封面的sectionId===", sectionId + "");
                        // videoPlay is created later in onCreate, so a selection handled before
                        // that point stores the section id without fetching play data.
                        if (videoPlay != null) {
                            getPlayData(sectionId);
                        }
                    }
                });
        addSubscription(subscription);
        addSubscription(posterSubscription);
        addSubscription(sectionSubscription);
    }

    /**
     * Passes the flag straight to the player's control bar; getPlayData sets it to true only for
     * sections the server reports as finished.
     */
    public void setVideoSeekBarControl(boolean isCheck) {
        bindingView.videoView.getmControlView().setmControlBar(isCheck);
    }

    /**
     * Later calls such as the start button, getPlayData and the lifecycle handlers all check
     * videoPlay for null, so they do nothing until this has run.
     */
    public void initVideoPlay() {
        videoPlay = new VideoPlay(bindingView.videoView, this);
    }

    /**
     * Stores the credentials from a refreshed STS request and gives the player a new VidSts built
     * from them, so playback of the same video can continue after a token expiry.
     */
    private void onStsRetrySuccess(String vid, String akId, String akSecret, String token) {
        _vid = vid;
        accessKeyId = akId;
        accessKeySecret = akSecret;
        securityToken = token;
        VidSts vidSts = new VidSts();
        vidSts.setVid(_vid);
        vidSts.setAccessKeyId(accessKeyId);
        vidSts.setAccessKeySecret(accessKeySecret);
        vidSts.setSecurityToken(securityToken);
        bindingView.videoView.setVidSts(vidSts);
    }

    /**
     * Wires the player's callbacks. Preparation, completion, first-frame, show-more and state
     * callbacks go through helper classes that hold only a weak reference to this activity; the
     * progress callback drives the punch and photo dialogs.
     */
    public void initVideoLiseten() {
        bindingView.videoView.setOnPreparedListener(new MyPrepareListener(PlayVideoAndDoExerciseActivity.this));

        bindingView.videoView.setOnCompletionListener(new MyCompletionListener(this));

        bindingView.videoView.setOnFirstFrameStartListener(new MyFrameInfoListener(this));

        bindingView.videoView.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {

            }
        });

        /**
         * sts 过期
         */
        bindingView.videoView.setOnTimeExpiredErrorListener(new AliyunVodPlayerView.OnTimeExpiredErrorListener() {
            @Override
            public void onTimeExpiredError() {
                // Fetches fresh credentials for the current video id; RetryExpiredSts applies them
                // through onStsRetrySuccess, and only if the activity has not been collected.
                VidStsUtil.getVidSts(_vid, new RetryExpiredSts(PlayVideoAndDoExerciseActivity.this));
            }
        });

        /**
         * 显示更多
         */
        bindingView.videoView.setOnShowMoreClickListener(new MyShowMoreClickLisener(this));

        /**
         * 视频状态的变化回调
         */
        bindingView.videoView.setOnStateChangedListener(new MyOnStateChangedListener(this));

        /**
         * 播放进度回调，到达打卡时间点时弹出打卡或拍照对话框
         */
        bindingView.videoView.setGetInfoProgress(new AliyunVodPlayerView.GetInfoProgress() {
            @Override
            public void getProgress(long videoLength) {
                //通过视频总进度毫秒值获取秒数
                int nowPosition = (int) videoLength / 1000;
                //当前位置
                int time = (int) (bindingView.videoView.getmCurrentPosition() / 1000);
                // The scan runs only when the callback's second is no later than the player's
                // current second; a value of 126000 against a position of 125900 gives 126 > 125
                // and returns.
                if (nowPosition > time) {
                    return;
                }
                // The list stays null until getPlayData succeeds for a section, and an empty list
                // has nothing to match.
                if (punchTimesBeanList == null) {
                    return;
                }
                if (punchTimesBeanList.size() == 0) {
                    return;
                }

                // photoDialogAllowed becomes false once a type-2 punch dialog opens in this pass. After that,
                // type-1 entries at the same second do not open the photo dialog during the same
                // pass.
                boolean photoDialogAllowed = true;
                // Every entry is checked. A match needs the entry's rule time to equal the current
                // second and its status to be the string true, meaning it is still pending; the
                // select type then decides between the punch dialog and the photo dialog.
                for (int i = 0; i < punchTimesBeanList.size(); i++) {
                    KpointBean.PunchTimesBean bean = punchTimesBeanList.get(i);
                    if (nowPosition == bean.getRuleTime() &&
                            bean.getStatus().equals("true") &&
                            bean.getSelectType() == 2) {
                        // firstTime starts at 0 and is set back to 0 inside the branch, so each
                        // matching type-2 entry reaches it.
                        firstTime++;
                        if (1 == firstTime) {
                            Log.e("弹出对话框1", "timer1" + nowPosition);
                            Log.e("devuser====1212", "第一次打卡 你会执行几次" + nowPosition);
                            // The dialog receives the screen orientation, the entry's rule type
                            // and its list index, which its confirm hands back to
                            // courseDynamicPunch.
                            punchCardDialog.setData(activity.getResources().getConfiguration().orientation, bean.getRuleType(), i);
                            mCount = 0;
                            punchCardDialog.show();
                            firstTime = 0;
                            // The counter restarts from 0 so that useTime measures only this
                            // dialog's time on screen, and the video is paused while the punch is
                            // pending.
                            mHander.post(mCounter);
                            if (videoPlay.getAliyunVodPlayerView().isPlaying()) {
                                videoPlay.pauseVideo();
                            }
                            photoDialogAllowed = false;
                        }
                    } else {
                        if (photoDialogAllowed &&
                                nowPosition == bean.getRuleTime()
                                && bean.getSelectType() == 1
                                && bean.getStatus().equals("true")) {
                            // A type-1 entry opens the photo dialog only while the punch dialog is
                            // showing; in that case a playing video is paused first.
                            if (punchCardDialog.isShowing()) {
                                if (videoPlay.getAliyunVodPlayerView().isPlaying()) {
                                    videoPlay.pauseVideo();
                                }
                                if (uploadPhotoDialog != null) {
                                    uploadPhotoDialog.setData(bean.getRuleType(), activity.getResources().getConfiguration().orientation, i);
                                    uploadPhotoDialog.show();
                                }
                            }
                        }
                    }
                }

            }
        });

    }

    /**
     * Starts a screen on/off listener whose two callbacks only log; onDestroy stops it.
     */
    public void initControl() {
        mScreenStatusController = new ScreenStatusController(PlayVideoAndDoExerciseActivity.this);
        mScreenStatusController.setScreenStatusListener(new ScreenStatusController.ScreenStatusListener() {
            @Override
            public void onScreenOn() {
                Log.e("onScreenOn", "on");
            }

            @Override
            public void onScreenOff() {
                Log.e("onScreenOff", "off");
            }
        });
        mScreenStatusController.startListen();
    }

    /**
     * Asks the server for the play data of a section and, on success, loads everything the screen
     * needs to play it. That includes the punch list, the STS source, the title and the saved
     * position, plus whether the seek bar and the more menu are allowed.
     */
    public void getPlayData(int sectionId) {
        String id = MbaDataInfo.get_mbaDataInfo().getUuid();
        addSubscription(HttpClient.Builder.getMBAServer().checkKpoint(courseId, sectionId, 1, id,classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<KpointBean>(PlayVideoAndDoExerciseActivity.this, false) {
                    @Override
                    public void onSuccess(KpointBean data) {
                        if (data != null) {
                            // A reply without video data shows a toast and returns, so the
                            // previous punch list and source stay in place.
                            if (data.getALIVOD() == null) {
                                ToastUtil.showToast("参数异常！");
                                return;
                            }
                            // Replaces the punch schedule with the one for the new section before
                            // the new video starts, so the progress callback matches only this
                            // section's times.
                            punchTimesBeanList = data.getPunchTimes();

                            _vid = data.getALIVOD().getVideoId();
                            accessKeyId = data.getALIVOD().getAccessKeyId();
                            accessKeySecret = data.getALIVOD().getAccessKeySecret();
                            securityToken = data.getALIVOD().getSecurityToken();
                            VidSts vidSts = new VidSts();
                            vidSts.setVid(_vid); // 点播ID
                            vidSts.setAccessKeyId(accessKeyId);
                            vidSts.setAccessKeySecret(accessKeySecret);
                            vidSts.setSecurityToken(securityToken);
                            bindingView.videoView.setVidSts(vidSts);
                            bindingView.videoView.setAutoPlay(true);
                            bindingView.videoView.getmControlView().getmTitlebarText().setText(data.getCourseKpoint().getName());

                            //获取之前的观看进度，以及是否完成了视频
                            ifFinishKt = data.isIsFinishKpoint();
                            seekToPosition = data.getEffduration();
                            // The saved effective duration is in seconds: 95 on an unfinished
                            // section seeks to 95000 ms. A finished section, or a duration of 0,
                            // starts from the beginning.
                            if ((data.getEffduration() > 0) && (!ifFinishKt)) {
                                bindingView.videoView.seekTo(data.getEffduration() * 1000);
                            }

                            //开始播放增加时间戳
                            timeStart = System.currentTimeMillis();

                            // Finished sections get a working seek bar and the more menu;
                            // unfinished ones have both turned off.
                            if (ifFinishKt) {
                                setVideoSeekBarControl(true);
                                bindingView.videoView.setShowMore(true);
                            } else {
                                setVideoSeekBarControl(false);
                                bindingView.videoView.setShowMore(false);
                            }
                            if (videoPlay != null) {
                                videoPlay.playVideo();
                            }
                        } else {
                            ToastUtil.showToast("参数异常！");
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        if (errorCode == 601) {
                            SPUtils.putBoolean("isloginok", false);
                            BarUtils.startActivityForFinish(activity, LoginActivity.class);
                        }
                    }
                }));
    }

    /**
     * Wires the start-play overlay button and the tab pager's page-change callback.
     */
    public void addKeyEvent() {
        bindingView.startplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("addKeyEvent", "startplay");
                if (videoPlay != null) {
                    // Hides the overlay, then turns on autoplay and starts the video; the marquee
                    // scrolls only if one has been assigned.
                    bindingView.rel.setVisibility(View.GONE);
                    bindingView.videoView.setAutoPlay(true);
                    videoPlay.playVideo();
                    if (marqueeView != null) {
                        marqueeView.startScroll();
                    }
                }
            }
        });

        bindingView.lectureViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeUiBottom(false, false);
                // Each tab change re-caches the current sectionId and posts it on bus code 15, so
                // the page that is now shown receives the same section.
                MbaDataInfo.get_mbaDataInfo().setCacheNum(sectionId);
                RxBus.getDefault().post(15, new RxBusBaseMessage(0, sectionId));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 拨打电话
     */
    public void callPhone(String phoneNum) {
        // On Android 6.0 and later a missing CALL_PHONE grant triggers a request with code 101 and
        // returns without dialing, so a later call does the dialing once permission is granted;
        // below 6.0 it dials directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {   //Android 6.0申请权限
            String[] permissions = {Manifest.permission.CALL_PHONE};
            for (String str : permissions) {
                if (this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {       //权限还没有授予，在这里申请权限
                    this.requestPermissions(permissions, 101);
                    return;
                }
            }
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNum));               //要拨打的电话号码
        startActivity(intent);
    }

    /**
     * Fills the titles and fragments in matching order. A value of 3 gives catalogue, comment and
     * document tabs, 4 gives catalogue, document, exercise and comment, and any other value leaves
     * both lists empty.
     */
    private void initFragmentList(int fragmentNumber) {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        CatalogueFragment mCatalogueFragment;
        if (fragmentNumber == 3) {
            for (int m = 0; m < Constants.LECTURE_TITLE_1.length; m++) {
                mTitleList.add(Constants.LECTURE_TITLE_1[m]);
            }
            // The three-tab catalogue gets the class id, course id and course-list bean, while the
            // four-tab catalogue below gets only the course id.
            mCatalogueFragment = CatalogueFragment.getCatalogueFragmentInstance(classId, courseId, classCourseListBean);
            mFragments.add(mCatalogueFragment);
            mFragments.add(CommentFragment.getCommentFragmentinstance(1, courseId));
            mFragments.add(DocumentFragment.getDocumentFragmentinstance(courseId));
        } else if (fragmentNumber == 4) {
            for (int m = 0; m < Constants.LECTURE_TITLE_2.length; m++) {
                mTitleList.add(Constants.LECTURE_TITLE_2[m]);
            }
            mCatalogueFragment = CatalogueFragment.getCatalogueFragmentInstance(courseId);
            mFragments.add(mCatalogueFragment);
            mFragments.add(DocumentFragment.getDocumentFragmentinstance(courseId));
            mFragments.add(new DoExerciseFragment());
            mFragments.add(CommentFragment.getCommentFragmentinstance(1, courseId));
        }
    }

    public void changeUiBottom(boolean isUp, boolean isviedo) {

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.e("onWindowFocusChanged", "onWindowFocusChanged");
        // Recomputes the player's view mode whenever focus changes, for example when a dialog
        // closes or the activity regains focus after the camera.
        if (videoPlay != null) {
            videoPlay.updatePlayerViewMode();
        }
        int orientation = getResources().getConfiguration().orientation;
    }

    /**
     * 当配置发生变化时，这个方法就会被调用
     *
     * @param newConfig 当前的配置
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("devother1019", " orientation = " + getResources().getConfiguration().orientation);
        // The player's view mode is recomputed for the new orientation; the portrait and landscape
        // branches below only log.
        if (videoPlay != null) {
            videoPlay.updatePlayerViewMode();
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.d("devuser====", "onConfigurationChanged: 竖屏");
        } else {
            Log.d("devuser====", "onConfigurationChanged: 横屏");
        }


    }

    @Override
    public void onDestroy() {
        // Stops the screen listener and removes mCounter, which would otherwise keep reposting
        // itself every second on the main thread. It then releases the player, and pauses Glide
        // requests only when the activity is not finishing.
        super.onDestroy();
        if (mScreenStatusController != null) {
            mScreenStatusController.stopListen();
        }
        mHander.removeCallbacks(mCounter);
        if (videoPlay != null) {
            videoPlay.onDestroy();
        }
        if (!this.isFinishing()) {
            Glide.with(this).pauseRequests();
        }
    }

    /**
     * Seconds counted by mCounter since the punch dialog was last shown; it is reset to 0 when
     * that dialog opens and after a successful punch.
     */
    private int mCount = 0;
    private Handler mHander = new Handler();
    /**
     * Each run adds one to mCount and posts itself again after 1000 ms, so once posted it keeps
     * counting until removeCallbacks is called in courseDynamicPunch or onDestroy.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            mHander.postDelayed(this, 1000);
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // The player resumes only when the photo dialog exists and is not showing, so coming back
        // from the camera leaves the video paused while the photo step is still open.
        if (videoPlay != null && uploadPhotoDialog != null) {
            if (!uploadPhotoDialog.isShowing()) {
                videoPlay.updatePlayerViewMode();
                videoPlay.onResume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the activity leaves the foreground, including while the camera
        // is open for the photo step.
        if (videoPlay != null) {
            videoPlay.stopVideo();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 按键先交给播放器处理
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When a player view exists and its key handler returns false, the activity returns false
        // without calling the default handling; otherwise the key goes to the superclass.
        if ((bindingView.videoView != null) && (!bindingView.videoView.onKeyDown(keyCode, event))) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    private void onPrepared() {
    }

    /**
     * Shows a toast and the player's replay control, then reports the position with the finished
     * flag set. The span reported runs from the last timeStart to now.
     */
    private void onCompletion() {
        ToastUtil.showToast("视频播放完成");
        //播放完成后显示重播
        if (videoPlay != null) {
            if (null != videoPlay.getAliyunVodPlayerView()) {
                videoPlay.getAliyunVodPlayerView().showReplay();
            }
            int playSecond = (int) ((bindingView.videoView.getmCurrentPosition() / 1000));
            playVideoUpdate(sectionId, playSecond, true, timeStart, System.currentTimeMillis());
        }
    }

    /**
     * 更改屏幕亮度
     *
     * @param birghtness
     */
    private void setWindowBrightness(int birghtness) {
        // Maps a 0 to 255 value to the window's 0 to 1 brightness scale: 128 gives 128 / 255,
        // about 0.502.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        float f = birghtness / 255.0f;
        lp.screenBrightness = f;
        window.setAttributes(lp);
    }


    private AliyunVodPlayerView mAliyunVodPlayerView = null;

    /**
     * Opens the player's more dialog with a ShowMoreView seeded from the current speed, volume and
     * brightness. Speed, brightness and volume changes are applied to the player at once, and the
     * screen-cast and barrage buttons only show a toast.
     */
    private void showMore(final PlayVideoAndDoExerciseActivity activity) {
        mAliyunVodPlayerView = bindingView.videoView;

        showMoreDialog = new AlivcShowMoreDialog(activity);
        AliyunShowMoreValue value = new AliyunShowMoreValue();
        value.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        value.setVolume((int) mAliyunVodPlayerView.getCurrentVolume());
        ShowMoreView showMoreView = new ShowMoreView(activity, value);

        showMoreDialog.setContentView(showMoreView);
        showMoreDialog.show();

        showMoreView.setOnScreenCastButtonClickListener(new ShowMoreView.OnScreenCastButtonClickListener() {
            @Override
            public void onScreenCastClick() {
                Toast.makeText(activity, "功能正在开发中......", Toast.LENGTH_SHORT).show();
            }
        });
        showMoreView.setOnBarrageButtonClickListener(new ShowMoreView.OnBarrageButtonClickListener() {
            @Override
            public void onBarrageClick() {
                Toast.makeText(activity, "功能正在开发中......", Toast.LENGTH_SHORT).show();
            }
        });
        showMoreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                // Four radio ids map to playback speeds; any other checked id leaves the speed
                // unchanged.
                if (checkedId == R.id.rb_speed_normal) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.One);

                } else if (checkedId == R.id.rb_speed_onequartern) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneQuartern);

                } else if (checkedId == R.id.rb_speed_onehalf) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneHalf);

                } else if (checkedId == R.id.rb_speed_twice) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.Twice);
                }
            }
        });

        if (mAliyunVodPlayerView != null) {
            showMoreView.setBrightness(mAliyunVodPlayerView.getScreenBrightness());
        }
        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {
            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // The slider value sets both the window brightness, through the 255 scale, and the
                // player's own brightness value.
                setWindowBrightness(progress);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {
            }
        });

        if (mAliyunVodPlayerView != null) {
            showMoreView.setVoiceVolume(mAliyunVodPlayerView.getCurrentVolume());
        }
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {
            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // The slider runs 0 to 100 and the player takes 0 to 1: 50 becomes 0.5.
                mAliyunVodPlayerView.setCurrentVolume((float) progress / 100);
            }

            @Override
            public void onStop(SeekBar seekBar) {
            }
        });

    }

    AliyunDownloadManager downloadManager = null;

    /**
     * Gets the shared download manager and gives it MyRefreshStsCallback, so downloads can fetch
     * new credentials when theirs expire.
     */
    public void initDownLoad() {
        downloadManager = AliyunDownloadManager.getInstance(getApplicationContext());
        downloadManager.setRefreshStsCallback(new MyRefreshStsCallback());
    }

    @Override
    public void onBackPressed() {
        // Any download whose status is Start sets the flag; in that case an ExitDownLoadDialog is
        // created and the activity does not close.
        boolean isDownLoading = false;
        for (int i = 0; i < DownVideoManerger.getInstance().getSize(); i++) {
            if (((DownLoadViDeoFile) DownVideoManerger.getInstance().getList_DLVF().get(i)).getAliyunDownloadMediaInfo().getStatus() == AliyunDownloadMediaInfo.Status.Start) {
                isDownLoading = true;
            }
        }
        if (isDownLoading) {
            ExitDownLoadDialog mExi = new ExitDownLoadDialog(this);

        } else {
            ViewGroup.LayoutParams lp = bindingView.videoView.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lp;
            // A height of -1 is MATCH_PARENT, meaning the player fills the screen, so back first
            // returns to portrait and re-lays out the player; only a smaller player lets back
            // close the activity.
            if (layoutParams.height == -1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (videoPlay != null) {
                    videoPlay.updatePlayerViewMode();
                }
            } else {
                super.onBackPressed();
            }
        }

    }

    /**
     * Reports the player's current second with the finished flag off, for the span the caller
     * passes; the state listener calls it on pause.
     */
    public void submitProgress(long timeStart, long timeEnd) {
        int playSecond = (int) ((bindingView.videoView.getmCurrentPosition() / 1000));
        Log.d("devuser====进度1111", "submitProgress: "+playSecond);
        playVideoUpdate(sectionId, playSecond, false, timeStart, timeEnd);
    }

    /**
     * 视频播放进度上传
     */
    public void playVideoUpdate(int sectionId, int effDuration, boolean isFinished, long timeStart, long timeEnd) {
        // No section chosen yet means there is nothing to report.
        if (sectionId == 0) {
            return;
        }
        // The server's finished flag from the last getPlayData is sent alongside isFinished, which
        // is true only when the call comes from onCompletion.
        boolean isFinishKt = ifFinishKt;
        if (bindingView.videoView.getmControlView() != null) {
            // The play-state check only logs and does not change what is sent.
            if (bindingView.videoView.getmControlView().getmPlayState() == ControlView.PlayState.Playing) {
                Log.d("devuser====333", "submitProgress:播放");
            } else
                Log.d("devuser====333", "submitProgress:暂停");
        }
        int typeFrom = 0;
        String id = MbaDataInfo.get_mbaDataInfo().getUuid();
        addSubscription(HttpClient.Builder.getMBAServer()
                .playVideoUpdate(classId, courseId, sectionId, effDuration, isFinishKt, id, isFinished, timeStart, timeEnd, typeFrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(PlayVideoAndDoExerciseActivity.this, false) {
                    @Override
                    public void onSuccess(Object data) {
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        if (errorCode == 601) {
                            SPUtils.putBoolean("isloginok", false);
                            BarUtils.startActivityForFinish(activity, LoginActivity.class);
                        }
                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0, the camera capture started by the photo dialog, is handled here;
        // every other code goes to the superclass.
        if (requestCode != 0) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK) {
            ToastUtil.showToast("保存图片成功");
            if (newFile != null) {
                Log.e("path==", "" + newFile.getPath());
                // Compresses the photo into a timestamped file under the external cache's Feedback
                // folder, bounded to 800 x 800 with a size and quality limit; a finished
                // compression replaces newFile with the smaller file.
                BitmapUtils.compressFile(new BitmapUtils.CompressFileBean.Builder()
                                .setFileSource(newFile.getAbsolutePath())
                                .setFileCompressed(getExternalCacheDir() + File.separator + "Feedback" + File.separator
                                        + System.currentTimeMillis() + ".jpg")
                                .setKb_max(90)
                                .setQuality_max(50)
                                .setReqWidth(800)
                                .setReqHeight(800)
                                .build(),
                        new BitmapUtils.CompressFileCallback() {
                            @Override
                            public void onCompressFileFinished(File file, Bitmap bitmap) {
                                newFile = file;
                            }

                            @Override
                            public void onCompressFileFailed(String errorMsg) {
                            }
                        });
                // The dialog preview gets whatever path newFile holds when this line runs.
                if (uploadPhotoDialog.isShowing()) {
                    uploadPhotoDialog.setUrl(newFile.getPath());
                }
            } else {
                ToastUtil.showToast("图片数据有误");
            }
        } else {
            // A cancelled or failed capture deletes MediaStore rows whose data path matches the
            // planned file and clears newFile, so the photo dialog's confirm asks for a new
            // picture.
            ToastUtil.showToast("图片数据有误，请重新拍照");
            if (newFile != null) {
                String[] selectionArgs = {newFile.getPath()};
                getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data LIKE ?", selectionArgs);
            }
            newFile = null;
        }
    }

    /**
     * Bounds of the play span sent with progress reports: timeStart is set when a section loads
     * and when the player reports state 3, and timeEnd is set on a pause.
     */
    public long timeStart = 0;
    public long timeEnd = 0;
    /**
     * In seconds: a pause 8 seconds after timeStart sends nothing, while one 25 seconds after it
     * reports progress.
     */
    private int timeDuration = 10; //设置上传的间隔时间

    /**
     * Step counter for the type-2 punch branch of the progress callback; it is back at 0 after
     * every use.
     */
    private int firstTime = 0;
    private int secondTime = 0;
    private int thirdTime = 0;
    /**
     * Set by getPlayData from the server's finished flag; it controls seeking and the more menu
     * and is sent with every progress report.
     */
    public boolean ifFinishKt = false;
    /**
     * The saved effective duration from the last getPlayData, in seconds.
     */
    private int seekToPosition = 0;
    MyMarqueeView marqueeView = null;


    public void initScrollMarView() {

    }


    /**
     * Holds the activity only weakly, so the player's listener does not keep a finished activity
     * in memory, and forwards completion only while the activity is still reachable.
     */
    private static class MyCompletionListener implements IPlayer.OnCompletionListener {

        private WeakReference<PlayVideoAndDoExerciseActivity> activityWeakReference;

        public MyCompletionListener(PlayVideoAndDoExerciseActivity activity) {
            activityWeakReference = new WeakReference<PlayVideoAndDoExerciseActivity>(activity);

        }

        @Override
        public void onCompletion() {
            PlayVideoAndDoExerciseActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onCompletion();
            }
        }
    }

    /**
     * An inner class, so it writes the outer timeStart and timeEnd directly; the weak reference is
     * used only to call submitProgress.
     */
    private class MyOnStateChangedListener implements IPlayer.OnStateChangedListener {
        private WeakReference<PlayVideoAndDoExerciseActivity> activityWeakReference;

        MyOnStateChangedListener(PlayVideoAndDoExerciseActivity activity) {
            activityWeakReference = new WeakReference<PlayVideoAndDoExerciseActivity>(activity);
        }

        @Override
        public void onStateChanged(int newState) {
            PlayVideoAndDoExerciseActivity activity = activityWeakReference.get();

            Log.d("devuser====111", "submitProgress:状态" + newState);
            if (newState == 4) { // 4是暂停的状态
                timeEnd = System.currentTimeMillis();
                // The span is measured in whole seconds: from timeStart 0 ms to timeEnd 8000 ms
                // gives 8, which is not above 10, so nothing is sent.
                if ((timeEnd - timeStart) / 1000 <= timeDuration) return;
                activity.submitProgress(timeStart, timeEnd);
            } else if (newState == 3) {
                // Entering state 3 restarts the span that the next pause will measure.
                timeStart = System.currentTimeMillis();
            }
        }
    }

    private static class MyChangeQualityListener implements OnChangeQualityListener {

        @Override
        public void onChangeQualitySuccess(String finalQuality) {

        }

        @Override
        public void onChangeQualityFail(int code, String msg) {

        }
    }

    /**
     * Forwards the player's prepared event to the activity's onPrepared, using only a weak
     * reference.
     */
    private static class MyPrepareListener implements IPlayer.OnPreparedListener {

        private WeakReference<PlayVideoAndDoExerciseActivity> activityWeakReference;

        public MyPrepareListener(PlayVideoAndDoExerciseActivity activity) {
            activityWeakReference = new WeakReference<PlayVideoAndDoExerciseActivity>(activity);
        }

        @Override
        public void onPrepared() {
            PlayVideoAndDoExerciseActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onPrepared();
            }
        }
    }

    /**
     * 视频首帧显示回调
     */
    private static class MyFrameInfoListener implements IPlayer.OnRenderingStartListener {

        private WeakReference<PlayVideoAndDoExerciseActivity> activityWeakReference;

        public MyFrameInfoListener(PlayVideoAndDoExerciseActivity activity) {
            activityWeakReference = new WeakReference<PlayVideoAndDoExerciseActivity>(activity);
        }

        @Override
        public void onRenderingStart() {
            PlayVideoAndDoExerciseActivity activity = activityWeakReference.get();
        }
    }

    /**
     * Receives refreshed STS values after a token expiry and passes them to the activity only if
     * it still exists; a failed refresh does nothing.
     */
    private static class RetryExpiredSts implements VidStsUtil.OnStsResultListener {
        private WeakReference<PlayVideoAndDoExerciseActivity> weakReference;

        public RetryExpiredSts(PlayVideoAndDoExerciseActivity activity) {
            weakReference = new WeakReference<PlayVideoAndDoExerciseActivity>(activity);

        }

        @Override
        public void onSuccess(String vid, String akid, String akSecret, String token) {

            PlayVideoAndDoExerciseActivity activity = weakReference.get();
            if (activity != null) {
                activity.onStsRetrySuccess(vid, akid, akSecret, token);
            }
        }

        @Override
        public void onFail() {

        }
    }

    /**
     * Opens the activity's more dialog when the player's more button is pressed, provided the
     * activity still exists.
     */
    private static class MyShowMoreClickLisener implements ControlView.OnShowMoreClickListener {
        WeakReference<PlayVideoAndDoExerciseActivity> weakReference;

        MyShowMoreClickLisener(PlayVideoAndDoExerciseActivity activity) {
            weakReference = new WeakReference<PlayVideoAndDoExerciseActivity>(activity);
        }

        @Override
        public void showMore() {
            PlayVideoAndDoExerciseActivity activity = weakReference.get();
            if (activity != null) {
                activity.showMore(activity);
            }
        }
    }


    /**
     * Used by the download manager to rebuild an expired source. It fetches new credentials for
     * the given video id through VidStsUtil and copies in the requested quality and title.
     */
    private static class MyRefreshStsCallback implements RefreshStsCallback {

        @Override
        public VidSts refreshSts(String vid, String quality, String format, String title, boolean encrypt) {
            VcPlayerLog.d("refreshSts ", "refreshSts , vid = " + vid);
            //重新获取sts信息
            VidSts vidSts = VidStsUtil.getVidSts(vid);
            // If no credentials can be fetched, the callback returns null instead of a source.
            if (vidSts == null) {
                return null;
            }
            vidSts.setVid(vid);
            // The second argument passes true for the quality flag along with the quality the
            // download manager requested.
            vidSts.setQuality(quality, true);
            vidSts.setTitle(title);
            return vidSts;
        }
    }

    /**
     * Wrapper that drives the bound player view; it is created in initVideoPlay and released in
     * onDestroy.
     */
    private VideoPlay videoPlay;
    private CatalogueBean.ClassCourseListBean classCourseListBean;

    /**
     * Punch schedule of the current section: each entry has a rule time in seconds, a select type,
     * a rule type and a status string, where true means pending and false means done.
     */
    private List<KpointBean.PunchTimesBean> punchTimesBeanList;

}
