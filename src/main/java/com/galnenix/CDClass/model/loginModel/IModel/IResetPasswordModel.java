/*
 * Declares password reset from phone number, new password and verification code.
 */
package com.galnenix.CDClass.model.loginModel.IModel;

import android.app.Activity;

public interface IResetPasswordModel {
    void resetPassword(Activity activity, String phoneNumber, String password, String verificationCode);
}
