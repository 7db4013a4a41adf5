package com.aliyun.vodplayerview.activity;

import android.support.v7.app.AppCompatActivity;

/** Stand-in for the Aliyun demo's player activity; the app only names the type. */
public class AliyunPlayerSkinActivity extends AppCompatActivity {
}
