package com.gardenor.ccgsocle.views.base;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.gardenor.ccgsocle.R;

/**
 * A section title, such as the name of the cinema above its showtimes.
 */
public class TitleView extends AppCompatTextView {

    public TitleView(Context context) {
        super(context);
        setTextAppearance(context, R.style.TitleText);
        int padding = getResources().getDimensionPixelSize(R.dimen.common_padding_top_bottom);
        setPadding(0, padding, 0, padding);
    }

    public void setData(String title) {
        setText(title);
    }
}
