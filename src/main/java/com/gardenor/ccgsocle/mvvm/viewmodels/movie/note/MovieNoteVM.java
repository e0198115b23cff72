/*
 * Holds one rating and where it came from, press or public, for display as stars, a one-decimal
 * number and an origin label. The StringDef annotation limits origin strings to the two constants
 * at compile time.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.movie.note;

import android.content.Context;
import android.view.View;

import androidx.annotation.StringDef;
import androidx.databinding.BindingAdapter;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;
import com.gardenor.ccgsocle.views.base.FiveStarsView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class MovieNoteVM extends BaseViewModel {

    public static final String FROM_PRESS = "from_press";
    public static final String FROM_PUBLIC = "from_public";

    @StringDef({FROM_PRESS,
        FROM_PUBLIC})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NOTE_ORIGIN {

    }

    private final double mNote;
    private final String mOrigin;

    public MovieNoteVM(double note, String origin) {
        mNote = note;
        mOrigin = origin;
    }

    /**
     * Show the note if it is valid, which means not higher than 5 and not lower than 0.
     */
    public int getNoteVisibility() {
        // The bounds are inclusive, so 0 and 5 are shown. Because both tests are negated, a NaN
        // note passes them and is shown as well.
        return (!(mNote > 5) && !(mNote < 0)) ? View.VISIBLE : View.GONE;
    }

    public String getOrigin(Context context) {
        // mOrigin must be non-null. Any value other than FROM_PRESS, FROM_PUBLIC included, gives
        // the spectators label.
        return mOrigin.equals(FROM_PRESS) ? getString(context, R.string.press) : getString(context, R.string.spectators);
    }

    public double getNote() {
        return mNote;
    }

    public String getFormattedNote() {
        // One decimal in the device locale, so 3.75 gives "3.8", or "3,8" in locales that use a
        // comma.
        return String.format(Locale.getDefault(), "%.1f", mNote);
    }

    /**
     * Lets layouts set a "note" attribute on a FiveStarsView, which is passed straight to setNote.
     */
    @BindingAdapter("note")
    public static void setFiveStarsViewNote(FiveStarsView fiveStarsView, double note) {
        fiveStarsView.setNote(note);
    }
}
