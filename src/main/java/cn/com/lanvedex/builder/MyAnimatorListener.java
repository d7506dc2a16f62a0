package cn.com.lanvedex.builder;

import android.animation.Animator;

/**
 * Animator listener whose callbacks do nothing; callers override the ones they need.
 */
public abstract class MyAnimatorListener implements Animator.AnimatorListener {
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
