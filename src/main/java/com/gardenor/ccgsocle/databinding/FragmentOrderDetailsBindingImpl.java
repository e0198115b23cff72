/*
 * Binds the order-details layout to an OrderDetailsFragmentVM. It maps the inflated view tree into
 * the typed view fields of its base class, watches the view model for change notices, and pushes
 * the model's strings, visibilities, poster and barcode into those views. A change only sets bits
 * in mDirtyFlags and requests a rebind; executeBindings later reads and clears those bits under
 * the object lock and then applies the values. Bit 0x1 marks a new or changed view model, and bit
 * 0x2 marks a full rebind that also attaches the cancel button's click listener. Clicks come back
 * through _internalCallbackOnClick, which forwards them to the view model.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.R;

public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This view has no binding expression, so mapBindings finds it by id and stores it in slot
        // 12 of the bindings array; the other slots are filled from the binding tags in the
        // layout.
        sViewsWithIds.put(R.id.layout_movie_ticket_info, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 13 slots, indices 0 to 12, one for each view the private constructor
        // casts; the count must be the highest index used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the view model registered in
        // setViewModel. The order of these casts must match the parameters of the base-class
        // constructor.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[10]
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            , (com.gardenor.util.view.font.FontTextView) bindings[6]
            , (com.gardenor.util.view.font.FontTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            , (com.gardenor.util.view.font.FontTextView) bindings[5]
            , (com.gardenor.util.view.font.FontTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.gardenor.util.view.font.FontTextView) bindings[4]
            );
        // Each cleared tag was the marker the binding used to locate the view, so clearing it
        // leaves the tag free for other code.
        this.barcode.setTag(null);
        this.cancelOrderButton.setTag(null);
        this.date.setTag(null);
        this.glassesCount.setTag(null);
        this.hour.setTag(null);
        // The root ScrollView is held privately; the base class exposes no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.moviePoster.setTag(null);
        this.movieTitle.setTag(null);
        this.numberOfPlaces.setTag(null);
        this.ratesToJustify.setTag(null);
        this.textNotCancellable.setTag(null);
        this.theater.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, replacing the all-ones initial value of mDirtyFlags, so the
        // first executeBindings both fills the views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and any pending 0x1 is covered anyway, because
                // executeBindings tests 0x3: 0x2 alone refreshes every value as well as the
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, that is, between a change request and the next
        // executeBindings.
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
        // Id 3 is the only variable this binding accepts. Any other id returns false and changes
        // nothing, and the cast throws ClassCastException if the object is not an
        // OrderDetailsFragmentVM.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderDetailsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderDetailsFragmentVM ViewModel) {
        // Moves the observer in local slot 0 from the old model to the new one; with a null model
        // the slot is left unobserved.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views change when the requested rebind runs, not during this call.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other localFieldId returns false.
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderDetailsFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderDetailsFragmentVM ViewModel, int fieldId) {
        // Only a notice with field id 0 marks the model dirty and returns true; notices for any
        // other property id are ignored and cause no rebind.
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
            // Reading and clearing the flags in one locked step means a change that arrives while
            // views are being set raises new bits and is handled by a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGlassCount = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderDetailsFragmentVM viewModel = mViewModel;
        int viewModelMaxLines = 0;
        int viewModelTextNotCancellableVisibility = 0;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelSeats = null;
        int viewModelButtonCancelVisibility = 0;
        java.lang.String viewModelTheatre = null;
        java.lang.String viewModelMoviePoster = null;
        java.lang.String viewModelHour = null;
        java.lang.String viewModelBarcodeSource = null;
        java.lang.String viewModelRatesToJustify = null;
        java.lang.String viewModelMovieTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local keeps its default: texts are set to null,
                // both visibilities to 0 (View.VISIBLE), and ratesToJustify gets a max line count
                // of 0.
                if (viewModel != null) {
                    // read viewModel.textCancellationButtonVisibility
                    viewModelButtonCancelVisibility = viewModel.getTextCancellationButtonVisibility();
                    // read viewModel.textCancellationImpossibleVisibility
                    viewModelTextNotCancellableVisibility = viewModel.getTextCancellationImpossibleVisibility();
                    // read viewModel.glassCount
                    viewModelGlassCount = viewModel.getGlassCount();
                    // read viewModel.moviePoster
                    viewModelMoviePoster = viewModel.getMoviePoster();
                    // read viewModel.seats
                    viewModelSeats = viewModel.getSeats();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.barcodeSource
                    viewModelBarcodeSource = viewModel.getBarcodeSource();
                    // read viewModel.movieTitle
                    viewModelMovieTitle = viewModel.getMovieTitle();
                    // read viewModel.maxLines
                    viewModelMaxLines = viewModel.getMaxLines();
                    // read viewModel.theatre
                    viewModelTheatre = viewModel.getTheatre();
                    // read viewModel.hour
                    viewModelHour = viewModel.getHour();
                    // read viewModel.ratesToJustify
                    viewModelRatesToJustify = viewModel.getRatesToJustify();
                }
        }
        // Runs for either bit. For example, flags 0x1 give 0x1 & 0x3 = 1, so the values refresh,
        // while the listener block below (0x1 & 0x2 = 0) is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setQrCodeTicket(this.barcode, viewModelBarcodeSource);
            this.cancelOrderButton.setVisibility(viewModelButtonCancelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.glassesCount, viewModelGlassCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hour, viewModelHour);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setPoster(this.moviePoster, viewModelMoviePoster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTitle, viewModelMovieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfPlaces, viewModelSeats);
            this.ratesToJustify.setMaxLines(viewModelMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratesToJustify, viewModelRatesToJustify);
            this.textNotCancellable.setVisibility(viewModelTextNotCancellableVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.theater, viewModelTheatre);
        }
        // Only a full rebind attaches the listener. mCallback18 never changes and reads the view
        // model at click time, so a model swap needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelOrderButton.setOnClickListener(mCallback18);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderDetailsFragmentVM viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because this binding creates only callback id 1. A click while
        // no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickCancellationButton(getRoot().getContext());
        }
    }
    // dirty flag: 0x1L viewModel changed, 0x2L full rebind including listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
