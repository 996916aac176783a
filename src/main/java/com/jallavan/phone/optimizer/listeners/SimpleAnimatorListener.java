/*
 * All four callbacks are empty, so a subclass can override only onAnimationEnd. Nothing here runs
 * until the listener is added to an Animator.
 */
package com.jallavan.phone.optimizer.listeners;

import android.animation.Animator;

/**
 * An animator listener that does nothing, so a subclass overrides only what it needs.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
