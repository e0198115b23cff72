/*
 * Lists a theater's showtimes that start after now and no later than getLatestUpcomingDate,
 * soonest first. The theater's info cell sits at the top, with an empty-marker cell under it when
 * no showtime qualifies. Nothing is loaded until requestData sets mDataRequested; after that,
 * update and request fetch today's showtime list for the theater set. A scroll listener tells an
 * optional listener whether the list is at its top. View types are layout ids, and each one maps
 * to either a theater or a showtime view model.
 */
package com.gardenor.ccgsocle.views.listing.express;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratadex.model.ApiRequestParams;
import com.bratadex.model.interfaces.IApiResultTheaterShowtimeList;
import com.bratadex.model.interfaces.IExpressShowtime;
import com.bratadex.model.interfaces.IMovie;
import com.bratadex.model.interfaces.ISchedule;
import com.bratadex.model.interfaces.IShowtime;
import com.bratadex.model.interfaces.ITheater;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.base.BindingViewHolder;
import com.gardenor.ccgsocle.mvvm.listing.base.SmartBindingListingContainerView;
import com.gardenor.ccgsocle.mvvm.listing.express.BaseExpressMovieShowtimeVM;
import com.gardenor.ccgsocle.mvvm.listing.express.ExpressTheaterInfosVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;
import com.gardenor.ccgsocle.utils.parcelables.EmptyParcelable;
import com.gardenor.ccgsocle.utils.subscribe.SmartSubscriber;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.local_sdk.api.classic.ApiObservableCache;
import com.gardenor.local_sdk.model.object.ExpressShowtime;
import com.gardenor.local_sdk.utils.ModelDateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The showtimes of a theater that start from now until {@link #getLatestUpcomingDate()}, soonest
 * first, under the theater's name and address. Nothing is asked before {@link #requestData()}.
 */
public abstract class BaseExpressShowtimesVerticalListingContainerView extends SmartBindingListingContainerView {

    /**
     * Called on every scroll event, not only when the value changes, so implementations should
     * handle the same value arriving many times.
     */
    public interface OnTopReachListener {
        void onTopReach(boolean reach);
    }

    /**
     * Set by the caller. Each request reads it afresh, and a null value yields an empty page.
     */
    private ITheater mTheater;
    /**
     * Stays false until requestData is called, so request calls made earlier, for example during
     * setup, load nothing.
     */
    private boolean mDataRequested;
    private OnTopReachListener mOnTopReachListener;

    public BaseExpressShowtimesVerticalListingContainerView(Context context) {
        super(context);
    }

    public BaseExpressShowtimesVerticalListingContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseExpressShowtimesVerticalListingContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The inclusive upper bound on showtime start times. It is read each time a result is
     * filtered.
     */
    public abstract Date getLatestUpcomingDate();

    public void setTheaterOfAgglomeration(ITheater theater) {
        mTheater = theater;
    }

    /**
     * The listener is told, as the list scrolls, whether its top is shown.
     */
    public void setOnTopReachListener(OnTopReachListener onTopReachListener) {
        mOnTopReachListener = onTopReachListener;
    }

    @Override
    protected void initRecycler() {
        super.initRecycler();
        // Added after super.initRecycler, which is assumed to create the RecyclerView that
        // getRecyclerView returns.
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mOnTopReachListener != null) {
                    // canScrollVertically(-1) is false only when the list cannot move further up,
                    // meaning its first cell is fully at the top.
                    mOnTopReachListener.onTopReach(!recyclerView.canScrollVertically(-1));
                }
            }
        });
    }

    public void requestData() {
        // The flag is set before update, because request returns at once while it is false.
        mDataRequested = true;
        update();
    }

    /**
     * Loads the list again, for the theater set.
     */
    public void update() {
        resetView();
        request(true);
    }

    @Override
    protected void request(boolean isFromSwipeToRefresh) {
        if (!mDataRequested) {
            return;
        }
        // Without a theater, an empty page is loaded and no call is made.
        if (mTheater == null) {
            onPageLoaded(new ArrayList<Parcelable>());
            return;
        }
        // Cancelling the previous call keeps an answer for a theater set earlier from loading over
        // this one.
        if (apiCallSubscription != null) {
            apiCallSubscription.unsubscribe();
        }
        // The theater is captured for the callback, so the answer is always shown under the
        // theater it was asked for, even if setTheaterOfAgglomeration is called again meanwhile.
        final ITheater theater = mTheater;
        // Showtimes are asked for today's date, formatted with ModelDateUtil's call format.
        // Filtering by time happens afterwards in getUpcomingShowtimes.
        ApiRequestParams params = new ApiRequestParams.Builder()
                .theaterCode(theater.getFormattedCodeForAPI())
                .date(ModelDateUtil.INSTANCE.getFormatToPerformCall().format(new Date())).build();
        apiCallSubscription = ApiObservableCache.INSTANCE.getShowtimeList(params)
                .subscribe(new SmartSubscriber<IApiResultTheaterShowtimeList>(this, false) {
                    @Override
                    public void success(IApiResultTheaterShowtimeList result) {
                        List<Parcelable> page = new ArrayList<>();
                        // The theater always comes first on the page, so its info cell shows even
                        // when nothing is upcoming.
                        page.add(theater);
                        List<IExpressShowtime> showtimes = getUpcomingShowtimes(result.getFeed() == null ? null : result.getFeed().getMovies());
                        if (showtimes.isEmpty()) {
                            // The EmptyParcelable cell follows the theater when no showtime is
                            // left, so the page is never just the theater cell.
                            page.add(new EmptyParcelable());
                        }
                        page.addAll(showtimes);
                        onPageLoaded(page);
                    }

                    @Override
                    public void error(Throwable throwable) {
                    }
                });
    }

    /**
     * Flattens movies, then schedules, then showtimes into ExpressShowtime items, keeping a start
     * only when it is after now and not after latest. For example, with now at 14:00 and latest at
     * 18:00, a 14:00 start is dropped, 18:00 is kept and 18:30 is dropped. Showtimes without a
     * start date are skipped.
     */
    private List<IExpressShowtime> getUpcomingShowtimes(List<IMovie> movies) {
        Date now = new Date();
        Date latest = getLatestUpcomingDate();
        List<IExpressShowtime> showtimes = new ArrayList<>();
        if (movies != null) {
            for (IMovie movie : movies) {
                // Movies without schedules are skipped instead of being iterated.
                if (movie.getSchedules() == null) {
                    continue;
                }
                for (ISchedule schedule : movie.getSchedules()) {
                    for (IShowtime showtime : schedule.getShowtimeByDates()) {
                        Date start = showtime.getShowTimeDate();
                        if (start != null && start.after(now) && !start.after(latest)) {
                            showtimes.add(new ExpressShowtime(movie, schedule, showtime));
                        }
                    }
                }
            }
        }
        // Items are ordered by getStartDate. Collections.sort is stable, so showtimes with the
        // same start keep the order of movies and schedules.
        Collections.sort(showtimes, new Comparator<IExpressShowtime>() {
            @Override
            public int compare(IExpressShowtime first, IExpressShowtime second) {
                return first.getStartDate().compareTo(second.getStartDate());
            }
        });
        return showtimes;
    }

    /**
     * The view types are the cells' layouts.
     */
    @Override
    protected int getAdapterCellViewType(DataContainer data, int position) {
        // These layout ids double as view types, and getAdapterCellViewLayoutId returns them
        // unchanged. Any other item type goes to the superclass.
        if (data.getData() instanceof ITheater) {
            return R.layout.item_express_cinema_infos;
        } else if (data.getData() instanceof IExpressShowtime) {
            return R.layout.item_express_movie_showtime;
        }
        return super.getAdapterCellViewType(data, position);
    }

    @Override
    protected int getAdapterCellViewLayoutId(int viewType) {
        return viewType;
    }

    @Override
    protected int getAdapterEmptyViewId() {
        return R.layout.item_express_empty;
    }

    @Override
    protected BaseViewModel getRealViewModel(BindingViewHolder holder, DataContainer item, int cellViewType) {
        // A theater gets the info view model. Every other item is treated as a showtime.
        if (item.getData() instanceof ITheater) {
            return new ExpressTheaterInfosVM((ITheater) item.getData());
        }
        return new BaseExpressMovieShowtimeVM((IExpressShowtime) item.getData());
    }
}
