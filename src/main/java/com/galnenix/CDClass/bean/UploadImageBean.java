package com.galnenix.CDClass.bean;

/**
 * Response of uploadFile; no app code reads its fields.
 */
public class UploadImageBean {
}
