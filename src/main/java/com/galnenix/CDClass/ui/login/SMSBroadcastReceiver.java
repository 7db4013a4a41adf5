/*
 * Collects the SMS parts carried by one received broadcast, joins their bodies in order, and
 * passes the text to the listener if one is set.
 */
package com.galnenix.CDClass.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

/**
 * 短信广播接收者: hands the text of an incoming SMS (its parts joined) to the listener.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {
    private MessageListener mMessageListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        StringBuilder message = new StringBuilder();
        // A long SMS arrives as several parts, and appending every body rebuilds the full text.
        for (SmsMessage sms : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            message.append(sms.getMessageBody());
        }
        // With no listener set, the joined text is simply dropped.
        if (mMessageListener != null) {
            mMessageListener.OnReceived(message.toString());
        }
    }

    public interface MessageListener {
        void OnReceived(String message);
    }

    public void setOnReceivedMessageListener(MessageListener messageListener) {
        this.mMessageListener = messageListener;
    }
}
