/*
 * Binds the order-details stub layout, whose root is a TicketLayout, to an
 * OrderDetailsFragmentStubsVM. Views are mapped from the inflated tree into the base-class fields,
 * and the model is observed through local slot 0. A change only sets bits in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears those bits, reads the model's values,
 * some of which take the root view's Context, and writes texts, visibilities, the QR image and the
 * poster URL. Two click callbacks, ids 1 and 2, route through _internalCallbackOnClick to the
 * model; bit 0x2 attaches them, while 0x1 only refreshes values.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.R;

public class FragmentOrderDetailsStubBindingImpl extends FragmentOrderDetailsStubBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barcode container has no binding expression, so it is found by id and stored in slot
        // 11; slots 0 to 10 come from the layout's binding tags.
        sViewsWithIds.put(R.id.barcode_container, 11);
    }
    // views
    @NonNull
    private final com.gardenor.ccgsocle.views.ticket.TicketLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public FragmentOrderDetailsStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailsStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, is used for the view model. The cast order must follow
        // the parameters of the base constructor.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.gardenor.util.view.font.FontTextView) bindings[2]
            , (android.widget.ImageButton) bindings[10]
            , (com.gardenor.util.view.font.FontTextView) bindings[4]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[9]
            , (com.gardenor.util.view.font.FontTextView) bindings[7]
            , (com.gardenor.util.view.font.FontTextView) bindings[8]
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            , (com.gardenor.util.view.font.FontTextView) bindings[6]
            , (com.gardenor.util.view.font.FontTextView) bindings[5]
            );
        // Each cleared tag was the marker used to locate the view, so clearing it frees the tag
        // for other code.
        this.barcode.setTag(null);
        this.barcodeStr.setTag(null);
        this.closeButton.setTag(null);
        this.date.setTag(null);
        this.electronicPassButton.setTag(null);
        this.glassesCount.setTag(null);
        this.hour.setTag(null);
        // The TicketLayout root stays private and later receives the poster URL.
        this.mboundView0 = (com.gardenor.ccgsocle.views.ticket.TicketLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.movieTitle.setTag(null);
        this.numberOfPlaces.setTag(null);
        this.theater.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass both sets the values and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone also covers a value refresh, since executeBindings masks with 0x3.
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
        // Only id 3 is accepted; other ids return false, and an object of another type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderDetailsFragmentStubsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderDetailsFragmentStubsVM ViewModel) {
        // The observer in slot 0 follows the new model. With null nothing is observed, and the
        // next pass sets the views from default values.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views change when the requested rebind runs, not within this call.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderDetailsFragmentStubsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderDetailsFragmentStubsVM ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; other property ids return false and trigger
        // nothing.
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
            // Snapshotting and clearing under the lock means a change during binding sets fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMovieTitle = null;
        int viewModelTheatreVisibility = 0;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderDetailsFragmentStubsVM viewModel = mViewModel;
        int viewModelGlassCountVisibility = 0;
        java.lang.String viewModelSeats = null;
        java.lang.String viewModelHour = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelTheatre = null;
        java.lang.String viewModelBarcodeSource = null;
        java.lang.String viewModelMoviePoster = null;
        java.lang.String viewModelGlassCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model every local keeps its default: texts become null, and both
                // visibilities become 0 (View.VISIBLE).
                if (viewModel != null) {
                    // read viewModel.theatreVisibility
                    viewModelTheatreVisibility = viewModel.getTheatreVisibility();
                    // read viewModel.getMovieTitle(getRoot().getContext())
                    viewModelMovieTitle = viewModel.getMovieTitle(getRoot().getContext());
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.barcodeSource
                    viewModelBarcodeSource = viewModel.getBarcodeSource();
                    // read viewModel.glassCountVisibility
                    viewModelGlassCountVisibility = viewModel.getGlassCountVisibility();
                    // read viewModel.getSeats(getRoot().getContext())
                    viewModelSeats = viewModel.getSeats(getRoot().getContext());
                    // read viewModel.moviePoster
                    viewModelMoviePoster = viewModel.getMoviePoster();
                    // read viewModel.theatre
                    viewModelTheatre = viewModel.getTheatre();
                    // read viewModel.hour
                    viewModelHour = viewModel.getHour();
                    // read viewModel.getGlassCount(getRoot().getContext())
                    viewModelGlassCount = viewModel.getGlassCount(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // barcodeSource feeds both the QR image and the barcodeStr text, so the two always
            // show the same value.
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setQrCodeTicket(this.barcode, viewModelBarcodeSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeStr, viewModelBarcodeSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDate);
            // Visibility and text are both set on each value pass, whatever the visibility value
            // is.
            this.glassesCount.setVisibility(viewModelGlassCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.glassesCount, viewModelGlassCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hour, viewModelHour);
            // The poster URL goes to the root TicketLayout through its static setter, not to an
            // ImageView.
            com.gardenor.ccgsocle.views.ticket.TicketLayout.setPosterUrl(this.mboundView0, viewModelMoviePoster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTitle, viewModelMovieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfPlaces, viewModelSeats);
            this.theater.setVisibility(viewModelTheatreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.theater, viewModelTheatre);
        }
        // Only 0x2 reattaches the listeners. Both callbacks read mViewModel at click time, so
        // flags of 0x1 (0x1 & 0x2 = 0) skip this block without harm.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCallback17);
            this.electronicPassButton.setOnClickListener(mCallback16);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderDetailsFragmentStubsVM viewModel = mViewModel;
        // Copies the model once; each branch calls into it only when it is non-null. The close
        // button (2) maps to onBackPressed and the pass button (1) to onViewDetailsClick.
        viewModelJavaLangObjectNull1 = (viewModel) != (null);


        // Any other sourceId matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull1) {
                    viewModel.onBackPressed(getRoot().getContext());
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewDetailsClick(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L viewModel changed, 0x2L full rebind including listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
