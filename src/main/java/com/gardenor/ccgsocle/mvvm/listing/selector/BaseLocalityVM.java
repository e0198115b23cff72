/*
 * Row view model for a locality list, where each locality is either a theater or an agglomeration
 * of theaters. Title, subtitle, name visibility and checkmark are taken from the row's locality
 * and the currently selected one. Rows for theaters inside an agglomeration get a left indent
 * through the marginLeft binding adapter. A click hands the locality to the listener with isFirst
 * set to false.
 */
package com.gardenor.ccgsocle.mvvm.listing.selector;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;

import com.bratadex.model.interfaces.IAgglomeration;
import com.bratadex.model.interfaces.ILocality;
import com.bratadex.model.interfaces.ITheater;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;

import java.util.List;

public abstract class BaseLocalityVM extends BaseViewModel {

    protected ILocality mLocality;
    protected final ILocality mSelectedLocality;
    /**
     * When true, getMarginLeft returns the side padding, so the row is indented.
     */
    private final boolean mTheaterOfAgglomeration;
    protected OnLocalityClickListener mOnLocalityClickListener;

    public BaseLocalityVM(ILocality locality, ILocality selectedLocality, OnLocalityClickListener listener) {
        this(locality, selectedLocality, listener, false);
    }

    public BaseLocalityVM(ILocality locality, ILocality selectedLocality, OnLocalityClickListener listener, boolean isTheaterOfAgglomeration) {
        mLocality = locality;
        mSelectedLocality = selectedLocality;
        mOnLocalityClickListener = listener;
        mTheaterOfAgglomeration = isTheaterOfAgglomeration;
    }

    public int getCheckmarkVisibility() {
        // No selection, or a row without a code, shows no checkmark; otherwise it shows when the
        // codes are equal strings.
        if (mSelectedLocality == null || TextUtils.isEmpty(mLocality.getCode())) {
            return View.GONE;
        }
        return mLocality.getCode().equals(mSelectedLocality.getCode()) ? View.VISIBLE : View.GONE;
    }

    public String getTitle() {
        // Theaters show their city as the title; other localities show their name.
        String title = mLocality instanceof ITheater ? ((ITheater) mLocality).getCity() : mLocality.getName();
        return capitalizeString(title);
    }

    public String getSubtitle() {
        // Any locality that is not an ITheater must be an IAgglomeration, or this cast throws.
        return mLocality instanceof ITheater ? mLocality.getName() : getTheatersNames(((IAgglomeration) mLocality).getTheaters());
    }

    public int getMarginLeft(final Context context) {
        return mTheaterOfAgglomeration ? context.getResources().getDimensionPixelSize(R.dimen.common_padding_side) : 0;
    }

    public int getLocalityNameVisibility()
    {
        return mLocality instanceof ITheater ? View.VISIBLE : View.GONE;
    }

    public void onClick(final View view) {
        if (null != mOnLocalityClickListener) {
            mOnLocalityClickListener.onLocalityClick(view, mLocality, false);
        }
    }

    @BindingAdapter("marginLeft")
    public static void setMarginLeft(LinearLayout view, int marginLeft) {
        // The row's parent must give FrameLayout.LayoutParams, or the cast fails.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(marginLeft, 0, 0, 0);
        // The start margin (API 17 and up) makes the indent follow right-to-left layouts too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            params.setMarginStart(marginLeft);
        }
    }

    /**
     * Joins the names with ", ": theaters A, B and C give "A, B, C"; null or empty gives "".
     */
    private String getTheatersNames(final List<? extends ITheater> theaters) {
        String theaterNames = "";
        if (null != theaters) {
            final int size = theaters.size();
            for (int i = 0; i < size; i++) {
                theaterNames += theaters.get(i).getName();
                if (i != size - 1) {
                    theaterNames += ", ";
                }
            }
        }
        return theaterNames;
    }

    public static String capitalizeString(String str) {
        if (str == null) {
            return null;
        }
        // Lowercases everything first, then uppercases the first letter after each separator. For
        // example, "SAINT-JEAN DE LUZ" becomes "Saint-Jean De Luz" and "l'isle" becomes "L'Isle".
        char[] chars = str.toLowerCase().toCharArray();
        boolean found = false;
        for (int i = 0; i < chars.length; i++) {
            if (!found && Character.isLetter(chars[i])) {
                chars[i] = Character.toUpperCase(chars[i]);
                found = true;
            } else if (Character.isWhitespace(chars[i]) || chars[i] =='.' || chars[i] == '\'' || chars[i] == '-') { // You can add other chars here
                found = false;
            }
        }
        return String.valueOf(chars);
    }


    public interface OnLocalityClickListener {
        /**
         * isFirst is always false when called from onClick here.
         */
        void onLocalityClick(View view, ILocality locality, boolean isFirst);
    }

}
