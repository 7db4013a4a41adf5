package com.galnenix.CDClass.bean;

/**
 * Response of shareMba; no app code reads its fields.
 */
public class ShareBean {
}
