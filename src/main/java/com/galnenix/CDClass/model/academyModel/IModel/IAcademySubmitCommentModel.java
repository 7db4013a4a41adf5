/*
 * Contract with one void method that takes a Context, an int type and a text content, and returns
 * no result to the caller.
 */
package com.galnenix.CDClass.model.academyModel.IModel;

import android.content.Context;

public interface IAcademySubmitCommentModel {

    void academySubmitCommentData(Context mContext, int type, String content);
}
