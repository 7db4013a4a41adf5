/*
 * Screen that loads the address passed as the intent extra "url" into its WebView, with a fixed
 * title and a back control that closes the screen.
 */
package com.galnenix.CDClass.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityProtectionBinding;

/**
 * 用户协议 / 隐私政策: shows the page of the extra "url" in a WebView.
 */
public class ProtectionActivity extends BaseActivity<ActivityProtectionBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protection);
        setTitle("用户协议与隐私政策");
        showContentView();
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        bindingView.webView.setWebViewClient(new WebViewClient());
        bindingView.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
