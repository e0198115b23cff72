/*
 * Base view model for a theater screen, adding a theater and an alert-activation listener to the
 * selector fragment model. It passes both on to a new CommonBlockMyTheaterVM on each call, and
 * derives the cover image's visibility, URL and layout split from whether the theater has a cover
 * image URL.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.bratadex.model.interfaces.ITheater;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.BaseSelectorFragmentVM;
import com.gardenor.ccgsocle.views.base.AlertButton;

/**
 * Maps the layout attribute app:layout_constraintGuide_percent to Guideline.setGuidelinePercent,
 * so a layout can bind the split to getGuidelinePercent.
 */
@BindingMethods({
        @BindingMethod(type = Guideline.class, attribute = "app:layout_constraintGuide_percent", method = "setGuidelinePercent"),
})
public class BaseMyTheaterVM extends BaseSelectorFragmentVM{
    protected final ITheater mTheater;

    private final CommonBlockMyTheaterVM.OnAlertActivatedListener mOnAlertActivatedListener;

    // Binding adapter for the initialAlertStatus attribute; it sets the button's starting state
    // without going through its click listener.
    @BindingAdapter("initialAlertStatus")
    public static void setInitialAlertStatus(AlertButton alertButton, boolean result) {
        alertButton.setInitiallyOnAlert(result);
    }

    // Package-private, so only subclasses in this package can extend it.
    BaseMyTheaterVM(ITheater theater, CommonBlockMyTheaterVM.OnAlertActivatedListener onAlertActivatedListener, boolean isSelectable) {
        super(isSelectable);
        this.mTheater = theater;
        this.mOnAlertActivatedListener = onAlertActivatedListener;
    }

    public CommonBlockMyTheaterVM getCommonBlockVM() {
        return new CommonBlockMyTheaterVM(mTheater, mOnAlertActivatedListener);
    }

    public int getTheatreImageVisibility(){
        return (mTheater != null && !TextUtils.isEmpty(mTheater.getCoverImageUrl())) ? View.VISIBLE : View.GONE;
    }

    public float getGuidelinePercent(){
        // Uses the same condition as getTheatreImageVisibility: with a cover URL the guideline
        // sits at a third of the width for the image, and without one it moves to 0 so the image
        // area collapses.
        return (mTheater != null && !TextUtils.isEmpty(mTheater.getCoverImageUrl())) ? 0.33f : 0f;
    }

    public String getTheatreCoverImage(){
        return mTheater != null ? mTheater.getCoverImageUrl() : "";
    }
}
