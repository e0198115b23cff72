/*
 * Binds a SpecialOfferVM to the special-offer item: an image set from the poster URL; title,
 * subtitle and spanned description texts, each with its own visibility; and a button whose
 * visibility comes from the view model. Bit 0x1 (a new view model or a whole-object change notice)
 * and bit 0x2 (invalidateAll) both rewrite every text, every visibility and the poster. The click
 * listener, however, is attached only on a pass that sees bit 0x2. A button click calls
 * onButtonClick on whichever view model is current at click time, with the root view's context.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSpecialOfferBindingImpl extends ItemSpecialOfferBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ItemSpecialOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six-slot array holds, by index: 0 the root LinearLayout, 1 image, 2 title, 3
        // description, 4 subtitle, 5 discover button, matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSpecialOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.gardenor.util.view.font.FontTextView) bindings[4]
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            );
        this.description.setTag(null);
        this.discoverButton.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        // Must follow the listener's creation: it sets bit 0x2, so the first executeBindings pass
        // attaches mCallback54 as well as writing the content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.mytheater.SpecialOfferVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.mytheater.SpecialOfferVM ViewModel) {
        // Moves the slot-0 listener from the old view model to the new one. Change notices from it
        // then arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 3 changed, then schedules a single rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.listing.mytheater.SpecialOfferVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.listing.mytheater.SpecialOfferVM ViewModel, int fieldId) {
        // Only the whole-object notice (fieldId 0) triggers a rebind; notices for single
        // properties are ignored.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a change made during this pass set
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int viewModelTitleVisibility = 0;
        java.lang.String viewModelTitle = null;
        int viewModelSubtitleVisibility = 0;
        int viewModelDescriptionVisibility = 0;
        int viewModelButtonVisibility = 0;
        java.lang.String viewModelPosterUrl = null;
        android.text.Spanned viewModelDescription = null;
        java.lang.String viewModelSubtitle = null;
        com.gardenor.ccgsocle.mvvm.listing.mytheater.SpecialOfferVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With a null view model none of the getters run. All three text views get null text, the
        // poster adapter gets a null URL, and every visibility stays 0, which is View.VISIBLE.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {
            // read viewModel.getTitle()
            viewModelTitle = viewModel.getTitle();
            // read viewModel.getSubtitleVisibility()
            viewModelSubtitleVisibility = viewModel.getSubtitleVisibility();
            // read viewModel.getDescriptionVisibility()
            viewModelDescriptionVisibility = viewModel.getDescriptionVisibility();
            // read viewModel.getButtonVisibility()
            viewModelButtonVisibility = viewModel.getButtonVisibility();
            // read viewModel.getPosterUrl()
            viewModelPosterUrl = viewModel.getPosterUrl();
            // read viewModel.getDescription()
            viewModelDescription = viewModel.getDescription();
            // read viewModel.getTitleVisibility()
            viewModelTitleVisibility = viewModel.getTitleVisibility();
            // read viewModel.getSubtitle()
            viewModelSubtitle = viewModel.getSubtitle();
        }
        // Example: swapping the view model sets only 0x1. Since 0x1 & 0x3 is nonzero, all content
        // is rewritten. Since 0x1 & 0x2 is zero, the button listener is not set again, and the one
        // attached on the first pass stays.
        if ((dirtyFlags & 0x3L) != 0) {
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setSpannedText(this.description, viewModelDescription);
            this.description.setVisibility(viewModelDescriptionVisibility);
            this.discoverButton.setVisibility(viewModelButtonVisibility);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setPoster(this.image, viewModelPosterUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
            this.subtitle.setVisibility(viewModelSubtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            this.title.setVisibility(viewModelTitleVisibility);
        }
        // Bit 0x2 comes from invalidateAll, including the call in the constructor, so the listener
        // is attached on the first pass and again after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.discoverButton.setOnClickListener(mCallback54);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gardenor.ccgsocle.mvvm.listing.mytheater.SpecialOfferVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The view model is read at click time, not bind time, so a click after setViewModel
        // reaches the new model. sourceId is not checked, and with no view model the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onButtonClick(
            getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
