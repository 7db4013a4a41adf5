/*
 * Wraps an inflated item_false_topic_note view tree and writes a DoExeriseRecordBean into it. The
 * constructor maps the layout's views into four slots and marks everything dirty.
 * setDoExeriseRecordBean stores the bean, sets a dirty bit and asks for a rebind. executeBindings
 * later takes and clears the dirty bits under the object's lock and, when a bean is present,
 * writes its completion and right rates into slots 1 and 2. The static inflate and bind methods
 * create instances, and bind rejects any view whose root tag does not name this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;

/**
 * Binds the stage-test record row: completion rate (slot 1), right rate (slot 2) and the last score.
 */
public class ItemFalseTopicNoteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only topic_all_num is found by resource id, and it lands in slot 3. Slots 1 and 2 have
        // no id entry here and are filled by mapBindings from the layout itself, while slot 0 is
        // the root.
        sViewsWithIds.put(R.id.topic_all_num, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView topicAllNum;
    @Nullable
    private com.galnenix.CDClass.bean.doexeriserecord.DoExeriseRecordBean mDoExeriseRecordBean;
    /**
     * Starts with every bit set, so a pending binding is reported from the moment the object
     * exists; the constructor narrows it to 0x2 through invalidateAll. Bit 0x1 marks a new bean
     * and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemFalseTopicNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, the two rate texts at 1 and 2, and topicAllNum at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view has its tag reset after mapping, while topicAllNum, reached only by id,
        // keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.topicAllNum = (TextView) bindings[3];
        setRootTag(root);
        // Queues the first binding pass; with no bean set yet, that pass writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit that executeBindings checks alongside 0x1 in its 0x3 mask, so this
            // forces the rate texts to be rewritten on the next pass if a bean is present.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the bean. An object of another type passed here fails the cast with
        // ClassCastException, and any other id is refused with false.
        if (1 == variableId) {
            setDoExeriseRecordBean((com.galnenix.CDClass.bean.doexeriserecord.DoExeriseRecordBean) variable);
            return true;
        }
        return false;
    }

    public void setDoExeriseRecordBean(@Nullable com.galnenix.CDClass.bean.doexeriserecord.DoExeriseRecordBean doExeriseRecordBean) {
        this.mDoExeriseRecordBean = doExeriseRecordBean;
        synchronized (this) {
            // ORing keeps a pending 0x2 refresh; for example, right after construction the flags
            // go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public com.galnenix.CDClass.bean.doexeriserecord.DoExeriseRecordBean getDoExeriseRecordBean() {
        return mDoExeriseRecordBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so no field change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside one lock means a setter that runs after this
            // point sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so both texts come from the same bean even if the
        // field is replaced mid-pass.
        com.galnenix.CDClass.bean.doexeriserecord.DoExeriseRecordBean bean = mDoExeriseRecordBean;
        // Example: flags of 0x3 with a bean whose completion rate is 80 write the label followed
        // by 80 into slot 1. With a null bean, the texts keep their old values even though the
        // flags are already cleared.
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            mboundView1.setText("完成率：" + bean.getCompletionRate());
            mboundView2.setText("正确率：" + bean.getRightRate());
        }
    }

    @NonNull
    public static ItemFalseTopicNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; this overload and the next can attach the new tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFalseTopicNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFalseTopicNoteBinding>inflate(inflater, R.layout.item_false_topic_note, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFalseTopicNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFalseTopicNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params apply, then
        // validates the view through bind.
        return bind(inflater.inflate(R.layout.item_false_topic_note, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFalseTopicNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFalseTopicNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly; a null tag or another layout's tag throws, so bind cannot be
        // pointed at a view from a different layout.
        if (!"layout/item_false_topic_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFalseTopicNoteBinding(bindingComponent, view);
    }
}
