/*
 * Base for Parcelable listing views: every constructor runs the initRecycler hook once the parent
 * constructor returns, and onDestroy unsubscribes any held API call subscription after the
 * parent's teardown.
 */
package com.gardenor.ccgsocle.views.listing.base;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.gardenor.core.recycler.views.EasyRecyclerContainerView;

import rx.Subscription;

public abstract class ListingContainerView extends EasyRecyclerContainerView<Parcelable> {

    protected Subscription apiCallSubscription;

    public ListingContainerView(Context context) {
        super(context);
        initRecycler();
    }

    public ListingContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRecycler();
    }

    public ListingContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRecycler();
    }

    /**
     * This runs inside this class's constructor, so an override runs before the subclass's own
     * field initializers have been applied.
     */
    protected void initRecycler() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (apiCallSubscription != null) {
            apiCallSubscription.unsubscribe();
        }
    }
}
