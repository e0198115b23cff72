/*
 * Lists the events of the current locality as item_event rows. Each subclass supplies the API
 * parameters through getApiRequestParams. request skips the network when no locality is set, and
 * cancels any earlier call before starting a new one. The answer's feed is copied into a
 * Parcelable page, and an answer with no value becomes an empty page.
 */
package com.gardenor.ccgsocle.views.listing.events;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.bratadex.model.ApiRequestParams;
import com.bratadex.model.interfaces.IApiResultEventList;
import com.bratadex.model.interfaces.IEvent;
import com.bratadex.model.interfaces.ILocality;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.mvvm.base.BindingViewHolder;
import com.gardenor.ccgsocle.mvvm.listing.base.SmartBindingListingContainerView;
import com.gardenor.ccgsocle.mvvm.listing.events.EventVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;
import com.gardenor.ccgsocle.utils.subscribe.SmartSubscriber;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.local_sdk.api.classic.ApiObservableCache;
import com.gardenor.local_sdk.model.object.EventListFeed;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * The events of the current locality, asked with the subclass's request params.
 */
public abstract class BaseEventsVerticalListingContainerView extends SmartBindingListingContainerView {

    public BaseEventsVerticalListingContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called on every request with a locality that is never null, since request returns before
     * this point when there is none.
     */
    public abstract ApiRequestParams getApiRequestParams(ILocality locality);

    /**
     * Loads the list again from its first page, for the current locality.
     */
    public void updateList() {
        // Resetting first makes the answer replace the current events instead of being added as a
        // further page.
        resetView();
        request(true);
    }

    @Override
    protected void request(boolean isFromSwipeToRefresh) {
        ILocality locality = LocalityManager.get().getCurrentLocality();
        // Without a locality there is nothing to ask for, so an empty page is loaded at once and
        // no call is made.
        if (locality == null) {
            onPageLoaded(new ArrayList<Parcelable>());
            return;
        }
        // Cancelling the previous subscription keeps a slower, older answer from loading over a
        // newer one.
        if (apiCallSubscription != null) {
            apiCallSubscription.unsubscribe();
        }
        apiCallSubscription = ApiObservableCache.INSTANCE.getEvents(getApiRequestParams(locality))
                .map(new Func1<IApiResultEventList, List<Parcelable>>() {
                    @Override
                    public List<Parcelable> call(IApiResultEventList result) {
                        // onPageLoaded takes List<Parcelable>, so the feed's events are copied
                        // into a new list of that type. This relies on the feed being an
                        // EventListFeed.
                        return new ArrayList<Parcelable>(((EventListFeed) result.getFeed()).getFeed());
                    }
                })
                // no answer is no event
                .defaultIfEmpty(new ArrayList<Parcelable>())
                .subscribe(new SmartSubscriber<List<Parcelable>>(this, false) {
                    @Override
                    public void success(List<Parcelable> events) {
                        onPageLoaded(events);
                    }

                    @Override
                    public void error(Throwable throwable) {
                    }
                });
    }

    @Override
    protected BaseViewModel getRealViewModel(BindingViewHolder holder, DataContainer item, int cellViewType) {
        // Every item on this list is an event, so each one is cast to IEvent directly.
        return new EventVM((IEvent) item.getData());
    }

    @Override
    protected int getAdapterCellViewLayoutId(int viewType) {
        return R.layout.item_event;
    }

    @Override
    protected int getAdapterEmptyViewId() {
        return R.layout.item_events_empty;
    }
}
