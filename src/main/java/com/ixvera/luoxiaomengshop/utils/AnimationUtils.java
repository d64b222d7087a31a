/*
 * Builds 250 ms translate animations that move a view vertically by its own height; the four
 * public factories differ only in the start and end fractions they pass to slide.
 */
package com.ixvera.luoxiaomengshop.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide animations for the popups: from and to the bottom or the top of the screen.
 */
public class AnimationUtils {

    /**
     * Offsets are fractions of the view's own size, so 1f is one full height below its place and
     * -1f one above, while X stays at 0. Each call returns a new object.
     */
    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(250);
        return animation;
    }

    /**
     * Starts one height below (1f) and ends in place (0f).
     */
    public static Animation bottomInmAnim() {
        return slide(1f, 0f);
    }

    public static Animation bottomOutAnim() {
        return slide(0f, 1f);
    }

    public static Animation topInAnim() {
        return slide(-1f, 0f);
    }

    public static Animation topOutAnim() {
        return slide(0f, -1f);
    }
}
