package com.galnenix.CDClass.bean;

/**
 * Response of getNewestAndroidVersion; no app code reads its fields.
 */
public class DownLoadApkBean {
}
