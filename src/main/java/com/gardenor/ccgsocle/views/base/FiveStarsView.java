package com.gardenor.ccgsocle.views.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Five small stars filled up to a note between 0 and 5; the user can't change it.
 */
public class FiveStarsView extends AppCompatRatingBar {

    public FiveStarsView(Context context) {
        this(context, null);
    }

    public FiveStarsView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setStepSize(0.1f);
        setIsIndicator(true);
    }

    public void setNote(double note) {
        setRating((float) note);
    }
}
