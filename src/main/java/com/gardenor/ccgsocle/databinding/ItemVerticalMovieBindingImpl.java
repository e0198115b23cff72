/*
 * Binds a VerticalMovieVM to a movie row that shows a poster, a title and a styled subtitle, and
 * makes the whole row clickable. Changes set bits in mDirtyFlags under the object lock, and
 * executeBindings takes and clears them, then writes the view model's values into the views. Bit
 * 0x1 marks a view model change and bit 0x2 a full invalidation. The subtitle is built by the view
 * model from the root view's Context, so that Context is read on every data pass.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.mvvm.listing.movie.VerticalMovieVM;

public class ItemVerticalMovieBindingImpl extends ItemVerticalMovieBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    /**
     * Click listener with source id 1, attached to the root layout. It leads to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final com.gardenor.util.view.ForegroundLinearLayout mboundView0;

    public ItemVerticalMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root ForegroundLinearLayout, 1 the poster, 2 the title
        // and 3 the subtitle. These indices match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVerticalMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            );
        this.moviePoster.setTag(null);
        this.mboundView0 = (com.gardenor.util.view.ForegroundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.movieSubtitle.setTag(null);
        this.movieTitle.setTag(null);
        // Tags the root with this binding so that bind can return it for the same view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        // Done last so the first pass sees flag 0x2 and attaches the row click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which triggers both the value block and the
                // listener block.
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
        // Only id 3 is accepted, and for any other id the method returns false.
        if (3 == variableId) {
            setViewModel((VerticalMovieVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerticalMovieVM ViewModel) {
        // Slot 0 registration routes the model's change notifications into onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so values are refreshed but the row listener is not attached
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((VerticalMovieVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(VerticalMovieVM ViewModel, int fieldId) {
        // Field id 0 stands for every property changing. Notifications for single properties are
        // ignored here.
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
            // Taking and clearing the flags under the lock lets changes made during this pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        android.text.Spanned viewModelGetSubtitleMObjectAndroidContentContextGetRootGetContextMObject = null;
        com.gardenor.ccgsocle.mvvm.listing.movie.VerticalMovieVM viewModel = mViewModel;
        int viewModelSubtitleVisibility = 0;
        java.lang.String viewModelPosterUrl = null;
        java.lang.String viewModelTitle = null;
        android.view.View androidAddViewViewRoot = null;
        android.content.Context androidContentContextViewRoot = null;

        // Runs for either bit. The Context comes from the root view because getSubtitle needs it
        // to build the Spanned text.
        if ((dirtyFlags & 0x3L) != 0) {

                // read :root.getContext()
                androidAddViewViewRoot = getRoot();

                androidContentContextViewRoot = androidAddViewViewRoot.getContext();

                // With no view model the subtitle and title stay null and visibility stays 0,
                // which is View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.getSubtitle(_context)
                    viewModelGetSubtitleMObjectAndroidContentContextGetRootGetContextMObject = viewModel.getSubtitle(androidContentContextViewRoot);
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.subtitleVisibility
                    viewModelSubtitleVisibility = viewModel.getSubtitleVisibility();
                    // read viewModel.posterUrl
                    viewModelPosterUrl = viewModel.getPosterUrl();
                }
        }
        // Example: the constructor leaves 0x2, so the listener is attached once. A later
        // setViewModel leaves 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setPoster(this.moviePoster, viewModelPosterUrl);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setSpannedText(this.movieSubtitle, viewModelGetSubtitleMObjectAndroidContentContextGetRootGetContextMObject);
            // The subtitle's visibility comes from the view model separately from its text, so a
            // null or empty text does not hide the view by itself.
            this.movieSubtitle.setVisibility(viewModelSubtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTitle, viewModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gardenor.ccgsocle.mvvm.listing.movie.VerticalMovieVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = (viewModel) != null;
        // The clicked view and the poster view are both passed on. A missing view model makes the
        // click do nothing.
        if (viewModelNotNull) {
            // viewModel.onClick(posterView)
            viewModel.onClick(callbackArg_0, this.moviePoster);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
