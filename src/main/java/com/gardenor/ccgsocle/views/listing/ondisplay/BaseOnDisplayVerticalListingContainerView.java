/*
 * Lists the movies of the current locality for one day. request first fetches the days that have
 * showtimes and loads them as a tabs header. When the header binds, a TabsVM is created that
 * selects a day, and onTabSelected posts requestShowtimes to fetch that day's movies. showMovies
 * then puts a filter row first when the subclass offers filters, followed by the movies matching
 * the selected filters. mShowtimesDate tracks the day in flight, so stale tab selections and late
 * answers are ignored.
 */
package com.gardenor.ccgsocle.views.listing.ondisplay;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;

import com.bratadex.model.ApiRequestParams;
import com.bratadex.model.IFilterUI;
import com.bratadex.model.interfaces.IApiResultShowtimeAvailableDates;
import com.bratadex.model.interfaces.IApiResultTheaterShowtimeList;
import com.bratadex.model.interfaces.IFilter;
import com.bratadex.model.interfaces.ILocality;
import com.bratadex.model.interfaces.IMovie;
import com.bratadex.model.interfaces.IShowtimeAvailableDate;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.mvvm.base.BindingViewHolder;
import com.gardenor.ccgsocle.mvvm.listing.base.HeaderSmartBindingListingContainerView;
import com.gardenor.ccgsocle.mvvm.listing.ondisplay.AmenitiesFilterVM;
import com.gardenor.ccgsocle.mvvm.listing.ondisplay.BaseAmenitiesFilterVM;
import com.gardenor.ccgsocle.mvvm.listing.ondisplay.TabsVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;
import com.gardenor.ccgsocle.utils.subscribe.SmartSubscriber;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.local_sdk.api.classic.ApiObservableCache;
import com.gardenor.local_sdk.model.FilteringWrapperParcelable;
import com.gardenor.local_sdk.model.container.ShowtimeAvailableDatesWrapper;
import com.gardenor.local_sdk.model.object.FilterUI;
import com.gardenor.local_sdk.utils.ModelDateUtil;
import com.gardenor.util.collection.IterUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The movies showing at the current locality on the selected day. Its header is one tab per day
 * with showtimes; selecting a day lists that day's movies, after the amenity filters when some are
 * available, keeping the movies that match the selected filters.
 */
public abstract class BaseOnDisplayVerticalListingContainerView extends HeaderSmartBindingListingContainerView
        implements TabLayout.OnTabSelectedListener, BaseAmenitiesFilterVM.OnFilterSelectedListener {

    /**
     * onLoadStart fires before each of the two calls, onLoadError on either call's failure, and
     * onLoadFinish with the day's full, unfiltered movie list.
     */
    public interface OnLoadStatusListener {
        void onLoadFinish(List<IMovie> movies);

        void onLoadStart();

        void onLoadError();
    }

    /**
     * Set by the caller or by each tab selection. It is matched by day against each new list of
     * dates, so the same day is selected again after a reload.
     */
    protected Date mSelectedDate;
    /**
     * The day whose showtimes are asked or shown, null before the tabs select one.
     */
    private Date mShowtimesDate;
    /**
     * The selected day's start among the latest dates. It is null when that day is not among them.
     */
    private Date mInitialTabDate;
    /**
     * Set to true when new dates arrive, and cleared by the first header binding so that only that
     * binding rebuilds the tabs.
     */
    private boolean mShouldUpdateTabs;
    /**
     * The loaded day's movies, before filtering. showMovies filters from this list each time, so
     * changing a filter needs no new request.
     */
    private List<IMovie> mMovies = new ArrayList<>();
    /**
     * Created once, from the first non-empty filter list, and then reused. This keeps the filter
     * selections across days and localities.
     */
    private FilteringWrapperParcelable mFilteringWrapper;
    private OnLoadStatusListener mOnLoadStatusListener;
    private FragmentManager mFragmentManager;

    public BaseOnDisplayVerticalListingContainerView(Context context) {
        super(context);
    }

    public BaseOnDisplayVerticalListingContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseOnDisplayVerticalListingContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract BaseViewModel getMovieViewModel(DataContainer item);

    /**
     * @return the amenity filters offered above the movies; none hides the filter row
     */
    public abstract List<FilterUI> generateAvailableFilters();

    public void setOnLoadStatusListener(OnLoadStatusListener onLoadStatusListener) {
        mOnLoadStatusListener = onLoadStatusListener;
    }

    public void setSelectedDate(Date selectedDate) {
        mSelectedDate = selectedDate;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /**
     * Empties the list before the locality changes.
     */
    public void performBeforeUpdateLocality() {
        // Cancelling the call keeps an answer for the old locality from filling the list. Clearing
        // mShowtimesDate makes the same day count as a new selection in the new locality.
        if (apiCallSubscription != null) {
            apiCallSubscription.unsubscribe();
        }
        mShowtimesDate = null;
        switchData(new ArrayList<Parcelable>());
    }

    public void onUpdateLocality() {
        request(false);
    }

    @Override
    public int getVariableDataStartPosition() {
        // Returns 1 when the tabs header is the first item, so the variable part starts after it.
        // For [tabs, filters, movie] that gives 1, and for a list without a header it gives 0.
        return !IterUtil.isEmpty(mData) && mData.get(0) instanceof ShowtimeAvailableDatesWrapper ? 1 : 0;
    }

    /**
     * Asks the days with showtimes; the tabs built from them then select the selected day (or the
     * first), which asks its showtimes.
     */
    @Override
    protected void request(boolean isFromSwipeToRefresh) {
        ILocality locality = LocalityManager.get().getCurrentLocality();
        // Without a locality, an empty page is loaded and no call is made.
        if (locality == null) {
            onPageLoaded(new ArrayList<Parcelable>());
            return;
        }
        notifyLoadStart();
        if (apiCallSubscription != null) {
            apiCallSubscription.unsubscribe();
        }
        ApiRequestParams params = new ApiRequestParams.Builder().theaterCode(locality.getFormattedCodeForAPI()).build();
        apiCallSubscription = ApiObservableCache.INSTANCE.showtimeAvailableDates(params)
                .subscribe(new SmartSubscriber<IApiResultShowtimeAvailableDates>(this, false) {
                    @Override
                    public void success(IApiResultShowtimeAvailableDates result) {
                        List<IShowtimeAvailableDate> dates = result.getFeed().getShowtimesAvailableDates();
                        // Clearing the data makes the new header replace the old one instead of
                        // being added after it.
                        if (mData != null) {
                            mData.clear();
                        }
                        // Reset so that when the tabs select the same day as before, onTabSelected
                        // still requests its showtimes.
                        mShowtimesDate = null;
                        // With no dates there is no header. showMovies then shows at most the
                        // filter row and reports an empty movie list.
                        if (IterUtil.isEmpty(dates)) {
                            mMovies = new ArrayList<>();
                            showMovies();
                            return;
                        }
                        mInitialTabDate = getDateOfSelectedDay(dates);
                        mShouldUpdateTabs = true;
                        List<Parcelable> header = new ArrayList<>();
                        header.add(new ShowtimeAvailableDatesWrapper(dates));
                        onPageLoaded(header);
                    }

                    @Override
                    public void error(Throwable throwable) {
                        notifyLoadError();
                    }
                });
    }

    /**
     * @return the start of the day of the selected date among the dates, null if it has none
     */
    private Date getDateOfSelectedDay(List<IShowtimeAvailableDate> dates) {
        if (mSelectedDate != null) {
            // Dates are compared as strings in the tag format, so two dates match whenever that
            // format prints them the same way.
            String selectedDay = ModelDateUtil.INSTANCE.getFormatForTag().format(mSelectedDate);
            for (IShowtimeAvailableDate date : dates) {
                if (ModelDateUtil.INSTANCE.getFormatForTag().format(date.getStartDate()).equals(selectedDay)) {
                    return date.getStartDate();
                }
            }
        }
        return null;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        final IShowtimeAvailableDate date = (IShowtimeAvailableDate) tab.getTag();
        // A tab without a date is ignored. So is the day already asked for, which keeps a
        // rebinding that reselects it from sending the request again.
        if (date == null || date.getStartDate().equals(mShowtimesDate)) {
            return;
        }
        // Both fields are set before the post, so a later selection overwrites mShowtimesDate and
        // the posted requestShowtimes for this day returns early.
        mSelectedDate = date.getStartDate();
        mShowtimesDate = date.getStartDate();
        // Tabs are selected while the list binds them, when it can't change yet.
        post(new Runnable() {
            @Override
            public void run() {
                requestShowtimes(date);
            }
        });
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void requestShowtimes(final IShowtimeAvailableDate date) {
        ILocality locality = LocalityManager.get().getCurrentLocality();
        // a later tab was selected meanwhile
        if (locality == null || !date.getStartDate().equals(mShowtimesDate)) {
            return;
        }
        // Cancelling the previous call also cancels the dates request if it is still running,
        // since both share apiCallSubscription.
        notifyLoadStart();
        if (apiCallSubscription != null) {
            apiCallSubscription.unsubscribe();
        }
        ApiRequestParams params = new ApiRequestParams.Builder()
                .theaterCode(locality.getFormattedCodeForAPI())
                .date(date.getStartDateStr()).build();
        apiCallSubscription = ApiObservableCache.INSTANCE.getShowtimeList(params)
                .subscribe(new SmartSubscriber<IApiResultTheaterShowtimeList>(this, false) {
                    @Override
                    public void success(IApiResultTheaterShowtimeList result) {
                        // The day is checked again on arrival, so an answer for a day that is no
                        // longer selected is dropped.
                        if (date.getStartDate().equals(mShowtimesDate)) {
                            mMovies = result.getFeed() == null || result.getFeed().getMovies() == null
                                    ? new ArrayList<IMovie>() : result.getFeed().getMovies();
                            showMovies();
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        notifyLoadError();
                    }
                });
    }

    @Override
    public void onFilterSelected(List<IFilterUI> filters) {
        // Lists mMovies again with the wrapper's current selection and sends no request.
        showMovies();
    }

    /**
     * Lists the loaded movies below the header: the filter row when filters are available, then
     * the movies matching the selected filters (all of them when none is selected).
     */
    private void showMovies() {
        List<Parcelable> page = new ArrayList<>();
        List<IFilter> selectedFilters = new ArrayList<>();
        List<FilterUI> availableFilters = generateAvailableFilters();
        if (!IterUtil.isEmpty(availableFilters)) {
            if (mFilteringWrapper == null) {
                mFilteringWrapper = new FilteringWrapperParcelable(new ArrayList<IFilterUI>(availableFilters));
            }
            page.add(mFilteringWrapper);
            // Selected filters that carry no IFilter are ignored and do not narrow the list.
            for (IFilterUI filterUI : mFilteringWrapper.getSelectedFilters()) {
                if (filterUI.getFilter() != null) {
                    selectedFilters.add(filterUI.getFilter());
                }
            }
        }
        for (IMovie movie : mMovies) {
            // With no filter selected, every movie is listed. With, say, 3D selected, only the
            // movies whose isFiltersCompliant accepts the selected filters are listed.
            if (selectedFilters.isEmpty() || movie.isFiltersCompliant(selectedFilters)) {
                page.add(movie);
            }
        }
        // Resetting first makes the filtered page replace the previous movies instead of being
        // added as another page.
        resetView();
        onPageLoaded(page);
        if (mOnLoadStatusListener != null) {
            // The listener gets every loaded movie, not only the ones that passed the filters.
            mOnLoadStatusListener.onLoadFinish(mMovies);
        }
    }

    private void notifyLoadStart() {
        if (mOnLoadStatusListener != null) {
            mOnLoadStatusListener.onLoadStart();
        }
    }

    private void notifyLoadError() {
        if (mOnLoadStatusListener != null) {
            mOnLoadStatusListener.onLoadError();
        }
    }

    @Override
    protected int getAdapterCellViewType(DataContainer data, int position) {
        if (data.getData() instanceof ShowtimeAvailableDatesWrapper) {
            // These layout ids are the view types, and getAdapterCellViewLayoutId returns them
            // unchanged.
            return TabsVM.LAYOUT_ID;
        } else if (data.getData() instanceof FilteringWrapperParcelable) {
            return BaseAmenitiesFilterVM.LAYOUT_ID;
        } else if (data.getData() instanceof IMovie) {
            return R.layout.item_movie_showtimes;
        }
        return super.getAdapterCellViewType(data, position);
    }

    /**
     * The view types are the cells' layouts.
     */
    @Override
    protected int getAdapterCellViewLayoutId(int viewType) {
        return viewType;
    }

    @Override
    protected int getAdapterEmptyViewId() {
        return R.layout.item_showtimes_empty;
    }

    @Override
    protected BaseViewModel getRealViewModel(BindingViewHolder holder, DataContainer item, int cellViewType) {
        if (item.getData() instanceof ShowtimeAvailableDatesWrapper) {
            // the tabs are built once per list of days, on their first binding
            TabsVM tabsVM = new TabsVM(((ShowtimeAvailableDatesWrapper) item.getData()).getAvailableDates(),
                    this, mShouldUpdateTabs, mInitialTabDate);
            // Later bindings of the same header get false, so they do not rebuild or reselect the
            // tabs.
            mShouldUpdateTabs = false;
            return tabsVM;
        } else if (item.getData() instanceof FilteringWrapperParcelable) {
            return new AmenitiesFilterVM((FilteringWrapperParcelable) item.getData(), mFragmentManager, this, false);
        }
        // Movie rows are built by the subclass.
        return getMovieViewModel(item);
    }
}
