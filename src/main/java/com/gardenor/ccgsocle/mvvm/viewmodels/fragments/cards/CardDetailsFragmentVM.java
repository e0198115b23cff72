package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.bratadex.model.interfaces.ICard;
import com.bratadex.model.interfaces.ICardInfo;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.webview.ReloadCardWebViewActivity;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;

/**
 * Card details screen for one card; the info argument is not kept.
 */
public class CardDetailsFragmentVM extends BaseViewModel {
    private final ICard mCard;

    public CardDetailsFragmentVM(ICard card, ICardInfo info) {
        this.mCard = card;
    }

    /**
     * The label starts empty, so this returns the R.string.cgr_card text.
     */
    public String getCardName(Context context) {
        String label = "";


        if (TextUtils.isEmpty(label)) {
            label = TextUtils.isEmpty(label) ? getString(context, R.string.cgr_card) : label;
        }
        return label;
    }

    public String getCardNumber(Context context) {
        return getString(context, R.string.card_X, mCard.getNumber());
    }

    public String getFidTip(Context context) {
        String informationUrl ="http://www.theater-info.example/";
        if(TextUtils.isEmpty(informationUrl)){
            return getString(context, R.string.how_to_activate_card_tip, "");
        }
        return getString(context, R.string.how_to_activate_card_tip, informationUrl);
    }

    /**
     * The tip is hidden whatever getFidTip returns.
     */
    public int getFidTipVisibility() {
        return View.GONE;
    }

    /**
     * Opens the reload web view for this card.
     */
    public void onCreditCardClick(Context context) {
            ReloadCardWebViewActivity.openMe(context, mCard);
    }

    public Spanned getCreditLeft(Context context) {
        return null;
    }

    public Spanned getValidDate(Context context) {
        return null;
    }

    /**
     * The QR code encodes the raw card number, the same value formatted by getCardNumber.
     */
    public String getQrCodeSource() {
        return mCard.getNumber();
    }
}
