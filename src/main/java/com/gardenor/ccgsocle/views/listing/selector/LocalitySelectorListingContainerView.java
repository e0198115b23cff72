/*
 * Lets the user pick a locality from a list of rows, section headers and expandable agglomeration
 * groups. request() loads the network's localities and, if location permission is granted, the
 * device location, which can reorder them by distance; prepareData() builds the rows and
 * loadList() shows them and scrolls to the selected locality. mNetwork, userLocation,
 * mLocalitySelected and mExpandedPosition are shared state written by that chain and read when
 * getRealViewModel() binds each row. Clicks come back through onLocalityClick(), which toggles an
 * agglomeration or reports the choice to the listener. onQueryTextChange() filters the rows, and
 * onUserLocationPermissionGranted() rebuilds them once a location can be read.
 */
package com.gardenor.ccgsocle.views.listing.selector;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratadex.model.ApiRequestParams;
import com.bratadex.model.interfaces.IAgglomeration;
import com.bratadex.model.interfaces.ILocality;
import com.bratadex.model.interfaces.INetwork;
import com.bratadex.model.interfaces.ITheater;
import com.bratadex.model.ui_models.ProgressUi;
import com.bratadex.model.ui_models.ProgressUiModel;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.databinding.ItemAggloHeaderBinding;
import com.gardenor.ccgsocle.databinding.ItemAllTheatersOfAggloBinding;
import com.gardenor.ccgsocle.databinding.ItemTheaterOfAggloBinding;
import com.gardenor.ccgsocle.mvvm.base.BindingViewHolder;
import com.gardenor.ccgsocle.mvvm.listing.base.SmartBindingListingContainerView;
import com.gardenor.ccgsocle.mvvm.listing.selector.AggloHeaderVM;
import com.gardenor.ccgsocle.mvvm.listing.selector.AllTheatersOfAggloVM;
import com.gardenor.ccgsocle.mvvm.listing.selector.BaseLocalityVM;
import com.gardenor.ccgsocle.mvvm.listing.selector.TheaterOfAggloVM;
import com.gardenor.ccgsocle.mvvm.listing.selector.UniqueTheaterVM;
import com.gardenor.ccgsocle.mvvm.listing.tocome.TitleVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;
import com.gardenor.ccgsocle.utils.LocalitySearchHelper;
import com.gardenor.ccgsocle.utils.UserLocationHelper;
import com.gardenor.ccgsocle.utils.parcelables.StringParcelable;
import com.gardenor.ccgsocle.utils.subscribe.ProgressUiSubscriber;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.local_sdk.api.classic.ApiObservableCache;
import com.gardenor.local_sdk.model.object.Locality;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Used to display localities in a selector.
 */
public class LocalitySelectorListingContainerView extends SmartBindingListingContainerView
        implements BaseLocalityVM.OnLocalityClickListener {

    private static final String TAG = "LocalitySelectorListing";

    // for savedInstanceState:
    private static final String SELECTED_LOCALITY = "SELECTED_LOCALITY";
    /**
     * Bundle key for mExpandedPosition, so an agglomeration that was open before recreation is
     * drawn open again.
     */
    public static final String EXPANDED_POSITION = "EXPANDED_POSITION";

    // ViewType (Layout)
    private static final int TYPE_AGGLOMERATION  = 0;
    private static final int TYPE_HEADER_NEAR_ME = 1;
    private static final int TYPE_LOCALITY       = 2;
    private static final int TYPE_HEADER_OTHER   = 3;

    // used for displaying expanded agglomeration :
    private int mExpandedPosition = -1;
    // used when restore state
    private ILocality mLocalitySelected;
    /**
     * 0 means the primary listing, which uses the current locality and all localities; any other
     * value means the secondary listing, which uses the current secondary locality and the
     * theaters of the current locality.
     */
    private int                 mLocalityListingType;
    private INetwork            mNetwork;
    /**
     * Called from onLocalityClick() without a null check, so it must be set through
     * setOnTheaterClickListener() before any row can be clicked.
     */
    private OnLocalitySelectedListener mOnLocalitySelectedListener;
    /**
     * Last search text, kept so that theaters inside an expanded agglomeration are filtered each
     * time its row is bound again.
     */
    private String                     mCurrentQuery = "";
    /**
     * Set only by handleLocationReceived() when a location arrives; a later null location leaves
     * the earlier value in place, and prepareData() still uses it for headers.
     */
    private Location                   userLocation;

    public LocalitySelectorListingContainerView(final Context context) {
        super(context);
    }

    public LocalitySelectorListingContainerView(final Context context,
                                                final AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalitySelectorListingContainerView(final Context context,
                                                final AttributeSet attrs,
                                                final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The selected locality is written as a Parcelable and cast back to ILocality on restore,
        // so the value stored here must be a Parcelable implementation.
        outState.putParcelable(SELECTED_LOCALITY, mLocalitySelected);
        outState.putInt(EXPANDED_POSITION, mExpandedPosition);

    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        mLocalitySelected = (ILocality) savedState.getParcelable(SELECTED_LOCALITY);
        mExpandedPosition = savedState.getInt(EXPANDED_POSITION);
    }

    /**
     * This view is managing many requests. #1 Network locality request #2 User location recover. And
     * finally all the data process procedure. Calling request(..) will result in calling listing
     * container view onPageLoaded(..) in the end of process.
     */
    @Override
    protected void request(final boolean forceRefresh) {
        final LocalityManager localityMan = LocalityManager.get();
        final ApiRequestParams params = new ApiRequestParams();
        if (!TextUtils.isEmpty("premiere")) {
            params.network = "premiere";
        } else {
            params.theaterCode = "null";
        }

        final List<ILocality> localities = new ArrayList<>();
        final List<Parcelable> data = new ArrayList<>();
        // The localities are fetched on the io scheduler and every step below runs on the main
        // thread, so these steps can touch fields and views directly.
        ApiObservableCache.INSTANCE.localities(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<INetwork>() {
                    @Override
                    public void call(final INetwork network) {
                        // Kept for handleLocationReceived(), which reads and sorts the network's
                        // localities once the location step has finished.
                        mNetwork = network;
                        localityMan.setLocalityList(network.getLocalities());
                    }
                })
                .flatMap(new Func1<INetwork, Observable<? extends Location>>() {
                    @Override
                    public Observable<? extends Location> call(final INetwork network) {
                        // Without the fine location permission, a single null Location is emitted
                        // so that later steps still run once and fall back to the unsorted
                        // localities.
                        if (shouldRequestUserLocation()) {
                            return new UserLocationHelper(getContext()).subscribe();
                        }
                        return Observable.just((Location) null);
                    }
                })
                .doOnNext(new Action1<Location>() {
                    @Override
                    public void call(final Location location) {
                        final List<? extends ILocality> newLoca =
                                handleLocationReceived(location, localityMan);
                        // The fallback to the network's own list applies only when
                        // handleLocationReceived() returns null; otherwise its sorted or unsorted
                        // list is collected for prepareData().
                        localities.addAll(newLoca == null ? mNetwork.getLocalities() : newLoca);
                    }
                })
                // wait for location or not, prepare data list to load.
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // Runs when the upstream completes, which is before the subscriber's
                        // onCompleted, so data is filled before loadList(data) reads it.
                        data.addAll(prepareData(LocalityManager.get(), localities));
                    }
                })
                // wait for data prepared before allowing loadList()
                .flatMap(new Func1<Location, Observable<ProgressUiModel>>() {
                    @Override
                    public Observable<ProgressUiModel> call(final Location location) {
                        // Each emitted location becomes a ProgressUiModel(false), which ends the
                        // progress state started by startWith(true) below.
                        return Observable.just(new ProgressUiModel(false));
                    }
                })
                .startWith(new ProgressUiModel(true))
                .subscribe(new ProgressUiSubscriber<ProgressUi>(this, getContext()) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The rows are shown only after the whole chain completes; errors go to
                        // ProgressUiSubscriber, and loadList() is not called here in that case.
                        loadList(data);
                    }
                });

    }

    /**
     * If there is location data, then call sorting locations methods, then return list. else return
     * current theater list.
     */
    private List<? extends ILocality> handleLocationReceived(final Location location,
                                                             final LocalityManager localityMan) {
        final List<? extends ILocality> newLocas;
        // A location is used only if the network reports localities close to it; otherwise the
        // network order is kept. In every case the chosen list replaces the one held by
        // LocalityManager.
        if (location != null) {
            userLocation = location;
            if (mNetwork.hasCloseToUserLocations(userLocation)) {
                newLocas = mNetwork.sortLocationsByDistanceFromUser(userLocation);
            } else {
                newLocas = mNetwork.getLocalities();
            }
        } else {
            newLocas = mNetwork.getLocalities();
        }

        localityMan.setLocalityList(newLocas);
        return newLocas;
    }

    /**
     * Take a list of localities or agglomeration, if location data retrieved, it will add string
     * headers such as "near you" "cinemas", else, simply put current data.
     *
     * @param localityMan to check current Locality, fav Localities... depending on the request user
     *                    did initially.
     * @param listToProcess list of localities to affect for this view if not retrieved at this time.
     *                      As it can be filtering previous data set, or used to wait for request
     *                      complete (locationHelper).
     * @return a List of either Loc or Agglo for listing.
     */
    private List<Parcelable> prepareData(final LocalityManager localityMan,
                                         final List<? extends ILocality> listToProcess) {
        final List<Parcelable> list = new ArrayList<>();

        // Headers are added only when permission is granted and a location has been stored;
        // otherwise the rows come from LocalityManager and listToProcess is not read.
        if (shouldRequestUserLocation() && userLocation != null) {

            // Trace for the sorted list [A near, B near, C far]: i=0 adds the near-you header and
            // A, B joins that group, and C adds the other-cinemas header and then C. The result is
            // five rows, with headers at positions 0 and 3.
            boolean nusNearAdded = false, otherAdded = false;

            for (int i = 0; i < listToProcess.size(); i++) {
                final ILocality locality = listToProcess.get(i);

                // Only the first element can open the near-you group. If it is not close, neither
                // flag is ever set, so every element takes the last branch and no header is added.
                if (i == 0 && locality.isCloseToUserLocation(userLocation.getLatitude(),
                        userLocation.getLongitude())) {
                    // this is first element and it is close to you, add header before.
                    final String headerStr = getContext().getString(R.string.cinemas_near_you);
                    list.add(new StringParcelable(headerStr));
                    nusNearAdded = true;
                    list.add(locality);
                } else if (nusNearAdded && locality.isCloseToUserLocation(userLocation.getLatitude(),
                        userLocation.getLongitude())
                        || otherAdded && !locality.isCloseToUserLocation(userLocation.getLatitude(),
                        userLocation.getLongitude())) {
                    // Header of its group already added, simply add it.
                    list.add(locality);
                } else if (nusNearAdded && !locality.isCloseToUserLocation(userLocation.getLatitude(),
                        userLocation.getLongitude())) {
                    // First Loc not near the user: add the "other" header, then add it.
                    list.add(new StringParcelable(getContext().getString(R.string.other_cinemas)));
                    otherAdded = true;
                    list.add(locality);
                } else {
                    // Reached only when the first element is not close to the user. The selected
                    // locality is then taken from LocalityManager following the listing type; it
                    // is set again on each such iteration with the same result.
                    mLocalitySelected = mLocalityListingType == 0 ? localityMan.getCurrentLocality() :
                            localityMan.getCurrentSecondaryLocality();
                    list.add(locality);
                }
            }
        } else {
            // no location, simply add all Loc
            if (mLocalityListingType == 0) {
                // Without a location the rows are LocalityManager's lists, not the list passed in.
                // The primary listing uses all localities and the secondary one uses the theaters
                // of the current locality.
                mLocalitySelected = localityMan.getCurrentLocality();
                list.addAll(localityMan.getLocalities());
            } else {
                mLocalitySelected = localityMan.getCurrentSecondaryLocality();
                list.addAll(localityMan.getTheatersOfCurrentLocality());
            }
        }
        return list;
    }

    /**
     * At this step, we have all data loaded, process it for initial display is needed.
     */
    private void loadList(final List<Parcelable> listToProcess) {
        // The view is cleared before onPageLoaded() so that the new rows replace the previous set
        // and are not appended to it.
        resetView();
        onPageLoaded(listToProcess);
        if (mLocalitySelected != null) {
            // Posted so that the adapter has laid out the new rows before the position lookup, the
            // row refresh and the scroll.
            getRecyclerView().post(new Runnable() {
                @Override
                public void run() {
                    // The selected locality's row, or its parent agglomeration's row, becomes the
                    // expanded one and is rebound so that it draws open.
                    mExpandedPosition = findLocalityPosition(mLocalitySelected);
                    getAdapter().notifyItemChanged(mExpandedPosition);
                    getRecyclerView().scrollToPosition(mExpandedPosition);
                }
            });
        }
    }

    /**
     * Returns the index of the first ILocality row whose code equals the selected code. If none
     * matches, it looks for an agglomeration that contains a theater with that code. It returns -1
     * when mData is empty or nothing matches.
     */
    private int findLocalityPosition(final ILocality localitySelected) {
        if (IterUtil.isEmpty(mData)) {
            return -1;
        }
        final int size = mData.size();
        for (int i = 0; i < size; i++) {
            if (mData.get(i) instanceof ILocality) {
                if (((ILocality) mData.get(i)).getCode().equals(localitySelected.getCode())) {
                    return i;
                }
            }
        }
        return findParentAgglomerationPosition(localitySelected);
    }

    /**
     * Lets a selected theater that sits inside an agglomeration, and so has no row of its own,
     * resolve to its agglomeration's row. For example, a match inside the row at index 4 returns
     * 4.
     */
    private int findParentAgglomerationPosition(final ILocality localitySelected) {
        final int size = mData.size();
        for (int i = 0; i < size; i++) {
            if (mData.get(i) instanceof IAgglomeration) {
                for (final ITheater theater : ((IAgglomeration) mData.get(i)).getTheaters()) {
                    if (theater.getCode().equals(localitySelected.getCode())) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    public void setOnTheaterClickListener(final OnLocalitySelectedListener onTheaterClickListener) {
        mOnLocalitySelectedListener = onTheaterClickListener;
    }

    @Override
    protected int getAdapterCellViewType(final DataContainer data, final int position) {
        // Agglomerations are tested before ILocality because the cast below treats an
        // agglomeration as a locality; with the reverse order they would get the plain theater
        // layout.
        if (data.getData() instanceof IAgglomeration) {
            // Parent
            return TYPE_AGGLOMERATION;
        } else if (data.getData() instanceof StringParcelable && position == 0) {
            // prepareData() puts the near-you header only at index 0, so a string row there is
            // treated as that header and any later string row as the other-cinemas header. Both
            // use the same layout and TitleVM.
            return TYPE_HEADER_NEAR_ME;
        } else if (data.getData() instanceof StringParcelable && position >= 1) {
            return TYPE_HEADER_OTHER;
        } else if (data.getData() instanceof ILocality) {
            // childs
            return TYPE_LOCALITY;
        } else {
            return super.getAdapterCellViewType(data, position);
        }
    }

    @Override
    protected BaseViewModel getRealViewModel(final BindingViewHolder holder,
                                             final DataContainer data,
                                             final int type) {

        switch (type) {
            case TYPE_HEADER_NEAR_ME:
            case TYPE_HEADER_OTHER:
                return new TitleVM((StringParcelable) data.getData());

            case TYPE_AGGLOMERATION:
                // The expansion state and this row's adapter position go to the view model, which
                // receives what it needs to draw the row open or closed.
                final ILocality loc = (ILocality) data.getData();
                final AggloHeaderVM vm = new AggloHeaderVM(loc, mLocalitySelected, this,
                        mExpandedPosition, holder.getAdapterPosition());
                final LayoutInflater inflater = LayoutInflater.from(getContext());
                final LinearLayout theaterOfAggloId =
                        ((ItemAggloHeaderBinding) holder.getBinding()).theaterOfAggloId;
                // Holders are recycled, so the previous agglomeration's inner views are removed
                // first; otherwise children would pile up on each bind.
                theaterOfAggloId.removeAllViews();
                final IAgglomeration agglo = (IAgglomeration) loc;
                // The all-theaters entry is always the first inner child, added before any
                // per-theater rows and not filtered by the search text.
                theaterOfAggloId.addView(createAllLocalityViewForAgglo(agglo, inflater,
                        theaterOfAggloId));

                // A theater is kept if the current query matches its name, its city or the
                // agglomeration's name. A match on the agglomeration's name therefore keeps all
                // its theaters.
                for (final ITheater theater : agglo.getTheaters()) {
                    // Implement search in expanded items
                    if (!LocalitySearchHelper.matchQuery(theater.getName(), mCurrentQuery) &&
                            !LocalitySearchHelper.matchQuery(theater.getCity(), mCurrentQuery) &&
                            !LocalitySearchHelper.matchQuery(loc.getName(), mCurrentQuery)) {
                        continue;
                    }
                    final ItemTheaterOfAggloBinding innerBinding =
                            DataBindingUtil.inflate(inflater,
                                    R.layout.item_theater_of_agglo,
                                    theaterOfAggloId, false);
                    innerBinding.setViewModel(new TheaterOfAggloVM(theater,
                            mLocalitySelected, this));
                    theaterOfAggloId.addView(innerBinding.getRoot());
                }

                return vm;

            default: // TYPE_LOCALITY
                return new UniqueTheaterVM((ILocality) data.getData(), mLocalitySelected, this);
        }
    }

    /**
     * Builds the inner entry that represents the whole agglomeration. Its view model receives the
     * same selected locality and click listener as the per-theater entries.
     */
    private View createAllLocalityViewForAgglo(final IAgglomeration theaterAgglo,
                                               final LayoutInflater inflater,
                                               final ViewGroup parent) {
        final ItemAllTheatersOfAggloBinding allItemOfAggloBinding = DataBindingUtil.
                inflate(inflater, R.layout.item_all_theaters_of_agglo, parent, false);
        allItemOfAggloBinding.setViewModel(new AllTheatersOfAggloVM(
                theaterAgglo, mLocalitySelected, this));
        return allItemOfAggloBinding.getRoot();
    }

    @Override
    protected int getAdapterCellViewLayoutId(final int type) {
        // Both header types share one title layout, and every other type, including TYPE_LOCALITY,
        // uses the single-theater layout.
        if (type == TYPE_AGGLOMERATION) {
            return R.layout.item_agglo_header;
        } else if (type == TYPE_HEADER_OTHER || type == TYPE_HEADER_NEAR_ME) {
            return R.layout.item_title_colored;
        }
        return R.layout.item_theater;
    }

    @Override
    protected int getAdapterEmptyViewId() {
        return R.layout.item_showtimes_empty;
    }

    @Override
    protected Class<?> getInnerDataClass() {
        return Locality.class;
    }

    @Override
    public void onLocalityClick(final View view,
                                final ILocality locality, boolean forceSelectLocality) {
        // Allow null to de-select item :
        if (locality == null) {
            mOnLocalitySelectedListener.onNoLocalitySelected();
            return;
        }

        final LocalityManager localityMan = LocalityManager.get();
        // Trying to open an Expanded layout
        if (locality instanceof IAgglomeration && !forceSelectLocality) {
            // Expansion is tracked by adapter position, so mExpandedPosition is valid only until
            // the rows change.
            final int currentPosition = mRecyclerView.getChildAdapterPosition(view);
            // In case we need to close the previously opened agglo
            if (mExpandedPosition != -1) {
                getAdapter().notifyItemChanged(mExpandedPosition);
            }
            if (mExpandedPosition == currentPosition) {
                mExpandedPosition = -1; // Exception case in which we "close" the current expanded
            } else {
                // Trace: with row 3 expanded, a click on row 5 refreshes rows 3 and 5 and stores
                // 5; a second click on row 5 refreshes only row 5 and stores -1.
                getAdapter().notifyItemChanged(currentPosition);
                mExpandedPosition = currentPosition;
            }
        } else if (localityMan.getCurrentLocality() != null &&
                locality.getCode().equals(localityMan.getCurrentLocality().getCode())) {
            // Clicking the locality already selected selects nothing new.
            mOnLocalitySelectedListener.onNoLocalitySelected();
        } else {
            // Agglomerations reach here only with forceSelectLocality set, so they are reported as
            // a selection and not toggled.
            mOnLocalitySelectedListener.onLocalitySelected(locality);
        }
    }

    @Override
    protected boolean shouldSaveData() {
        // Rows are rebuilt by request() after recreation, so only the selected locality and
        // expanded position are kept in the Bundle.
        return false; // no need to provide data.
    }

    /**
     * The filter runs over all of LocalityManager's localities, not over the rows currently shown,
     * so section headers are dropped while a query is active. A null result from the helper shows
     * an empty list.
     */
    public void onQueryTextChange(final String query) {
        mCurrentQuery = query;
        resetView();
        List<ILocality> listOfLocalities = LocalitySearchHelper.findLocalityWithText(query,
                LocalityManager.get().getLocalities());
        onPageLoaded(listOfLocalities != null ? listOfLocalities : new ArrayList<Parcelable>());
    }

    public void setLocalityListingType(final int listingType) {
        mLocalityListingType = listingType;
    }

    /**
     * The result is read again at each call, so a permission granted later takes effect on the
     * next request() or prepareData().
     */
    private boolean shouldRequestUserLocation() {
        return ContextCompat.checkSelfPermission(getContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void onUserLocationPermissionGranted() {
        // With no rows loaded yet, a full request() is needed because mNetwork may not have been
        // set.
        if (getData() == null) {
            request(true); // everything is null, need full update.
        } else {

            final LocalityManager localityMan = LocalityManager.get();
            // Otherwise only the location step runs again: the existing network's localities are
            // resorted, the rows are rebuilt, and they are swapped in through switchData().
            new UserLocationHelper(getContext()).subscribe()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1<Location, List<Parcelable>>() {
                        @Override
                        public List<Parcelable> call(final Location location) {
                            final List<? extends ILocality> newList =
                                    handleLocationReceived(location, localityMan);

                            return prepareData(localityMan, newList);
                        }
                    })
                    .subscribe(new Action1<List<Parcelable>>() {
                        @Override
                        public void call(final List<Parcelable> parcelables) {
                            switchData(parcelables);
                            getRecyclerView().post(new Runnable() {
                                @Override
                                public void run() {
                                    // If position 1 is the first fully visible row, the new header
                                    // at position 0 is just off screen, so the list scrolls back
                                    // to show it.
                                    if (getRecyclerView().getLayoutManager()
                                            instanceof LinearLayoutManager
                                            && ((LinearLayoutManager) getRecyclerView().
                                            getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 1) {
                                        getRecyclerView().getLayoutManager().scrollToPosition(0);
                                    }
                                }
                            });
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(final Throwable e) {

                            // A failure is only logged, and the rows shown before the failure stay
                            // in place.
                            Log.e(TAG, "User location update failed", e);
                        }
                    });
        }
    }

    /**
     * Receives the outcome of a click: the chosen locality, or a signal that nothing new was
     * chosen.
     */
    public interface OnLocalitySelectedListener {
        void onLocalitySelected(ILocality theater);

        /**
         * Called when no new locality is selected (null or already current locality).
         */
        void onNoLocalitySelected();
    }
}
