/*
 * Lets a subclass supply one Animator, which prepare() adds to the inherited animator set.
 */
package com.galnenix.CDClass.ydlj;

import android.animation.Animator;
import android.view.View;

public abstract class CustomViewAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        mAnimatorSet.playTogether(doAnimator());
    }

    protected abstract Animator doAnimator();
}
