/*
 * Shows and edits the user's profile. On creation, getData fetches the profile from the server and
 * fills the bound views. Tapping a row opens a picker, the nickname dialog or the gallery. Picker
 * choices are kept as numeric codes in three fields, while the other values live in the text
 * views, and the save text in the bar sends both through updataPersonInfo. A picked image is
 * copied to the cache and uploaded, and its returned id reaches updataPersonInfo through mHandler,
 * whose second case reloads the profile after a successful save.
 */
package com.galnenix.CDClass.ui.person.myinformation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galnenix.CDClass.LBean.UploadImageNew;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.bean.person.MyPersonDataBean;
import com.galnenix.CDClass.databinding.ActivityMyInformationBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.ui.login.LoginActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.SPUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.utils.wheelview.WheelViewBottomDialog;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyInformationActivity extends BaseActivity<ActivityMyInformationBinding> {

    /**
     * Index order matters: showSexyDialog maps choice 0 to the first entry and any other choice to
     * the second.
     */
    String [] items = {"男","女"};
    private Activity activity;
    /**
     * Set to true each time profile data arrives in getData; being static, it is shared by every
     * instance and readable from other classes.
     */
    public static boolean isSaveHead;

    /**
     * Always the same cache file, head.png, so each new pick overwrites the previous copy.
     */
    File mCurrentPhotoFile;
    /**
     * Created in showSendingImageDialog for each upload and dismissed from that upload's
     * callbacks.
     */
    ProgressDialog uploadDialog;
    //进度条对话框
    private int head_id = 0;//上传图片之后的ID

    /**
     * Each entry's position plus one is the code the server stores, as getData decodes it, so
     * reordering or inserting entries changes which stored code maps to which label.
     */
    List<String> educaList = Arrays.asList("研究生","统招本科","统招专科","成人本科","成人专科");
    List<String> majorList = Arrays.asList("MBA","EMBA","MPA","MEM","MTA","MTAcc","MAud","MLis");
    List<String> engList = Arrays.asList("四级","六级","GMAT/GRE/IELTS","其他");
    /**
     * These three hold server codes, not labels; they start empty and are replaced by getData with
     * whatever the server returns, including null, or by showDate with a picked code.
     */
    private String applyMajor = "";//申请专业
    private String currentEducation = "";//目前学历
    private String englishProficiency = "";//英语水平


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_information);
        setTitle("我的资料");
        activity = this;
        showLoading();
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyInformationActivity.this.finish();

            }
        });


        // getData is asynchronous, so showContentView below runs before the profile arrives and
        // the fields fill in later when the response lands.
        getData();
        addKeyEvent();
        setBarRightText("保存");
        setBarRightTextClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No code in this class assigns the head_id field, so this save passes 0; an
                // uploaded image id reaches updataPersonInfo through mHandler instead.
                updataPersonInfo(head_id);
            }
        });
        showContentView();
        StatusBarUtil.setBarStatusBlack(this);
    }

    /**
     * Binds each row to its editor; the int passed to showDate selects which code field and text
     * view receive the pick.
     */
    public void addKeyEvent(){
        bindingView.reSexy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSexyDialog();
            }
        });
        bindingView.reEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDate(educaList,0);
            }
        });

        bindingView.reEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDate(engList,1);
            }
        });
        bindingView.reStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDate(majorList, 2);
            }
        });
        bindingView.reNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateEditNickName();
            }
        });
        bindingView.reHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen image comes back in onActivityResult under request code 1.
                openGallery();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked image is copied into the cache and uploaded as the new avatar.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            mCurrentPhotoFile = new File(getCacheDir(), "head.png");
            // Try-with-resources closes both streams even when copying throws.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(mCurrentPhotoFile)) {
                byte[] buf = new byte[8192];
                // Copies in 8 KB chunks until read reports the end of the stream with -1.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } catch (IOException e) {
                ToastUtil.showToast("图片读取失败");
                // Returning here skips the upload, so a partly written file is never sent.
                return;
            }
            // Runs only after both streams are closed, so the whole image is on disk before it is
            // read for upload.
            showSendingImageDialog(mCurrentPhotoFile);
        }
    }


    /**
     * 准备选取本地图片的Intent
     */
    public void openGallery() {
        // Without mounted external storage no picker is opened and only a toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // From API 19 the openable category is added, so the returned URI can be opened as a
            // stream in onActivityResult.
            if (Build.VERSION.SDK_INT < 19) {//安卓4.4系统版本
                intent.setAction(Intent.ACTION_GET_CONTENT);
            } else {
                //4.4以上版本设置为可打开的内容并请求裁剪
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.putExtra("crop", "true");
                intent.putExtra("scale", "true");
                intent.putExtra("scaleUpIfNeeded", true);
            }
            intent.setType("image/*");
            // Request code 1 must match the check in onActivityResult or the result is ignored.
            startActivityForResult(intent, 1);
        }else {
            Toast.makeText(this,"没有SD卡",Toast.LENGTH_SHORT).show();
        }
    }

    public void showSendingImageDialog(File mCurrentPhotoFile) {

        // 显示“发送图片”对话框
        uploadDialog = ProgressDialog.show(this, "提示","图片正在上传中");
        uploadDialog.show();
        // 建立请求参数部分
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), mCurrentPhotoFile);
        // 发送请求
        int clientId = 0;
        // Sends the file as an image/png body with client id 0; only the first entry of the
        // returned list is used.
        Subscription subscription = HttpClient.Builder.getMBAServer().uploadFileNew(requestFile, clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<List<UploadImageNew>>(getApplicationContext(), false){
                    @Override
                    public void onSuccess(List<UploadImageNew> list) {
                        if (list != null) {
                            uploadDialog.dismiss();
                            if (list.size() > 0) {
                                //头像上传成功后，用图片ID更新个人信息
                                Message msg = new Message();
                                // handleMessage casts obj to Integer, so the id stored here must
                                // box to Integer.
                                msg.obj = list.get(0).getId();
                                msg.what = 1;
                                // Case 1 of mHandler calls updataPersonInfo with this id, so the
                                // new avatar is saved together with the current contents of the
                                // form.
                                mHandler.sendMessage(msg);

                            } else {
                                ToastUtil.showToast("图片返回数据源有问题");
                            }
                        }

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        // The server message is only logged here; any user-facing handling comes
                        // from the super call.
                        uploadDialog.dismiss();
                        Log.d("devlog=====", "onFailure: " + message);
                    }
                });
        addSubscription(subscription);
    }


    public void showSexyDialog(){
        android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(this);
        alertDialog.setTitle("选择男女");
        // The first entry is always preselected, whatever tvSex currently shows.
        alertDialog.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index into items: 0 gives the first label, and any other value
                // gives the second.
                if (which == 0) {
                    bindingView.tvSex.setText("男");
                } else {
                    bindingView.tvSex.setText("女");
                }
                dialog.dismiss();
            }
        });
        alertDialog.create().show();
    }

    /**
     * type picks the target: 0 is education, 1 is English level, and any other value is the
     * applied major. code is kept as the value sent to the server, while label is only
     * displayed.
     */
    public void showDate(List<String> list,final int type) {
        // The dialog lists the given strings; the callback below gets the label shown and the code
        // to store.
        WheelViewBottomDialog wheelViewBottomDialog = new WheelViewBottomDialog(this,list);
        wheelViewBottomDialog.setCurokOnClickListenerWheel(new WheelViewBottomDialog.okOnClickListenerWheel() {

            @Override
            public void data(String label, String code, String unused) {
                if (type == 0){
                    currentEducation = code;
                    bindingView.edtEducation.setText(label);
                }else  if (type == 1){
                    englishProficiency = code;
                    bindingView.edtEnglish.setText(label);
                }else {
                    applyMajor = code;
                    bindingView.edtStudy.setText(label);
                }


                // Dismissed only after the code and label are stored, so the form is updated
                // before the dialog goes.
                wheelViewBottomDialog.dismissDialog();

            }
        });

        wheelViewBottomDialog.showWheelDialogYear();
    }

    /**
     * 更改昵称
     */
    public void updateEditNickName() {
        View view = LayoutInflater.from(this).inflate(R.layout.updatenicknamedialog, null);
        final EditText mname_edit = (EditText) view.findViewById(R.id.rename_edit);
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("修改昵称");
        builder.setView(view);
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Empty input leaves the nickname unchanged, but a blank-only entry such as three
                // spaces is accepted here and later trimmed to an empty string by
                // updataPersonInfo.
                if (mname_edit.getText().toString().equals("")) {

                } else {
                    // Only the view changes; nothing reaches the server until the save text is
                    // tapped.
                    bindingView.tvName.setText(mname_edit.getText().toString());
                }
            }
        });
        builder.show();
    }
    /**
     * Created during construction on the main thread, so messages are handled there. what 1
     * carries an uploaded image id to save, what 2 reloads the profile, and any other value is
     * ignored.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    updataPersonInfo((Integer) msg.obj);
                    break;
                case 2:
                    // Reached after a successful save, so the views show what the server stored
                    // rather than what was typed.
                    getData();
                    break;
            }
        }
    };
    /**
     * 获取个人信息
     */
    public void getData() {
        Subscription subscription = HttpClient.Builder.getMBAServer().queryMyPersonData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MyPersonDataBean>(getApplicationContext(), false) {
                    @Override
                    public void onSuccess(MyPersonDataBean bean) {
                        // The URL is stored in MbaDataInfo before loading, and Glide falls back to
                        // the default portrait if the load fails.
                        final String headUrl = bean.getUserProfile();
                                MbaDataInfo.get_mbaDataInfo().setHeadUrl(headUrl);
                                Glide.with(getApplicationContext()).load(headUrl).asBitmap()
                                        .error(R.mipmap.icon_head_portrait)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).
                                        into(bindingView.imageHead);

                        //昵称
                        MbaDataInfo.get_mbaDataInfo().setNickName(bean.getNickname());
                        // The nickname is copied both to MbaDataInfo and to the view that
                        // updataPersonInfo later reads it from.
                        bindingView.tvName.setText(bean.getNickname());
                        //收件人
                        bindingView.edtSchool.setText(bean.getRecipient());
                        //收件人电话
                        bindingView.edtPhone.setText(bean.getRecipientPhoneNumber());
                        //收件人地址
                        bindingView.edtAddress.setText(bean.getAddress());
                        //毕业年份
                        bindingView.edtYear.setText(bean.getGraduationYears());
                        //目标院校
                        bindingView.edtMySchool.setText(bean.getTargetCollegeName());

                                // Set before the codes below are parsed, so it is true even if one
                                // of them throws.
                                isSaveHead = true;
                                //申请专业
                                applyMajor = bean.getApplyMajor();
                                // The server codes are 1-based. For example, "1" gives index 0,
                                // "MBA", and "8" gives index 7, "MLis". An empty or null code
                                // leaves the field as it is. Any other code that is not a
                                // decimal number throws NumberFormatException, and one outside
                                // 1..8 throws IndexOutOfBounds, stopping the remaining fields
                                // below.
                                if (!TextUtils.isEmpty(applyMajor)) {
                                    int a = Integer.parseInt(applyMajor) - 1;
                                    bindingView.edtStudy.setText(majorList.get(a));
                                }

                                //目前学历
                                currentEducation = bean.getCurrentEducation();
                                if (!TextUtils.isEmpty(currentEducation)) {
                                    // Same 1-based scheme over educaList, valid for codes 1 to 5;
                                    // for example, "3" gives index 2, the third entry.
                                    int b = Integer.parseInt(currentEducation) - 1;
                                    bindingView.edtEducation.setText(educaList.get(b));
                                }

                                //英语水平
                                englishProficiency = bean.getEnglishProficiency();
                                if (!TextUtils.isEmpty(englishProficiency)) {
                                    // English codes run from 1 to 4; for example, "4" gives index
                                    // 3, the last entry of engList.
                                    int c = Integer.parseInt(englishProficiency) - 1;
                                    bindingView.edtEnglish.setText(engList.get(c));
                                }

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        // Code 1 is handled as a lost login: the stored login flag is cleared and
                        // LoginActivity is opened while this screen stays in the back stack.
                        if (code == 1) {
                            SPUtils.putBoolean("isloginok", false);
                            BarUtils.startActivity(activity, LoginActivity.class);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 修改个人信息
     */
    public void updataPersonInfo(int head_id) {
        // Text fields are trimmed before sending; the three code fields are sent as stored, not
        // taken from their text views.
        String address = bindingView.edtAddress.getText().toString().trim();//地址
        String graduationYears = bindingView.edtYear.getText().toString().trim();//毕业年限
        String nickNamme = bindingView.tvName.getText().toString().trim();//昵称
        String recipient = bindingView.edtSchool.getText().toString().trim();//收件人
        String recipientPhoneNumber = bindingView.edtPhone.getText().toString().trim();//收件人电话
        String schoolName = bindingView.edtMySchool.getText().toString().trim();//目标院校
        // Argument order must match the parameters of updateMyPersonData, since most of them are
        // strings and a swap would still compile.
        Subscription subscription = HttpClient.Builder.getMBAServer().updateMyPersonData(address, applyMajor, currentEducation, englishProficiency, graduationYears, nickNamme, recipient, recipientPhoneNumber, schoolName,head_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MyPersonDataBean>(getApplicationContext(), false) {
                    @Override
                    public void onSuccess(MyPersonDataBean data) {
                        ToastUtil.showToast("保存个人信息成功");
                        // No onFailure override, so a failed save gets only the default handling
                        // of BaseObserverHttp and no reload.
                        mHandler.sendEmptyMessage(2);
                    }
                });
        // Registered like the other requests so the subscription is tracked by the base class.
        addSubscription(subscription);
    }

}
