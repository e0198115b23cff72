/*
 * Binds an EventVM to a CardView item. Six views plus an inner FrameLayout receive the model's
 * texts, poster URL and visibility values, and a click on the card goes to EventVM.onClick.
 * setViewModel moves observed slot 0 to the new model, sets bit 0x1 and requests a rebind. A
 * whole-object change notice, fieldId 0, sets the same bit through onFieldChange. executeBindings
 * takes and clears the bits under the instance lock and rereads every property when 0x1 or 0x2 is
 * set. It attaches the click listener only on 0x2, the bit that invalidateAll sets.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets the click callback created in the constructor call back into
 * _internalCallbackOnClick on this instance.
 */
public class ItemEventAsLandscapeBindingImpl extends ItemEventAsLandscapeBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ItemEventAsLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots. Slot 0 is the CardView root, slot 1 the inner FrameLayout, and
        // slots 2 to 7 the views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemEventAsLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bgImage is slot 5, eventDescription 4,
        // eventSubtitle 7, eventTitle 6, theater 3 and type 2. Editing a cast without its slot
        // mixes up views or throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.gardenor.util.view.font.FontTextView) bindings[4]
            , (com.gardenor.util.view.font.FontTextView) bindings[7]
            , (com.gardenor.util.view.font.FontTextView) bindings[6]
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            );
        // Each located view has its lookup tag cleared once mapBindings has used it.
        this.bgImage.setTag(null);
        this.eventDescription.setTag(null);
        this.eventSubtitle.setTag(null);
        this.eventTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.theater.setTag(null);
        this.type.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view.
        setRootTag(root);
        // listeners
        mCallback51 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits with 0x2 alone. Because the property block tests 0x3 and
                // the listener block tests 0x2, the next pass does both.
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            // A value that is not an EventVM throws ClassCastException. Any id but 3 returns false
            // and changes nothing.
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.events.EventVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.events.EventVM ViewModel) {
        // Stops observing the previous model and observes this one in slot 0, so only notices from
        // the current model reach onFieldChange. With null, nothing is observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 3, the view model, changed. The rebind
        // request that follows picks up bit 0x1.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered. Any other local id returns false and
                // schedules nothing.
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.listing.events.EventVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.listing.events.EventVM ViewModel, int fieldId) {
        // 0 means that all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notice for a single property id lands here. No bit is set and the item is not
        // refreshed for that change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets new
        // bits for a later pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null. Every text becomes null and every
        // visibility 0, which is View.VISIBLE, so the views stay shown but empty.
        int viewModelDescriptionVisibility = 0;
        java.lang.String viewModelSubtitle = null;
        int viewModelSubtitleVisibility = 0;
        java.lang.String viewModelSite = null;
        java.lang.String viewModelType = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelPosterUrl = null;
        android.text.Spanned viewModelDescription = null;
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.gardenor.ccgsocle.mvvm.listing.events.EventVM viewModel = mViewModel;
        int viewModelSiteVisibility = 0;
        int viewModelTypeAndSiteLayoutVisibility = 0;
        int viewModelTitleVisibility = 0;
        int viewModelTypeVisibility = 0;

        // Either bit reloads all twelve properties, because there is no bit for a single property.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.descriptionVisibility
                    viewModelDescriptionVisibility = viewModel.getDescriptionVisibility();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.subtitleVisibility
                    viewModelSubtitleVisibility = viewModel.getSubtitleVisibility();
                    // read viewModel.site
                    viewModelSite = viewModel.getSite();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.posterUrl
                    viewModelPosterUrl = viewModel.getPosterUrl();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.siteVisibility
                    viewModelSiteVisibility = viewModel.getSiteVisibility();
                    // read viewModel.typeAndSiteLayoutVisibility
                    viewModelTypeAndSiteLayoutVisibility = viewModel.getTypeAndSiteLayoutVisibility();
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.typeVisibility
                    viewModelTypeVisibility = viewModel.getTypeVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs even when viewModel is null, in which case setPoster receives a null URL.
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setPoster(this.bgImage, viewModelPosterUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDescription, viewModelDescription);
            this.eventDescription.setVisibility(viewModelDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventSubtitle, viewModelSubtitle);
            this.eventSubtitle.setVisibility(viewModelSubtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, viewModelTitle);
            this.eventTitle.setVisibility(viewModelTitleVisibility);
            // The inner FrameLayout's visibility comes from typeAndSiteLayoutVisibility,
            // independent of the visibilities set on theater and type below.
            this.mboundView1.setVisibility(viewModelTypeAndSiteLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.theater, viewModelSite);
            this.theater.setVisibility(viewModelSiteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, viewModelType);
            this.type.setVisibility(viewModelTypeVisibility);
        }
        // Only the full-rebind bit attaches the listener. After setViewModel the flags are 0x1,
        // and 0x1 & 0x2 is 0, so the listener already attached stays in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback51);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.ccgsocle.mvvm.listing.events.EventVM viewModel = mViewModel;



        // sourceId is not examined because 1 is the only source id created. A click while no view
        // model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The clicked view is passed to the view model as received.
            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
