/*
 * Lists a lecture's courseware in a two-column grid and downloads a tapped file into the aixue
 * folder under external storage. onActivityCreated sets the prepared flag, calls loadData, builds
 * the grid and adapter, then creates the FeedDialog. loadData fetches the list for the classId
 * argument only when both the prepared flag and the inherited visibility flag are set. A tap turns
 * the item's path into a full URL for downloadFile, which drives a ProgressDialog and on success
 * sends the folder path to mHandler, which fills and shows the FeedDialog.
 */
package com.galnenix.CDClass.ui.study.english.lecture.document;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import com.galnenix.CDClass.LBean.CourseWareBean;
import com.galnenix.CDClass.LBean.FileDownLoadBean;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.CourseWareAdapter;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.Academy.AcademyNewsBean;
import com.galnenix.CDClass.databinding.FragmentLectureDocumentBinding;
import com.galnenix.CDClass.dialog.FeedDialog;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.ui.login.LoginActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.DownloadUtil;
import com.galnenix.CDClass.utils.SPUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.utils.download.HttpDownloader;
import com.example.http.rx.BaseObserverHttp;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DocumentFragment extends BaseFragment<FragmentLectureDocumentBinding>{
    private CourseWareAdapter adapter;
    private boolean isPrepair=false;
    private int classId;
    private String str_path="";
    /**
     * Built with the no-argument constructor, so messages are handled on the looper of the thread
     * that creates the fragment. Only obj, the save folder, is read; arg1 is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.d("devlog===handle", "handleMessage: 你发了什么");
            // Drops the message if showFileDialog has not yet created the dialog.
            if (feedDialog == null || msg == null) return;
            feedDialog.setData(msg.obj.toString());
            feedDialog.show();
        }
    };
    HttpDownloader downloader;
    FeedDialog feedDialog;
    List<AcademyNewsBean.ListBean> mCourseList;
    /**
     * classId is stored only in the arguments Bundle, which loadData reads back. The classId field
     * is never set.
     */
    public static DocumentFragment getDocumentFragmentinstance(int classId) {
        DocumentFragment documentFragment = new DocumentFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("classId",classId);
        documentFragment.setArguments(bundle);
        return documentFragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_lecture_document;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    ProgressDialog progressDialog;
    @Override
    protected void loadData() {
        // Both flags are cleared before the request, so later calls do nothing until something
        // sets them again.
        if (this.isPrepair && mIsVisible){
            mIsVisible = false;
            this.isPrepair = false;
           int id= getArguments().getInt("classId");
            String userid = MbaDataInfo.get_mbaDataInfo().getUuid();
            addSubscription(HttpClient.Builder.getMBAServer().getCourseWares(userid, id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<List<CourseWareBean>>(getActivity(), false) {
                        @Override
                        public void onSuccess(List<CourseWareBean> courseWareBeen) {
                            // A null list leaves the adapter untouched. addAll appends to whatever
                            // the adapter already holds.
                            if (courseWareBeen!=null){
                                if (courseWareBeen!=null&& courseWareBeen.size()>0){
                                    adapter.addAll(courseWareBeen);
                                }
                                adapter.notifyDataSetChanged();
                            }


                        }

                        @Override
                        public void onFailure(int status, String msg) {
                            super.onFailure(status, msg);
                            // Status 601 clears the stored isloginok flag and opens LoginActivity.
                            // Other failures get only the base observer's handling.
                            if (status==601){
                                SPUtils.putBoolean("isloginok",false);
                                BarUtils.startActivityForFinish(getActivity(), LoginActivity.class);
                            }
                        }
                    }));
        }
    }
    /**
     * The dialog is created once here and shown later by mHandler. Its OK callback only dismisses
     * it.
     */
    public void showFileDialog(){
        feedDialog = new FeedDialog(getActivity());
        feedDialog.setOnEventListener(new FeedDialog.OnEventListener() {
            @Override
            public void FeedbackOk(String Feedback) {
                if (null == feedDialog) return;
                feedDialog.dismiss();


            }
        });





    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        this.isPrepair=true;
        // loadData runs before the adapter exists. This works because onSuccess is delivered later
        // through the main-thread scheduler, after this method has finished.
        loadData();

        bindingView.xrecycle.setLayoutManager(new GridLayoutManager(getActivity(),2,GridLayoutManager.VERTICAL,false));
        adapter=new CourseWareAdapter(getActivity());
        bindingView.xrecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<CourseWareBean>() {
            @Override
            public void onClick(CourseWareBean item, int position) {
               if (item==null){
                   ToastUtil.showToast("参数异常！");
                   return;
               }
                // An id of 0 counts as invalid and gets the same toast as a null item.
                if (item.getId()==0){
                    ToastUtil.showToast("参数异常！");
                    return;
                }

                // The regex matches a single backslash, so a path like docs\a.pdf becomes
                // docs/a.pdf, appended to the courseware_host string.
                String weburl=getString(R.string.courseware_host) + item.getUrl().replaceAll("\\\\","/");
                downloadFile(weburl,item.getName(),item.getFileType().toLowerCase());
            }
        });
        showFileDialog();

    }

    /**
     * Each call makes a new dialog with a 0–100 progress range that cannot be cancelled, replacing
     * the field used by the callbacks below.
     */
    private void downloadFile(String weburl,String name,String filetype) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍后...");
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.show();
        progressDialog.setCancelable(false);
        // The file is saved as the item name inside external storage root plus /aixue.
        DownloadUtil.get().download(weburl,  Environment.getExternalStorageDirectory().getAbsolutePath()+"/aixue", name, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                if (progressDialog!=null&&progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                // The folder path goes through mHandler, so the dialog is updated on the handler's
                // looper rather than the callback's thread.
                if (mHandler != null) {
                    Message msg = new Message();
                    msg.arg1 = 88;
                    msg.obj = Environment.getExternalStorageDirectory().getAbsolutePath()+"/aixue";
                    mHandler.sendMessage(msg);
                }
                //下载完成
            }

            // The progress value is placed straight into the dialog, whose maximum was set to 100.
            @Override
            public void onDownloading(int progress) {
                //更新下载进度
                progressDialog.setProgress(progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                Log.e("devlog====", "onDownloadFailed: ", e);
                progressDialog.dismiss();
                // The toast is posted through mHandler, so it runs on the handler's looper.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast("下载失败！");
                    }
                });
            }
        });
    }

    /**
     * Asks the server for the file's URL by id, then builds the full address the same way as a
     * grid tap and downloads it.
     */
    public void downloadFileDetail(int id,String name,String filetype){
        addSubscription(HttpClient.Builder.getMBAServer().getUrlForpreviewCourseWare(id)
                .subscribeOn(Schedulers.io())//在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//在主线程中进行数据处理，特别是涉及UI
                .subscribe(new BaseObserverHttp<FileDownLoadBean>(getActivity(), true) {

                    @Override
                    public void onSuccess(FileDownLoadBean model) {
                        if (model!=null){
                                final String t=getString(R.string.courseware_host)+model.getCourseWareUrl().replaceAll("\\\\","/");
                            downloadFile(t,name,filetype);
                        }

                    }
                }));
    }
    //加载网络pdf
    public  void getPdfInputStreamFromUrl(String urlString) {
        URL url = null;
        HttpURLConnection conn = null;

        // Makes a blocking GET with 10-second connect and read timeouts, so it must run off the
        // main thread. A 200 response passes the body stream to loadPdfFromInputStream. Any other
        // status, or an IOException, shows docLl.
        try {
            url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);
            conn.connect();
            int resCode = conn.getResponseCode();
            if (resCode == HttpURLConnection.HTTP_OK) {
                InputStream in = conn.getInputStream();
                loadPdfFromInputStream(in);
            } else {
                updateErrorUiForDoc();
            }
        } catch (IOException e) {
            e.printStackTrace();
            updateErrorUiForDoc();
        }
    }


    public  void loadPdfFromInputStream(InputStream iss) {

    }

    //更新文档失败UI
    public  void updateErrorUiForDoc() {
        // runOnUiThread lets this be called from the worker thread that makes the download
        // request.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bindingView.docLl.setVisibility(View.VISIBLE);
            }
        });
    }

}
