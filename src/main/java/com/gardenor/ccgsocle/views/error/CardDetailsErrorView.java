/*
 * An error view that puts a text line above the inherited error content. The line gives the card's
 * title, or a generic card label when the title is empty, followed by the card's number.
 */
package com.gardenor.ccgsocle.views.error;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bratadex.model.interfaces.ICard;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.views.base.ErrorView;

/**
 * The error view of the card details: above the message, it names the card whose details failed.
 */
public class CardDetailsErrorView extends ErrorView {

    private TextView mCardText;

    public CardDetailsErrorView(Context context) {
        super(context);
    }

    public CardDetailsErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardDetailsErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(ICard card) {
        // The text view is created only on the first call, so later calls rewrite the same view
        // instead of stacking new ones. Adding it at index 0 puts it before the error view's other
        // children.
        if (mCardText == null) {
            mCardText = new AppCompatTextView(getContext());
            mCardText.setGravity(Gravity.CENTER);
            mCardText.setTextAppearance(getContext(), R.style.TitleText);
            addView(mCardText, 0);
        }
        // A null or empty title falls back to R.string.cgr_card. The number is formatted into
        // R.string.card_X on the line below the title.
        String title = TextUtils.isEmpty(card.getTitle()) ? getContext().getString(R.string.cgr_card) : card.getTitle();
        mCardText.setText(title + "\n" + getContext().getString(R.string.card_X, card.getNumber()));
    }
}
