/*
 * Opens the web page given in the "neturl" extra in a WebView, titled by the "title" extra or by a
 * default news-detail title when that extra is absent.
 */
package com.galnenix.CDClass.ui.academy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityAcademyDetailSecondBinding;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;

//新闻详情页，通用版
public class AcademyDetailSecondActivity extends BaseActivity<ActivityAcademyDetailSecondBinding> {

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_academy_detail_second);
        String title = getIntent().getStringExtra("title");
        if(title!=null){
            setTitle(title);
        }else{
            setTitle("新闻详情");
        }

        showLoading();
        url = getIntent().getStringExtra("neturl");

        showContentView();

        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //处理返回逻辑
                finish();
            }
        });
        // A missing or empty URL is replaced by a fixed default page, so loadUrl always receives a
        // non-empty address.
        if (url == null || url.equals(""))
            url = "http://www.baidu.com/";
        ((WebView) getView(R.id.academy_web)).loadUrl(url);

        StatusBarUtil.setBarStatusBlack(this);
    }
}
