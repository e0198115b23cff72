/*
 * Exposes one card for binding. Its number feeds both the visible label and the QR code. The
 * remaining credit and the validity date are rendered as HTML-styled text only when card info is
 * present, and a tap on the credit opens the card's reload web view. Views bound to the credit and
 * validity getters must accept null text while the info is absent.
 */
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
import com.gardenor.ccgsocle.utils.ResourceUtil;
import com.gardenor.local_sdk.utils.ModelDateUtil;

/**
 * Card details screen for one card, with its credit and validity once the card is checked (a null
 * info until then).
 */
public class CardDetailsFragmentVM extends BaseViewModel {
    private final ICard mCard;
    /**
     * May be null; the credit and validity getters check it before any use.
     */
    private final ICardInfo mInfo;

    public CardDetailsFragmentVM(ICard card, ICardInfo info) {
        this.mCard = card;
        this.mInfo = info;
    }

    public String getCardName(Context context) {
        String label = "";


        if (TextUtils.isEmpty(label)) {
            label = TextUtils.isEmpty(label) ? getString(context, R.string.cgr_card) : label;
        }
        return label;
    }

    public String getCardNumber(Context context) {
        // Wraps the raw number in the card_X resource, while getQrCodeSource returns it bare.
        return getString(context, R.string.card_X, mCard.getNumber());
    }

    public String getFidTip(Context context) {
        String informationUrl ="http://www.theater-info.example/";
        if(TextUtils.isEmpty(informationUrl)){
            return getString(context, R.string.how_to_activate_card_tip, "");
        }
        return getString(context, R.string.how_to_activate_card_tip, informationUrl);
    }

    public int getFidTipVisibility() {
        return View.GONE;
    }

    public void onCreditCardClick(Context context) {
            // Passes the card itself so the reload page can address this specific card.
            ReloadCardWebViewActivity.openMe(context, mCard);
    }

    /**
     * For example "Credit left: <b>$24.50</b>".
     */
    public Spanned getCreditLeft(Context context) {
        if (mInfo == null) {
            return null;
        }
        // String.format with %.2f always gives two decimals in the default locale, so a credit of
        // 24.5 becomes "$24.50", or "$24,50" in a locale with a comma decimal separator.
        String credit = "$" + String.format("%.2f", mInfo.getCredit());
        // The filled resource string is parsed as HTML, so markup inside credit_left_X, such as
        // the bold in the example above, becomes text spans.
        return ResourceUtil.getSpannedFromHtml(getString(context, R.string.credit_left_X, credit));
    }

    /**
     * For example "Valid until <b>December 31 2027</b>".
     */
    public Spanned getValidDate(Context context) {
        if (mInfo == null) {
            return null;
        }
        // Formats the validity date with the shared formatter returned by ModelDateUtil's
        // getReleaseWeekDisplay, so it matches dates shown elsewhere with that formatter.
        String date = ModelDateUtil.INSTANCE.getReleaseWeekDisplay().format(mInfo.getValidityDate());
        return ResourceUtil.getSpannedFromHtml(getString(context, R.string.valid_until_X, date));
    }

    public String getQrCodeSource() {
        // The QR code encodes the raw card number with no label text.
        return mCard.getNumber();
    }
}
