/*
 * Face-photo login screen. The user enters an 11-digit phone number, taps the round image to take
 * a front-camera photo into DCIM/Camera, then taps login to upload the photo together with the
 * number. onActivityResult shows the photo and compresses it, and swaps newFile for the compressed
 * copy when that finishes. A successful login stores the session in MbaDataInfo and SPUtils. It
 * then either runs the regulatory pre-training check through selectTrianEmp or goes straight to
 * MainActivity. newFile is the shared state: it is set when the camera starts, cleared on a failed
 * capture and required by the login button.
 */
package com.galnenix.CDClass.ui.login;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.LBean.SelectTrainEmpBean;
import com.galnenix.CDClass.MainActivity;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.bean.LoginNew;
import com.galnenix.CDClass.databinding.ActivityLoginThirdBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.BitmapUtils;
import com.galnenix.CDClass.utils.CommonUtils;
import com.galnenix.CDClass.utils.SPUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.utils.Utils;
import com.galnenix.CDClass.utils.face.RegulatorySignUtil;
import com.galnenix.CDClass.view.ProtectionActivity;
import com.example.http.rx.BaseObserverHttp;
import com.pingan.course.module.ai.regulatoryplatform.RegulatoryListener;
import com.pingan.course.module.ai.regulatoryplatform.RegulatoryManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginThirdActivity extends BaseActivity<ActivityLoginThirdBinding> {
    /**
     * Read again from the edit text on every click and reset to an empty string whenever
     * validation fails.
     */
    String _phoneNumber;
    private Activity activity;
    MessageHandler handler;
    /**
     * Where the camera is told to write: a file Uri below API 24, otherwise the Uri of an inserted
     * MediaStore row.
     */
    Uri imageUri;
    /**
     * The photo to upload. It is set to the planned capture file before the camera opens and
     * restored if storage permission is missing. It is nulled on a failed capture and replaced by
     * the compressed copy once compression succeeds.
     */
    private File newFile;
    /**
     * Request code shared by the camera permission request in onCreate and the write-storage
     * request in the photo click.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Holds only the camera permission, which onCreate requests.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.CAMERA",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_third);
        this._phoneNumber = getIntent().getStringExtra("phonenumber");
        bindingView.phoneNumberEt.setText("" + _phoneNumber);
        setTitle("人脸登录");
        activity = this;
        handler = new MessageHandler(this);
        setLeftArrowIsShow(false);
        // Asks for the camera permission only when it is not granted yet; any exception from the
        // check is printed and startup continues.
        try {
            if (ActivityCompat.checkSelfPermission(this,
                    "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                        this,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showLoading();
        showContentView();
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 更改状态栏文字颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        addKeyEvent();
        bindingView.tv1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        bindingView.tv3.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // One listener serves both links. tv1 opens agreement/register.html and any other view,
        // here tv3, opens agreement/privacy.html. Each path is appended to the base_url string and
        // passed as "url" to ProtectionActivity.
        View.OnClickListener agreementListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent _intent = new Intent(LoginThirdActivity.this, ProtectionActivity.class);
                _intent.putExtra("url", getString(R.string.base_url) + (v == bindingView.tv1 ? "agreement/register.html" : "agreement/privacy.html"));
                startActivity(_intent);
            }
        };
        bindingView.tv1.setOnClickListener(agreementListener);
        bindingView.tv3.setOnClickListener(agreementListener);
    }

    /**
     * Precondition: faceImageAndPhoneLogin has already put the uuid into MbaDataInfo. The training
     * record supplies cardId, userName and courseCode. The SDK is set up with those values and a
     * fresh timestamp, nonce and sign from RegulatorySignUtil. A null response or any exception in
     * that setup leaves the user on this screen, and the exception is only printed.
     */
    public void selectTrianEmp() {
        String uuid = MbaDataInfo.get_mbaDataInfo().getUuid();
        HttpClient.Builder.getMBAServer().selectTrianEmp(uuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<SelectTrainEmpBean>(activity, false) {
                    @Override
                    public void onSuccess(SelectTrainEmpBean baseRespose) {
                        if (baseRespose != null) {
                            String cardId = baseRespose.getCardId();
                            String userName = baseRespose.getUserName();
                            String courseCode = baseRespose.getCourseCode();
                            try {
                                RegulatorySignUtil.RegulatorySignParam regulatorySignParam = RegulatorySignUtil.sign();
                                RegulatoryManager.getInstance().initSdkWithEnvironment(activity, 1, "YOUR_REGULATORY_APP_KEY");
                                RegulatoryManager.getInstance().configUserInfo(2, userName, cardId);
                                RegulatoryManager.getInstance().checkBeforeTraining(activity, courseCode, regulatorySignParam.getTimestamp()
                                        , regulatorySignParam.getNonce(), regulatorySignParam.getSign(), new RegulatoryListener() {
                                            @Override
                                            public void callBack(int i, String s, String s1) {
                                                // Code 0 is the only result that finishes
                                                // LoginActivity and opens MainActivity; otherwise
                                                // the user stays here. The SDK is released in every
                                                // case.
                                                if (i == 0) {
                                                    if (LoginActivity.instance != null) {
                                                        LoginActivity.instance.finish();
                                                    }
                                                    BarUtils.startActivityForFinish(LoginThirdActivity.this, MainActivity.class);
                                                }

                                                RegulatoryManager.getInstance().release();
                                            }
                                        });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });

    }

    /**
     * Wires three behaviours: login validation and upload, enabling the login button from the
     * number length, and starting the camera from the round image.
     */
    public void addKeyEvent() {
        bindingView.btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty number, a length other than 11, then a missing photo,
                // each with its own toast. For example, a 10-digit number stops at the length
                // check even when no photo exists.
                _phoneNumber = bindingView.phoneNumberEt.getText().toString();
                if (_phoneNumber.equals("")) {
                    ToastUtil.showToast("手机号码为空");
                    _phoneNumber = "";
                    return;
                } else if (_phoneNumber.length() != 11) {
                    ToastUtil.showToast("手机号码格式不对");
                    _phoneNumber = "";
                    return;
                } else if (newFile == null) {
                    // A photo must have been taken before login can be attempted.
                    ToastUtil.showToast("请上传人脸照片");
                    return;
                }
                Log.e("_phoneNumber==", _phoneNumber);
                faceImageAndPhoneLogin(newFile, _phoneNumber);
            }
        });
        bindingView.phoneNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button state follows length alone. Exactly 11 characters enables it and sets
                // the selector background; any other length disables it and keeps the background
                // it last had.
                if (s.length() == 11) {
                    bindingView.btLogin.setBackground(CommonUtils.getDrawable(R.drawable.selector_interview_upload_resume_btn));
                    bindingView.btLogin.setEnabled(true);
                } else {
                    bindingView.btLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bindingView.cirleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same phone checks as the login button, so no photo is taken until the number has
                // 11 characters.
                _phoneNumber = bindingView.phoneNumberEt.getText().toString();
                if (_phoneNumber.equals("")) {
                    ToastUtil.showToast("手机号码为空");
                    _phoneNumber = "";
                    return;
                } else if (_phoneNumber.length() != 11) {
                    ToastUtil.showToast("手机号码格式不对");
                    _phoneNumber = "";
                    return;
                }
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

                // When Utils.existSDCard() is false none of the file setup runs, and newFile and
                // imageUri keep their previous values.
                if (Utils.existSDCard()) {

                    // Names the file by the current time to the second, so two captures within the
                    // same second map to the same file name.
                    SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                    String filename = timeStampFormat.format(new Date());

                    String path = Environment.getExternalStorageDirectory() + File.separator
                            + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;

                    File file = new File(path, filename + ".jpg");

                    // Kept so the earlier photo can be restored if the permission check below
                    // stops the capture.
                    File previousFile = newFile;
                    newFile = file;

                    // Below API 24 a file Uri is given to the camera directly; from API 24 on, the
                    // output goes through a MediaStore insert instead.
                    if (Build.VERSION.SDK_INT < 24) {

                        imageUri = Uri.fromFile(file);

                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                    } else {

                        ContentValues contentvalues = new ContentValues(1);

                        // From Android 10 the media store refuses _data; name and folder place the file.
                        if (Build.VERSION.SDK_INT >= 29) {
                            contentvalues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                            contentvalues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "Camera");
                        } else {
                            contentvalues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                        }

                        contentvalues.put(MediaStore.MediaColumns.SIZE, 1024);

                        // Without write storage permission, no MediaStore row is inserted and the
                        // camera does not start. The user is prompted to enable storage, the
                        // permission is requested and the previous photo is kept.
                        if (ContextCompat.checkSelfPermission(LoginThirdActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(LoginThirdActivity.this, "请开启存储权限", Toast.LENGTH_SHORT).show();
                            newFile = previousFile;
                            ActivityCompat.requestPermissions(LoginThirdActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE);
                            return;
                        }
                        // The inserted row's Uri becomes the camera output, while newFile still
                        // holds the planned path that onActivityResult later loads from and
                        // deletes by.
                        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentvalues);

                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    }
                }

                intent.putExtra("camerasensortype", 2); // 调用前置摄像头
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.putExtra("autofocus", true); // 自动对焦
                intent.putExtra("fullScreen", false); // 全屏
                intent.putExtra("showActionIcons", false);

                // The result comes back to onActivityResult under RESULT_PHOTO.
                startActivityForResult(intent, RESULT_PHOTO);
            }
        });
    }

    /**
     * Sends the file as multipart part "file" typed image/jpeg, along with 2, the phone number and
     * "android". On success the session is kept in memory and on disk, in the same shape the SMS
     * login uses.
     */
    public void faceImageAndPhoneLogin(final File file, String phoneNumber) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Subscription subscription = HttpClient.Builder.getMBAServer().uploadFilePhoneNumberLogin(filePart, 2, phoneNumber, "android").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<LoginNew>(this, true) {
                    @Override
                    public void onSuccess(LoginNew loginBean) {
                        ToastUtil.showToast("发送成功");
                        /*
                    应用内存里面
                     */
                        MbaDataInfo.get_mbaDataInfo().setUserId(loginBean.getUser().getUserId());
                        MbaDataInfo.get_mbaDataInfo().setShowName(loginBean.getUser().getShowName());
                        MbaDataInfo.get_mbaDataInfo().setUuid(loginBean.getUuid());
                   /*
                   磁盘里面
                     */
                        SPUtils.putString("uuid", loginBean.getUuid());
                        SPUtils.putInt("userId", loginBean.getUser().getUserId());
                        SPUtils.putString("showName", loginBean.getUser().getShowName());
                        SPUtils.putBoolean("isloginok", true);
                        SPUtils.putString("faceImgUrl", loginBean.getUser().getFaceImgUrl());
                        SPUtils.putString("picImg", loginBean.getUser().getPicImg());

                        // setUuid above must already have run, because selectTrianEmp reads the
                        // uuid from MbaDataInfo. Users with getHasFaceImgUrl() true reach
                        // MainActivity only through the regulatory check; all others go there
                        // directly after LoginActivity.instance is closed.
                        if (loginBean.getUser().getHasFaceImgUrl()) {
                            selectTrianEmp();
                        } else {
                            if (LoginActivity.instance != null) {
                                LoginActivity.instance.finish();
                            }
                            BarUtils.startActivityForFinish(LoginThirdActivity.this, MainActivity.class);
                        }
                    }

                });
        addSubscription(subscription);

    }

    /**
     * Request code used for the camera intent and matched in onActivityResult.
     */
    public final static int RESULT_PHOTO = 0x00;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RESULT_PHOTO:
                // Any result other than RESULT_OK counts as a failed or cancelled capture.
                if (resultCode != RESULT_OK) {
                    ToastUtil.showToast("图片数据有误，请重新拍照");
                    // Removes any MediaStore entry whose DATA column matches the planned path, so
                    // a cancelled capture leaves no row behind.
                    ContentResolver resolver = getContentResolver();
                    if (newFile != null) {
                        String path = newFile.getPath();
                        String[] params = {path};
                        resolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.ImageColumns.DATA + " LIKE ?", params);
                    }
                    // No photo was written, so login asks for one again.
                    newFile = null;
                } else {
                    ToastUtil.showToast("保存图片成功");
                    // The preview loads from the original path. Compression writes a copy into a
                    // Feedback folder in the external cache, named by the current time in
                    // milliseconds.
                    if (newFile != null) {
                        String path = newFile.getPath();
                        Glide.with(this).load(path).error(R.mipmap.ic_action_delete).into(bindingView.cirleImage);
                        // Limits handed to the compressor are kb_max 100, quality_max 50 and a
                        // requested size of 800 by 800.
                        BitmapUtils.compressFile(new BitmapUtils.CompressFileBean.Builder()
                                        .setFileSource(newFile.getAbsolutePath())
                                        .setFileCompressed(getExternalCacheDir() + File.separator + "Feedback" + File.separator + System.currentTimeMillis() + ".jpg")
                                        .setKb_max(100)
                                        .setQuality_max(50)
                                        .setReqWidth(800)
                                        .setReqHeight(800)
                                        .build(),
                                new BitmapUtils.CompressFileCallback() {
                                    @Override
                                    public void onCompressFileFinished(File destFile, Bitmap bitmap) {
                                        // From here on the login button uploads the compressed
                                        // file; if compression fails, newFile keeps the original
                                        // capture.
                                        newFile = destFile;
                                    }

                                    @Override
                                    public void onCompressFileFailed(String errMsg) {

                                    }
                                });
                    } else {
                        ToastUtil.showToast("图片数据有误");
                    }
                }
                break;
            default:
                // Any other request code goes to the base implementation.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Holds the activity only through a WeakReference, so a queued message does not keep the
     * activity alive; handleMessage adds nothing to the default Handler behaviour.
     */
    private class MessageHandler extends Handler {
        private WeakReference<LoginThirdActivity> weakReference;
        private boolean intentPause;

        public MessageHandler(LoginThirdActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }


    }

}
