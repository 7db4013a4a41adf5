/*
 * Stores the context, academy id and comment text passed to academySubmitCommentData in fields;
 * this class does nothing else with them.
 */
package com.galnenix.CDClass.model.academyModel.ImpModel;

import android.content.Context;

import com.galnenix.CDClass.model.academyModel.IModel.IAcademySubmitCommentModel;

public class ImpAcademySubmitCommentModel implements IAcademySubmitCommentModel{
    private Context context;
    private int academyId;
    private String content;
    @Override
    public void academySubmitCommentData(Context context, int academyId, String content) {
        this.context=context;
        this.academyId=academyId;
        this.content=content;
    }
}
