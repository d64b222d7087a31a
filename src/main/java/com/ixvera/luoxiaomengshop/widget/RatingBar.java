/*
 * A small framework rating bar fixed at five stars and in indicator mode, so users cannot change
 * it; setStar sets the shown score.
 */
package com.ixvera.luoxiaomengshop.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The five-star score of a comment, for display only.
 */
public class RatingBar extends android.widget.RatingBar {

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setIsIndicator(true);
    }

    public void setStar(float star) {
        setRating(star);
    }
}
