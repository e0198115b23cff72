/*
 * Builds the showtimes block for one movie schedule: an amenities row taken from the first
 * showtime, a wrapping flex container holding one ShowTimeView card per showtime, and an optional
 * version title. setData stores the schedule, movie and date in fields before building any
 * children, because getNewItemView reads mSchedule and mMovie to build each card's view model.
 */
package com.gardenor.ccgsocle.views.showtime;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.bratadex.model.interfaces.IMovie;
import com.bratadex.model.interfaces.ISchedule;
import com.bratadex.model.interfaces.IShowtime;
import com.google.android.flexbox.FlexboxLayout;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.views.base.CustomLayout;
import com.gardenor.ccgsocle.views.base.amenities.AmenitiesContainerView;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.Date;

public class ShowtimesContainerView extends CustomLayout {
    /**
     * Cards are added here, and FlexboxLayout wraps them onto new lines when a row is full.
     */
    private FlexboxLayout mContainerOfShowtimeViews;
    private ISchedule mSchedule;
    private IMovie mMovie;
    private Date mShowtimeDate;
    private int HARD_VF_AMENITY = 0;
    private int HARD_VOST_AMENITY = 1;

    public ShowtimesContainerView(Context context) {
        super(context);
    }

    public ShowtimesContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowtimesContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShowtimesContainerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_showtimes_container, this);
        mContainerOfShowtimeViews = findViewById(R.id.container_of_showtimes_views);
    }

    /**
     * Convenience overload that always adds the showtime cards.
     */
    public void setData(ISchedule schedule, IMovie movie, Date showtimeDate){
        setData(schedule, movie, showtimeDate, true);
    }

    public void setData(ISchedule schedule, IMovie movie, Date showtimeDate, boolean showAllInside){
        // A null schedule or an empty showtime list returns before any field or child is touched,
        // so earlier content stays as it was. This check also guarantees that get(0) below has an
        // element.
        if(schedule == null || IterUtil.isEmpty(schedule.getShowtimeByDates())){
            return;
        }
        // These fields must be set before the loop, because getNewItemView builds each view model
        // from them.
        mShowtimeDate = showtimeDate;
        mSchedule = schedule;
        mMovie = movie;
        AmenitiesContainerView amenitiesContainerView = findViewById(R.id.amenities_container);
        if("premiere".equals("cgr") && !TextUtils.isEmpty(mSchedule.getVersion())){
            if(mSchedule.getVersion().equals("VO")) {
                amenitiesContainerView.setData(mSchedule.getShowtimeByDates().get(0).getAmenities(),
                        HARD_VOST_AMENITY);
            }else{
                amenitiesContainerView.setData(mSchedule.getShowtimeByDates().get(0).getAmenities(),
                        HARD_VF_AMENITY);
            }
        }else {
            // Amenities always come from the first showtime only. The others are assumed to share
            // them.
            amenitiesContainerView.setData(mSchedule.getShowtimeByDates().get(0).getAmenities());
        }
        // When showAllInside is false, only the amenities and the title are filled in. Cards are
        // appended to any existing ones, since nothing is removed first, so calling setData twice
        // doubles the cards.
        if(showAllInside) {
            // The loop runs over a snapshot copy of the schedule's list.
            for (IShowtime i : new ArrayList<>(mSchedule.getShowtimeByDates())) {
                    mContainerOfShowtimeViews.addView(getNewItemView(i));
            }
        }

        // An empty version hides the title. "VO" is shown through a localized string resource, and
        // any other version is shown as is.
        if(TextUtils.isEmpty(mSchedule.getVersion()) || "premiere".equals("cgr")) {
            ((TextView) findViewById(R.id.container_title)).setVisibility(View.GONE);
        } else {
            TextView containerTitle = ((TextView) findViewById(R.id.container_title));
            if(mSchedule.getVersion().equals("VO")) {
                containerTitle.setText(getResources().getText(R.string.vo));
            } else {
                containerTitle.setText(mSchedule.getVersion());
            }
            containerTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each card sizes to its content and gets the same right and bottom margin. This spaces cards
     * both within a line and between wrapped lines. The method is protected so subclasses can
     * build different item views.
     */
    protected View getNewItemView(IShowtime showtime) {
        ShowTimeView view = new ShowTimeView(getContext());
        view.setViewModel(new ShowtimeViewVM(showtime, mSchedule, mMovie));
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.margin_between_showtime_views), getResources().getDimensionPixelSize(R.dimen.margin_between_showtime_views));
        view.setLayoutParams(params);
        return view;
    }

}
