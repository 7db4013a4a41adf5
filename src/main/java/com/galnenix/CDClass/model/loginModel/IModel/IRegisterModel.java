/*
 * Declares registration from phone number, password and verification code.
 */
package com.galnenix.CDClass.model.loginModel.IModel;

import android.app.Activity;

public interface IRegisterModel {
    void doRegister(Activity activity, String phoneNumber, String password, String verificationCode);
}
