/*
 * Backs a movie detail screen through data binding. It builds child view models for the header,
 * synopsis, notes, certificate, exhibitor comment and AC link from one IMovie, and derives their
 * visibilities. The showtime section starts as an empty placeholder; updateMovieShowtimeSection
 * later replaces it with real days and pushes it to the bound view. Day-tab selections reach the
 * fragment through OnDayTabSelectedListener, and alert-button clicks reach it through
 * OnAlertButtonClickListener. A countdown string is computed once in the constructor for
 * unscheduled movies and drives the next-showtime label.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.movie;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bratadex.model.interfaces.IMovie;
import com.bratadex.model.interfaces.IShowtimeAvailableDate;
import com.google.android.material.tabs.TabLayout;
import com.gardenor.ccgsocle.BR;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.databinding.ViewMovieShowtimesBinding;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.BaseMovieHeaderVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.ExhibitorCommentVm;
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieACLinkVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieCertificateVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieHeaderVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieShowtimeSectionVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieSynopsisVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNotesContainerVM;
import com.gardenor.ccgsocle.utils.datetime.DateFormatter;
import com.gardenor.ccgsocle.views.base.AlertButton;
import com.gardenor.util.collection.IterUtil;

import java.util.Date;
import java.util.List;

public abstract class BaseMovieFragmentVM extends BaseViewModel {
    private OnDayTabSelectedListener mOnDayTabSelectedListener;
    private MovieShowtimeSectionVM mMovieShowtimeSectionVM;
    /**
     * Stays empty unless the constructor computes a countdown; the empty value keeps the
     * next-showtime label hidden.
     */
    private String mRemainingTimeTo = "";
    private OnAlertButtonClickListener mOnAlertButtonClickListener;
    protected final IMovie mMovie;
    /**
     * One listener instance is shared by every showtime section this object creates, so replacing
     * the section keeps day selections routed to the same callback.
     */
    private TabLayout.OnTabSelectedListener mOnTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (mOnDayTabSelectedListener != null) {
                // Assumes every tab's tag is an IShowtimeAvailableDate; a tag of another type
                // throws ClassCastException here, and a null tag is passed on as a null day.
                mOnDayTabSelectedListener.onDayTabSelected((IShowtimeAvailableDate) tab.getTag());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    public BaseMovieFragmentVM(Context context, IMovie movie, OnDayTabSelectedListener onDayTabSelectedListener
            , OnAlertButtonClickListener onAlertButtonClickListener) {
        mMovie = movie;
        mOnDayTabSelectedListener = onDayTabSelectedListener;
        // Placeholder with no view, days or selected day, so getMovieShowtimeSectionVM returns a
        // section object before the first update.
        mMovieShowtimeSectionVM = new MovieShowtimeSectionVM(null, null, mOnTabSelectedListener, null);
        mOnAlertButtonClickListener = onAlertButtonClickListener;
        // Only movies with no schedules (null or empty) and a known release date get a countdown;
        // a movie with two schedules keeps the empty string even when its release date is set.
        if (mMovie != null && (mMovie.getSchedules() == null || mMovie.getSchedules().isEmpty()) && mMovie.getReleaseDate() != null) {
            mRemainingTimeTo = DateFormatter.getRemainingTimeSinceStr(context, mMovie.getReleaseDate());
        }
    }

    public BaseMovieHeaderVM getMovieHeaderVM() {
        // Like the other child getters below, this builds a fresh view model on every call and
        // caches nothing.
        return new MovieHeaderVM(mMovie);
    }

    public MovieSynopsisVM getMovieSynopsisVM() {
        return new MovieSynopsisVM(mMovie);
    }

    public MovieShowtimeSectionVM getMovieShowtimeSectionVM() {
        return mMovieShowtimeSectionVM;
    }

    public int getExhibitorCommentVisibility() {
        // Reads mMovie without a null check, so this getter requires a non-null movie.
        return !TextUtils.isEmpty(mMovie.getExhibitorComment()) ? View.VISIBLE : View.GONE;
    }

    public ExhibitorCommentVm getExhibitorCommentVm() {
        return new ExhibitorCommentVm(mMovie);
    }

    public int getMovieNotesVisibility() {
        // Notes are shown only for an already released movie that also has statistics.
        return mMovie != null && mMovie.isMovieAlreadyReleased() && mMovie.getStatistics() != null ? View.VISIBLE : View.GONE;
    }

    public MovieNotesContainerVM getMovieNotesContainer() {
        return new MovieNotesContainerVM(mMovie);
    }

    public void updateMovieShowtimeSection(View parentView, List<IShowtimeAvailableDate> showtimeDays, Date selectedDay) {
        // Reads the binding before replacing the section. DataBindingUtil.getBinding returns null
        // when parentView is not a binding root; in that case the new section is stored but not
        // pushed to any view.
        ViewMovieShowtimesBinding viewMovieShowtimesBinding = DataBindingUtil.getBinding(parentView);
        mMovieShowtimeSectionVM = new MovieShowtimeSectionVM(parentView, showtimeDays, mOnTabSelectedListener, selectedDay);
        if (viewMovieShowtimesBinding != null) {
            // Rebinding the variable makes the view show the new days and the new selected day.
            viewMovieShowtimesBinding.setVariable(BR.viewModel, mMovieShowtimeSectionVM);
        }
    }

    public interface OnDayTabSelectedListener {
        void onDayTabSelected(IShowtimeAvailableDate day);
    }

    public interface OnAlertButtonClickListener {
        void onAlertButtonClick();
    }

    public MovieACLinkVM getACLinkVM() {
        return new MovieACLinkVM(mMovie);
    }

    public MovieCertificateVM getCertificateVM() {
        return new MovieCertificateVM(mMovie);
    }

    public int getCertificateVisibility() {
        boolean enabled = mMovie != null && mMovie.isMovieAlreadyReleased();
        return enabled ? View.VISIBLE : View.GONE;
    }

    public int getNextShowtimeDateVisibility() {

        // Needs both a release date and a non-empty countdown; since the countdown is only
        // computed for unscheduled movies, scheduled movies never show this label.
        boolean enabled = mMovie != null && mMovie.getReleaseDate() != null && !TextUtils.isEmpty(mRemainingTimeTo);
        return enabled ? View.VISIBLE : View.GONE;
    }

    public String getNextShowtimeDateText(Context context) {
        return getString(context, R.string.next_showtime_in, mRemainingTimeTo);
    }

    public static boolean shouldShowAlertButton(IMovie movie, List<IShowtimeAvailableDate> showtimeAvailableDates) {
        // Static, so it needs only a movie and a date list. A movie with a release date and zero
        // available dates gives true; one available date gives false.
        return movie != null && movie.getReleaseDate() != null && IterUtil.isEmpty(showtimeAvailableDates);
    }

    public AlertButton.OnClickListener getAlertClickListener() {
        return new AlertButton.OnClickListener() {
            @Override
            public void onClick() {
                // Checked at click time, so a screen may pass no listener and the click then does
                // nothing.
                if (mOnAlertButtonClickListener == null) {
                    return;
                }
                mOnAlertButtonClickListener.onAlertButtonClick();
            }
        };
    }

    /**
     * Each subclass decides when the AC link row is shown.
     */
    public abstract int getACLinkVisibility();

}
