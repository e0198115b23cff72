/*
 * Abstract prices panel for one theater. Subclasses handle the special-offers and price button
 * clicks, while this base supplies the special-offers button's text and its visibility.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bratadex.model.interfaces.ITheater;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;

public abstract class BasePagerPricesVM extends BaseViewModel {
    protected final ITheater mTheater;

    public abstract void onSpecialOffersClick(View view);

    public abstract void onPriceButtonClick(View view);

    public BasePagerPricesVM(ITheater theater){
        this.mTheater = theater;
    }

    public String getSpecialOfferButtonText(Context context){
        return context.getString(R.string.special_offers);
    }

    public int getSpecialOffersButtonVisibility(){
        // Needs a non-null theater. The button is shown only when the theater's promo web view
        // value is non-empty.
        return TextUtils.isEmpty(mTheater.getPromoWebView()) ? View.GONE : View.VISIBLE;
    }

    public int getSpaceBetweenButtonsVisibility(){
        // The spacer follows the special-offers button, so without a promo both are gone and no
        // gap is left before the price button.
        return getSpecialOffersButtonVisibility();
    }
}
