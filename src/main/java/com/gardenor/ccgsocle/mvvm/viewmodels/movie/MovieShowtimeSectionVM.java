/*
 * Builds the showtime section of a movie screen: it decides whether the section shows, makes the
 * date tabs model, and fills the schedules container with one showtimes view per schedule. Data
 * goes from the movie's schedule list, which may be sorted, through a loop that adds a theater
 * title where the theater changes, then the schedule's view. Titles appear only when the current
 * locality is an IAgglomeration. updateShowtimes only appends views, so clearShowtimes empties the
 * same container between updates.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.movie;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bratadex.model.interfaces.IAgglomeration;
import com.bratadex.model.interfaces.ILiteTheater;
import com.bratadex.model.interfaces.IMovie;
import com.bratadex.model.interfaces.ISchedule;
import com.bratadex.model.interfaces.IShowtimeAvailableDate;
import com.google.android.material.tabs.TabLayout;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.mvvm.listing.ondisplay.TabsVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;
import com.gardenor.ccgsocle.utils.comparators.ScheduleComparator;
import com.gardenor.ccgsocle.views.base.TitleView;
import com.gardenor.ccgsocle.views.showtime.ShowtimesContainerView;
import com.gardenor.util.collection.IterUtil;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MovieShowtimeSectionVM extends BaseViewModel {

    private final List<IShowtimeAvailableDate> mAvailableDates;
    private Date mInitialDate;
    private final TabLayout.OnTabSelectedListener mOnTabSelectedListener;
    private View mShowtimeSectionView;

    /**
     * The view is the root searched for R.id.schedules_container by clearShowtimes and
     * updateShowtimes, so its layout must hold a LinearLayout with that id.
     */
    public MovieShowtimeSectionVM(View showtimeSectionView, List<IShowtimeAvailableDate> availableDates, TabLayout.OnTabSelectedListener onTabSelectedListener, Date initialDate) {
        mAvailableDates = availableDates;
        mOnTabSelectedListener = onTabSelectedListener;
        mShowtimeSectionView = showtimeSectionView;
        mInitialDate = initialDate;
    }


    /**
     * With no available dates there is nothing to pick, so the whole section is hidden.
     */
    public int getShowtimeSectionVisibility() {
        return IterUtil.isEmpty(mAvailableDates) ? View.GONE : View.VISIBLE;
    }


    public void clearShowtimes() {
        LinearLayout layout = (LinearLayout) mShowtimeSectionView.findViewById(R.id.schedules_container);
        layout.removeAllViews();
    }


    /**
     * Nothing is added when the movie has no schedules; any views already in the container are
     * left as they are.
     */
    public void updateShowtimes(@NonNull IMovie movie, IShowtimeAvailableDate availableDate) {
        // Populating the schedules layout
        LinearLayout layout = (LinearLayout) mShowtimeSectionView.findViewById(R.id.schedules_container);
        if (IterUtil.isEmpty(movie.getSchedules())) {
            return;
        }
        List<ISchedule> schedules = movie.getSchedules();
        // Collections.sort reorders the movie's own schedule list in place, and only in
        // agglomeration localities, where titles split the schedules by theater.
        if (LocalityManager.get().getCurrentLocality() instanceof IAgglomeration) {
            // We sort by theater depending on locality
            Collections.sort(schedules, new ScheduleComparator());
        }

        // A title goes before the first schedule and before every schedule whose theater code
        // differs from the one just before it. For codes A, A, B the container gets title A, view,
        // view, title B, view. A theater that comes back after another one gets a second title.
        for (int i = 0; i < schedules.size(); i++) {
            ISchedule showtime = schedules.get(i);
            if (i == 0) {
                addTitleToContainer(layout, showtime.getTheater());
                addShowtimesContainerViewToContainer(layout, movie, showtime, availableDate);
            } else {
                // Theaters are compared by code, not by object identity or name.
                if (showtime.getTheater().getCode().equals(schedules.get(i - 1).getTheater().getCode())) {
                    addShowtimesContainerViewToContainer(layout, movie, showtime, availableDate);
                } else {
                    addTitleToContainer(layout, showtime.getTheater());
                    addShowtimesContainerViewToContainer(layout, movie, showtime, availableDate);
                }
            }
        }

    }

    /**
     * A new TabsVM is built on each call from the stored dates, listener and initial date.
     */
    public TabsVM getTabsVM() {
        return new TabsVM(mAvailableDates, mOnTabSelectedListener, true, mInitialDate);
    }

    /**
     * Outside agglomeration localities no title view is added at all.
     */
    private void addTitleToContainer(LinearLayout layout, ILiteTheater theater) {
        if (LocalityManager.get().getCurrentLocality() instanceof IAgglomeration) {
            layout.addView(createTheaterTitleView(layout.getContext(), theater));
        }
    }

    private void addShowtimesContainerViewToContainer(LinearLayout layout, IMovie movie, ISchedule showtime, IShowtimeAvailableDate availableDate) {
        Context context = layout.getContext();
        ShowtimesContainerView schedulesContainerView = new ShowtimesContainerView(context);
        // Horizontal padding uses the shared side padding dimension on both sides, with no
        // vertical padding.
        schedulesContainerView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.common_padding_side),
                0,
                context.getResources().getDimensionPixelSize(R.dimen.common_padding_side),
                0);
        // Each view gets the start date of the selected available date, not a date taken from the
        // schedule.
        schedulesContainerView.setData(showtime, movie, availableDate.getStartDate());
        layout.addView(schedulesContainerView);
    }

    private View createTheaterTitleView(Context context, ILiteTheater theater) {
        TitleView titleView = new TitleView(context);
        titleView.setData(theater.getName());
        return titleView;
    }
}
