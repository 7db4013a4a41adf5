/*
 * Gives typed access to the views of the fragment_self_testing layout: three ScrollViews, a
 * RecyclerView, two custom pagers, a RotateImageView, an MTextView, and several TextViews and
 * layouts under a LinearLayout root. A static table assigns each view with an id a slot in the
 * array from mapBindings. The constructor casts each slot to its field, then marks the binding
 * dirty and asks for a rebind. No view is driven by a binding expression, so the shared dirty
 * flags are the only state that changes after construction. The static inflate and bind methods
 * create instances, and the bind methods check the root tag before building one.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;

public class FragmentSelfTestingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty-one views take slots 1 through 21, since slot 0 is the root; mapBindings is
        // called with 22 so every slot fits, and adding a view here means raising that count as
        // well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choice_topic_sv, 1);
        sViewsWithIds.put(R.id.tv_question_content, 2);
        sViewsWithIds.put(R.id.rv_topic_option, 3);
        sViewsWithIds.put(R.id.true_answer_ll, 4);
        sViewsWithIds.put(R.id.tv_true_answer, 5);
        sViewsWithIds.put(R.id.question_analysis_ll, 6);
        sViewsWithIds.put(R.id.tv_question_analysis, 7);
        sViewsWithIds.put(R.id.wxtk_rl, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.rlParent, 10);
        sViewsWithIds.put(R.id.mtextview, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.loadingView, 13);
        sViewsWithIds.put(R.id.pbLoading, 14);
        sViewsWithIds.put(R.id.ydlj_rl, 15);
        sViewsWithIds.put(R.id.viewPager_ydlj, 16);
        sViewsWithIds.put(R.id.translate_topic_sv, 17);
        sViewsWithIds.put(R.id.fy_ll, 18);
        sViewsWithIds.put(R.id.fy_content_tv, 19);
        sViewsWithIds.put(R.id.fy_answer_ll, 20);
        sViewsWithIds.put(R.id.fy_answer_tv, 21);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then leaves only bit 0x1 set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ScrollView choiceTopicSv;
    @NonNull
    public final android.widget.LinearLayout fyAnswerLl;
    @NonNull
    public final android.widget.TextView fyAnswerTv;
    @NonNull
    public final android.widget.TextView fyContentTv;
    @NonNull
    public final android.widget.LinearLayout fyLl;
    @NonNull
    public final android.widget.LinearLayout loadingView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.galnenix.CDClass.wxtk.MTextView mtextview;
    @NonNull
    public final com.galnenix.CDClass.wxtk.RotateImageView pbLoading;
    @NonNull
    public final android.widget.LinearLayout questionAnalysisLl;
    @NonNull
    public final android.widget.RelativeLayout rlParent;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvTopicOption;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.ScrollView translateTopicSv;
    @NonNull
    public final android.widget.LinearLayout trueAnswerLl;
    @NonNull
    public final android.widget.TextView tvQuestionAnalysis;
    @NonNull
    public final android.widget.TextView tvQuestionContent;
    @NonNull
    public final android.widget.TextView tvTrueAnswer;
    @NonNull
    public final com.galnenix.CDClass.wxtk.ViewPagerNoScroll viewPager;
    @NonNull
    public final com.galnenix.CDClass.utils.ChildViewPager viewPagerYdlj;
    @NonNull
    public final android.widget.RelativeLayout wxtkRl;
    @NonNull
    public final android.widget.RelativeLayout ydljRl;

    public FragmentSelfTestingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each slot is cast to the type the layout gives that view, so a layout change that alters
        // a view's class makes construction fail with ClassCastException unless the cast here
        // changes too.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.choiceTopicSv = (android.widget.ScrollView) bindings[1];
        this.fyAnswerLl = (android.widget.LinearLayout) bindings[20];
        this.fyAnswerTv = (android.widget.TextView) bindings[21];
        this.fyContentTv = (android.widget.TextView) bindings[19];
        this.fyLl = (android.widget.LinearLayout) bindings[18];
        this.loadingView = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root lands in slot 0; its layout tag is cleared, so calling bind on this view again
        // throws.
        this.mboundView0.setTag(null);
        this.mtextview = (com.galnenix.CDClass.wxtk.MTextView) bindings[11];
        this.pbLoading = (com.galnenix.CDClass.wxtk.RotateImageView) bindings[14];
        this.questionAnalysisLl = (android.widget.LinearLayout) bindings[6];
        this.rlParent = (android.widget.RelativeLayout) bindings[10];
        this.rvTopicOption = (android.support.v7.widget.RecyclerView) bindings[3];
        this.scrollView = (android.widget.ScrollView) bindings[9];
        this.translateTopicSv = (android.widget.ScrollView) bindings[17];
        this.trueAnswerLl = (android.widget.LinearLayout) bindings[4];
        this.tvQuestionAnalysis = (android.widget.TextView) bindings[7];
        this.tvQuestionContent = (android.widget.TextView) bindings[2];
        this.tvTrueAnswer = (android.widget.TextView) bindings[5];
        this.viewPager = (com.galnenix.CDClass.wxtk.ViewPagerNoScroll) bindings[12];
        this.viewPagerYdlj = (com.galnenix.CDClass.utils.ChildViewPager) bindings[16];
        this.wxtkRl = (android.widget.RelativeLayout) bindings[8];
        this.ydljRl = (android.widget.RelativeLayout) bindings[15];
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Must come after every field is assigned, because it schedules a rebind on this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the reads in hasPendingBindings and the read-and-clear in
        // executeBindings, so an invalidate cannot land between those two steps and be lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step is the whole rebind here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentSelfTestingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelfTestingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil; the parent supplies layout
        // params, and the view is added to it when attachToRoot is true.
        return (FragmentSelfTestingBinding)DataBindingUtil.<FragmentSelfTestingBinding>inflate(inflater, com.galnenix.CDClass.R.layout.fragment_self_testing, root, attachToRoot, bindingComponent);
    }
    public static FragmentSelfTestingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelfTestingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given and nothing is attached, so the root's own layout params from the XML
        // are not applied by a parent here.
        return bind(inflater.inflate(com.galnenix.CDClass.R.layout.fragment_self_testing, null, false), bindingComponent);
    }
    public static FragmentSelfTestingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelfTestingBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or one from another layout fails this test, so only a root inflated from
        // fragment_self_testing is accepted.
        if (!"layout/fragment_self_testing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSelfTestingBinding(bindingComponent, view);
    }
}
