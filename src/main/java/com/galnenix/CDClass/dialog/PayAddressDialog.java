/*
 * Lets the user review and edit a phone number, address and name. The three fields are pre-filled
 * from the given UserAddress when it isn't null, and otherwise keep whatever the layout holds.
 * Confirm trims all three texts and passes them to confirm in phone, address, name order; cancel
 * calls cancel. Neither button dismisses the dialog, so the listener decides when to close it, and
 * with no listener taps do nothing.
 */
package com.galnenix.CDClass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.galnenix.CDClass.LBean.UserAddress;
import com.galnenix.CDClass.R;

public class PayAddressDialog extends Dialog {
    public PayAddressDialog(@NonNull Context context, UserAddress userAddress) {
        super(context, android.R.style.Theme_Dialog);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_pay_address);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        // Declared final so the anonymous click listener can read them later.
        final EditText update_phone_et = (EditText) findViewById(R.id.update_phone_et);
        final EditText update_address_et = (EditText) findViewById(R.id.update_address_et);
        final EditText update_name = (EditText) findViewById(R.id.update_name);
        if (userAddress != null) {
            update_phone_et.setText(userAddress.getPhoneNumber());
            update_address_et.setText(userAddress.getAddress());
            update_name.setText(userAddress.getName());
        }


        TextView tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventListener != null) {
                    // Values are read at tap time, so later edits are included; trim turns "  138
                    // " into "138", and an empty field gives "" rather than null.
                    String phone = update_phone_et.getText().toString().trim();
                    String address = update_address_et.getText().toString().trim();
                    String name = update_name.getText().toString().trim();
                    onEventListener.confirm(phone, address, name);
                }
            }
        });

        TextView tv_cacel = (TextView) findViewById(R.id.tv_cacel);
        tv_cacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventListener != null) {
                    onEventListener.cancel();
                }
            }
        });


    }

    private void addEvent() {

    }

    public void setOnBuyEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    private OnEventListener onEventListener;

    public interface OnEventListener {
        void confirm(String phone, String address, String name);

        void cancel();
    }

}
