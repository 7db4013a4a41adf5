/*
 * Declares the call that loads wrong-answer notebook data for one classification id.
 */
package com.galnenix.CDClass.model.falsenotebook.IModel;

public interface IFalseNoteBookModel {
    void GetData(int classificationId);
}
