/*
 * Shows a form for one certificate or training record: a time picked from a wheel dialog and a
 * typed name, with titles set by the caller through the initText methods. Tapping et_time opens a
 * WheelViewBottomDialog built from year and month lists and writes the chosen value back. The ok
 * button checks the time and then the name, and shows a toast naming the missing field. The
 * wording switches between training and certificate depending on whether the title equals
 * "填写培训经历". Only when both checks pass and a listener is set does it pass time and name to
 * savePersonCertification, toast success and close.
 */
package com.galnenix.CDClass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.utils.wheelview.Common;
import com.galnenix.CDClass.utils.wheelview.WheelViewBottomDialog;

public class CertificationDialog extends Dialog {

    Context context;
    TextView tv_title,tv_time,tv_name;
    EditText et_name;
    TextView et_time,tv_ok;

    public CertificationDialog(Context context) {
        // The back key cancels the dialog, but touches outside it do not.
        super(context, R.style.custom_dialog2);
        this.context = context;
        setContentView(R.layout.dialog_get_certificaiton);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        tv_title = (TextView)findViewById(R.id.tv_title);
        tv_time = (TextView)findViewById(R.id.tv_gettime);
        tv_name = (TextView)findViewById(R.id.tv_getname);
        et_name = (EditText) findViewById(R.id.et_name);
        et_time = (TextView) findViewById(R.id.et_time);
        tv_ok = (TextView) findViewById(R.id.ok);
        // addEvent uses the view fields found above, so it has to run after the lookups.
        addEvent();
    }

    public void initTextTitle(@Nullable String title){
        tv_title.setText(title);
    }

    public void initTextTime(@Nullable String time){
        tv_time.setText(time);
    }

    public void initTextName(@Nullable String name){
        tv_name.setText(name);
    }

    private void addEvent() {
        et_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker offers year and month lists. The first two picked values are joined
                // into et_time, and day is not used.
                final WheelViewBottomDialog wheelViewBottomDialog = new WheelViewBottomDialog(context, Common.getWorkYearList(), Common.getWorkMonthList());
                wheelViewBottomDialog.setCurokOnClickListenerWheel(new WheelViewBottomDialog.okOnClickListenerWheel() {
                    @Override
                    public void data(String year, String month, String day) {
                        // Year and month are joined with no separator, so the text is exactly the
                        // year string followed by the month string.
                        et_time.setText(year+month);
                        wheelViewBottomDialog.dismissDialog();
                    }
                });
                wheelViewBottomDialog.showWheelDialog();

            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A time field still holding the "请选择" placeholder counts as unset, so the toast
                // reports a missing time before the name is looked at.
                if (et_time.getText().equals("请选择")){
                    if (tv_title.getText().toString().equals("填写培训经历")){
                        ToastUtil.showToast("培训时间未填写");
                    }else {
                        ToastUtil.showToast("证书时间未填写");
                    }
                }else {
                    // The name is checked only after the time passes, so each tap shows at most
                    // one warning; it is not trimmed, so a name of spaces passes.
                    if (et_name.getText().toString().equals("")){
                        if (tv_title.getText().toString().equals("填写培训经历")){
                            ToastUtil.showToast("培训名称未填写");
                        }else {
                            ToastUtil.showToast("证书名称未填写");
                        }

                    }else {
                        // With no listener set, nothing is saved, no success toast appears and the
                        // dialog stays open.
                        if (onEventListener != null){
                            onEventListener.savePersonCertification(et_time.getText().toString(),et_name.getText().toString());
                            ToastUtil.showToast("保存成功");
                            dismiss();
                        }
                    }
                }
            }
        });


    }




    /**
     * Sets the listener the ok button calls; a later call replaces an earlier one.
     */
    public void setOnBuyEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    private OnEventListener onEventListener;

    public interface OnEventListener {
        /**
         * Receives the et_time text and the untrimmed name text.
         */
        void savePersonCertification(String time, String name);

    }
}
