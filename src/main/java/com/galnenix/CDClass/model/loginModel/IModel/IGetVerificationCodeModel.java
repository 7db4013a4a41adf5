/*
 * Declares the request for a verification code sent to a phone number.
 */
package com.galnenix.CDClass.model.loginModel.IModel;

import android.app.Activity;

public interface IGetVerificationCodeModel {
    void getVerificationCode(Activity activity, String phoneNumber, int flag);
}
