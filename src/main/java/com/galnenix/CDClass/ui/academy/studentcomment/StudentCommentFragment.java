/*
 * Lists students' comments on one academy and lets the user post a new one. onActivityCreated
 * creates the adapter, wires the send button through keyEvent, then calls loadData, which hands
 * that same adapter to the comment model for the first fetch. A successful post appends the sent
 * text to the shared adapter, so the list grows locally without another fetch.
 */
package com.galnenix.CDClass.ui.academy.studentcomment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.AcademyConsultAdapter;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.bean.Academy.AcademyStudentCommentBean;
import com.galnenix.CDClass.bean.living.LivingCommentBean;
import com.galnenix.CDClass.databinding.FragmentAcademyStudentCommentBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.academyModel.ImpModel.ImpAcademyStudentCommentModel;
import com.example.http.rx.BaseObserverHttp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudentCommentFragment extends BaseFragment<FragmentAcademyStudentCommentBinding> {
    /**
     * Created once in onActivityCreated and shared by the fetch model and the send handler.
     */
    AcademyConsultAdapter consultAdapter;
    private boolean isPrepair = false;

    @Override
    protected void loadData() {
        //没有准备完成，或者没人看直接返回
        if (!isPrepair | !mIsVisible) {
            return;
        }
        // Clearing both flags keeps later calls from requesting the list again.
        mIsVisible = false;
        isPrepair = false;
        new ImpAcademyStudentCommentModel(getActivity(), getArguments().getInt("id"), 1, 5, bindingView, consultAdapter).getStudentSpeackList();


    }

    public static StudentCommentFragment getProjectSituationFragment(int id) {
        StudentCommentFragment fragment = new StudentCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        showContentView();
        isPrepair = true;
        // The adapter must exist before keyEvent and loadData, which both use it; the null check
        // keeps an existing adapter and its rows.
        if (consultAdapter == null) consultAdapter = new AcademyConsultAdapter(getContext());
        keyEvent();
        loadData();
    }

    public void keyEvent() {
        bindingView.imageSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because of the trim, input made only of spaces counts as empty and shows the
                // toast instead of sending a request.
                String content = bindingView.etComment.getText().toString().trim();
                if (content != null && !content.equals("")) {
                    // The request runs on an io thread and its result comes back on the main
                    // thread, so onSuccess can change views directly.
                    HttpClient.Builder.getMBAServer().academySubmitCommentData(getArguments().getInt("id"), content)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserverHttp<LivingCommentBean>(getContext(), false) {
                                @Override
                                public void onSuccess(LivingCommentBean bean) {
                                    bindingView.etComment.setText("");
                                    // The new row carries only the sent text; its other fields
                                    // keep their defaults.
                                    AcademyStudentCommentBean.ListBean listBean = new AcademyStudentCommentBean.ListBean();
                                    listBean.setContent(content);
                                    consultAdapter.add(listBean);
                                    // After add, the count includes the new row, so with 5 rows
                                    // before, position 5 is reported as inserted.
                                    consultAdapter.notifyItemInserted(consultAdapter.getItemCount() - 1);
                                    bindingView.xrvClsmatesay.smoothScrollToPosition( consultAdapter.getItemCount());
                                }
                            });

                } else {
                    Toast.makeText(getActivity(), "内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int setContent() {
        return R.layout.fragment_academy_student_comment;
    }
}
