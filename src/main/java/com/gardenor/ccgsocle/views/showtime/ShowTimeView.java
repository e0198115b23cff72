/*
 * A card for a single showtime that stays hidden until a view model arrives. init sets it to GONE,
 * and setViewModel inflates the data-bound layout, binds the model and makes the card visible. A
 * static binding adapter greys out the card background when the bound "showtimeEnabled" value is
 * false.
 */
package com.gardenor.ccgsocle.views.showtime;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.databinding.ViewShowtimeBinding;
import com.gardenor.ccgsocle.views.base.CustomLayout;

public class ShowTimeView extends CustomLayout {


    public ShowTimeView(Context context) {
        super(context);
    }

    public ShowTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        setVisibility(View.GONE);
    }

    /**
     * Each call inflates and attaches another copy of the layout, so it is meant to be called once
     * per instance.
     */
    public void setViewModel(ShowtimeViewVM viewModel) {
        ViewShowtimeBinding vsb = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_showtime, this, true);
        vsb.setViewModel(viewModel);
        setVisibility(View.VISIBLE);
    }

    /**
     * When showtimeEnabled is true, nothing is reset. The card keeps whatever background it
     * already had.
     */
    @BindingAdapter("showtimeEnabled")
    public static void enableShowtimeAdapter(CardView card, boolean showtimeEnabled){
        if(!showtimeEnabled){
            card.setCardBackgroundColor(ContextCompat.getColor(card.getContext(), R.color.colorDisabled));
        }
    }
}
