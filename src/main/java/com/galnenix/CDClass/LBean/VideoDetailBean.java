package com.galnenix.CDClass.LBean;

/**
 * Response of playVideoGetDetail; no app code reads its fields.
 */
public class VideoDetailBean {
}
