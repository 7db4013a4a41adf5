package com.galnenix.CDClass.ydlj;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * Base of the view animators: subclasses put their animators into mAnimatorSet in prepare.
 */
public abstract class BaseViewAnimator {
    protected AnimatorSet mAnimatorSet = new AnimatorSet();

    protected abstract void prepare(View target);
}
