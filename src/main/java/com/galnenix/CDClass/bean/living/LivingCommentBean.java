package com.galnenix.CDClass.bean.living;

/** Reply of the comment calls; the app reads no field of it. */
public class LivingCommentBean {
}
