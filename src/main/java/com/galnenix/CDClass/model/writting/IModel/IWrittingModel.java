/*
 * Declares one call, GetData, that loads data for a subject id.
 */
package com.galnenix.CDClass.model.writting.IModel;

public interface IWrittingModel {
    void GetData(int subj_id);
}
