// Stand-in for FlycoAnimation's SlideBottomExit: slides the view down by its height while fading it out.
package com.flyco.animation.SlideExit;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class SlideBottomExit extends BaseAnimatorSet {
    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationY", 0, view.getHeight()),
                ObjectAnimator.ofFloat(view, "alpha", 1, 0));
    }
}
