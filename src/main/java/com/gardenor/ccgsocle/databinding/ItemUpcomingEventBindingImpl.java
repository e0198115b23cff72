/*
 * Binds an UpcomingEventVM to a list row that shows a poster, a title, a subtitle and a
 * reservation button, and sends button clicks back to the view model. Each change sets a bit in
 * mDirtyFlags under the object lock, and requestRebind schedules a pass. executeBindings then
 * clears the bits and pushes the view model's values into the views. Bit 0x1 marks a new or
 * changed view model and bit 0x2 marks a full invalidation. Text, poster and visibility are
 * refreshed on either bit, but the click listener is attached only on a full pass.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.mvvm.listing.events.UpcomingEventVM;

public class ItemUpcomingEventBindingImpl extends ItemUpcomingEventBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    /**
     * Click listener with source id 1. It calls back into _internalCallbackOnClick, which serves
     * the only clickable view, so the source id is not checked there.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUpcomingEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: index 0 is the root LinearLayout, 1 the poster, 2 the title, 3
        // the subtitle and 4 the reservation button. The super call below casts by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUpcomingEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[4]
            );
        // Tags are cleared once the views are mapped, and setRootTag then tags the root with this
        // binding so that bind can find it again.
        this.moviePoster.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.movieSubtitle.setTag(null);
        this.movieTitle.setTag(null);
        this.reservationButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first pass sees flag 0x2 and attaches the click listener, even if
        // no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. 0x2 on its own still
                // passes both the 0x3 check and the 0x2 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this row accepts. Any other id returns false so the caller
        // knows nothing was applied.
        if (3 == variableId) {
            setViewModel((UpcomingEventVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpcomingEventVM ViewModel) {
        // Registers the model in local field slot 0, so its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes the shown values but leaves the
            // click listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((UpcomingEventVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(UpcomingEventVM ViewModel, int fieldId) {
        // Field id 0 means every property changed, so it marks the row dirty. A notification for
        // one named property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that lands during the pass then
            // sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMoreInfosButtonVisibility = 0;
        java.lang.String viewModelPosterUrl = null;
        com.gardenor.ccgsocle.mvvm.listing.events.UpcomingEventVM viewModel = mViewModel;
        java.lang.String viewModelSubtitleText = null;
        java.lang.String viewModelTitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the defaults above are bound: a null poster URL, null
                // texts and visibility 0, which is View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.moreInfosButtonVisibility
                    viewModelMoreInfosButtonVisibility = viewModel.getMoreInfosButtonVisibility();
                    // read viewModel.posterUrl
                    viewModelPosterUrl = viewModel.getPosterUrl();
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setPoster(this.moviePoster, viewModelPosterUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieSubtitle, viewModelSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTitle, viewModelTitleText);
            this.reservationButton.setVisibility(viewModelMoreInfosButtonVisibility);
        }
        // Example: after the constructor the flags are 0x2, so values and listener are both bound.
        // After setViewModel they are 0x1, and 0x1 & 0x2 is 0, so the listener is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.reservationButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gardenor.ccgsocle.mvvm.listing.events.UpcomingEventVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = (viewModel) != null;
        // mViewModel is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call. With no model the click is ignored.
        if (viewModelNotNull) {
            // viewModel.onMoreInfosButtonClick(posterView)
            viewModel.onMoreInfosButtonClick(callbackArg_0, this.moviePoster);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
