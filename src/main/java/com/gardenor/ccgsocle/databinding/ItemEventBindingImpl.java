/*
 * Fills one event list row from an EventVM and sends taps on the row's root layout to the view
 * model. Dirty bits record what changed: bit 0x1 means the view model was replaced or reported a
 * change, and 0x2 means a full rebind. When the bits are set, executeBindings reads every title,
 * text and visibility value in one pass and applies it to the six views. It attaches the click
 * listener only on a full rebind. The listener calls back into _internalCallbackOnClick, which
 * forwards the tapped view to the current model.
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.generated.callback.OnClickListener;
import com.gardenor.ccgsocle.mvvm.listing.events.EventVM;

public class ItemEventBindingImpl extends ItemEventBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1, then attached to the root layout on the
     * first full rebind; on a click it calls this binding's _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public ItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 and the six bound views at indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order. For example, bindings[2] is passed as eventTitle
     * and bindings[6] as eventDescription, so the indexes must stay aligned with the layout.
     */
    private ItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.gardenor.util.view.font.FontTextView) bindings[6]
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            , (com.gardenor.util.view.font.FontTextView) bindings[5]
            , (com.gardenor.util.view.font.FontTextView) bindings[4]
            );
        // Clears the tags on the views after they have been mapped, so each view keeps no layout
        // marker once this binding holds a direct reference to it.
        this.bgImage.setTag(null);
        this.eventDescription.setTag(null);
        this.eventSubtitle.setTag(null);
        this.eventTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.theater.setTag(null);
        this.type.setTag(null);
        // Links this binding to the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings both fills the views and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing. Any pending 0x1 bit is still covered, because 0x2
                // also passes the 0x3 test that refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setViewModel and onChangeViewModel use when they set
            // bits.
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
            // A variable of another type fails on this cast with ClassCastException. Unknown ids
            // return false so the caller can tell that this layout has no such variable.
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.events.EventVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.events.EventVM ViewModel) {
        // Registers for property changes on local field 0, so notifications come back through
        // onFieldChange with localFieldId 0. Passing null removes the listener on the previous
        // model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property (id 3) changed, then
        // schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EventVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(EventVM ViewModel, int fieldId) {
        // Only a change reported with field id 0 marks the row dirty. Any other id returns false
        // and causes no rebind.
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
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives during the update sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        EventVM viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        int viewModelSubtitleVisibility = 0;
        int viewModelDescriptionVisibility = 0;
        java.lang.String viewModelSite = null;
        java.lang.String viewModelPosterUrl = null;
        android.text.Spanned viewModelDescription = null;
        int viewModelSiteVisibility = 0;
        int viewModelTitleVisibility = 0;
        int viewModelTypeVisibility = 0;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelType = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so all text
        // and visibility values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every text stays null and every visibility stays 0, which is
                // View.VISIBLE, so the row shows empty but visible fields.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.subtitleVisibility
                    viewModelSubtitleVisibility = viewModel.getSubtitleVisibility();
                    // read viewModel.descriptionVisibility
                    viewModelDescriptionVisibility = viewModel.getDescriptionVisibility();
                    // read viewModel.site
                    viewModelSite = viewModel.getSite();
                    // read viewModel.posterUrl
                    viewModelPosterUrl = viewModel.getPosterUrl();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.siteVisibility
                    viewModelSiteVisibility = viewModel.getSiteVisibility();
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.typeVisibility
                    viewModelTypeVisibility = viewModel.getTypeVisibility();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The poster URL is handed to the project's setPoster adapter; how it loads the image
            // is decided there.
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setPoster(this.bgImage, viewModelPosterUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDescription, viewModelDescription);
            this.eventDescription.setVisibility(viewModelDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventSubtitle, viewModelSubtitle);
            this.eventSubtitle.setVisibility(viewModelSubtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, viewModelTitle);
            this.eventTitle.setVisibility(viewModelTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.theater, viewModelSite);
            this.theater.setVisibility(viewModelSiteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, viewModelType);
            this.type.setVisibility(viewModelTypeVisibility);
        }
        // Example: flags of 0x1 alone skip this step, so replacing the view model never attaches
        // the listener again; only invalidateAll (0x2) does.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback47);
        }
    }
    /**
     * Only one callback exists, so sourceId is not checked. The view passed in is the tapped root
     * layout.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        EventVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A row with no view model ignores the tap instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind (click listener)
    flag mapping end*/
}
