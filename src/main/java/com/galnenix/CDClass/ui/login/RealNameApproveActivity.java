/*
 * Collects a name, an ID and a tid from three text fields. Tapping the certification button signs
 * a request and passes the fields to the RegulatoryManager singleton's checkBeforeTraining. Its
 * callback shows the returned code in a toast and then releases the manager. Any exception thrown
 * while signing or starting the check is caught and shown as a failure toast.
 */
package com.galnenix.CDClass.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityRealNameApproveBinding;
import com.galnenix.CDClass.utils.face.RegulatorySignUtil;
import com.pingan.course.module.ai.regulatoryplatform.RegulatoryListener;
import com.pingan.course.module.ai.regulatoryplatform.RegulatoryManager;

public class RealNameApproveActivity extends BaseActivity<ActivityRealNameApproveBinding> {

    private Activity activity;
    private TextView textView;
    private EditText etId,etName,etTid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_approve);
        showContentView();
        // Kept so the anonymous click listener and the nested callback can use the activity as a
        // Context.
        activity = this;
        textView = findViewById(R.id.btn_certification);
        etId = findViewById(R.id.et_id);
        etName = findViewById(R.id.et_name);
        etTid = findViewById(R.id.et_tid);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RegulatorySignUtil.RegulatorySignParam param = RegulatorySignUtil.sign();
                    // User info is configured before checkBeforeTraining so that the check runs
                    // with the typed name and ID; the first argument 2 is passed as is.
                    RegulatoryManager.getInstance().configUserInfo(2, etName.getText().toString(), etId.getText().toString());
                    RegulatoryManager.getInstance().checkBeforeTraining(activity, etTid.getText().toString(), param.getTimestamp(), param.getNonce(), param.getSign(),
                            new RegulatoryListener() {
                                @Override
                                public void callBack(int regulatoryCode, String msg, String tid) {
                                    //认证接口
                                    Toast.makeText(activity, "MainActivity regulatoryCode=" + regulatoryCode, Toast.LENGTH_SHORT).show();
                                    // Release happens only inside the callback, after a result has
                                    // arrived, not when the check is started.
                                    RegulatoryManager.getInstance().release();
                                }
                            });
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(activity, "认证失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
