/*
 * Binds the landscape showtime detail layout to a ShowtimeFragmentVM. The constructor collects 17
 * views from the inflated root, hands them to the base class, creates five click listeners and
 * schedules a full first pass. setViewModel and change notifications from the observed model only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads every display value from the model once and writes them into the views. Clicks travel from
 * each OnClickListener back into _internalCallbackOnClick, which picks the model action by the
 * listener's source id.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.generated.callback.OnClickListener;

public class FragmentShowtimeDetailBindingLandImpl extends FragmentShowtimeDetailBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here have no binding expression and are found by resource id; the value is
     * their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_ver_middle, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.imageView2, 15);
        sViewsWithIds.put(R.id.imageView3, 16);
    }
    // 0x1: viewModel changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Each of the five listeners carries a fixed source id (purchase 1, add to calendar 2,
     * directions 3, share 4, btShareFacebook 5) that _internalCallbackOnClick switches on. They
     * never change, so they are attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root view tree and returns an array of 17 slots, indices 0 to 16,
     * matching the highest index used below.
     */
    public FragmentShowtimeDetailBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentShowtimeDetailBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the view model, tracked as local
        // field 0. Each cast must match the view type at that slot in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[9]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[10]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[8]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[11]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[12]
            , (com.gardenor.util.view.font.FontTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (com.gardenor.util.view.font.FontTextView) bindings[1]
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            , (com.gardenor.util.view.font.FontTextView) bindings[6]
            , (com.gardenor.util.view.font.FontTextView) bindings[7]
            , (com.gardenor.util.view.font.FontTextView) bindings[5]
            );
        // Clears the tag each bound view carried in the inflated layout; the guideline and the
        // image views, found by id, are not touched here.
        this.baseContent.setTag(null);
        this.btAddToCalendar.setTag(null);
        this.btDirections.setTag(null);
        this.btPurchase.setTag(null);
        this.btShare.setTag(null);
        this.btShareFacebook.setTag(null);
        this.date.setTag(null);
        this.moviePoster.setTag(null);
        this.movieTitle.setTag(null);
        this.theaterName.setTag(null);
        this.tvAmenities.setTag(null);
        this.tvCertificate.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 4);
        mCallback18 = new OnClickListener(this, 5);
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
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the id carried by a whole-object change notification, so only that marks the
     * data bit. Notifications for a single property return false and leave the views unchanged.
     */
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM ViewModel, int fieldId) {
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
            mDirtyFlags = 0;
        }
        int viewModelFacebookBtVisibility = 0;
        java.lang.String viewModelTheatreName = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelConcatenatedAmenities = null;
        java.lang.String viewModelPosterUrl = null;
        java.lang.String viewModelStartAndEndTime = null;
        java.lang.String viewModelCertificateOrWarning = null;

        // Example: after setViewModel the flags are 0x1. Because 0x1 & 0x3 is nonzero the values
        // are read, while 0x1 & 0x2 is zero and the listeners stay as they are. After
        // invalidateAll the flags are 0x2 and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.theatreName
                    viewModelTheatreName = viewModel.getTheatreName();
                    // read viewModel.getFacebookBtVisibility(getRoot().getContext())
                    viewModelFacebookBtVisibility = viewModel.getFacebookBtVisibility(getRoot().getContext());
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.concatenatedAmenities
                    viewModelConcatenatedAmenities = viewModel.getConcatenatedAmenities();
                    // read viewModel.posterUrl
                    viewModelPosterUrl = viewModel.getPosterUrl();
                    // read viewModel.getStartAndEndTime(getRoot().getContext())
                    viewModelStartAndEndTime = viewModel.getStartAndEndTime(getRoot().getContext());
                    // read viewModel.certificateOrWarning
                    viewModelCertificateOrWarning = viewModel.getCertificateOrWarning();
                }
        }
        // The listeners read mViewModel when clicked, so a new model needs no reattachment; they
        // are set only when the full-rebind bit is present.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btAddToCalendar.setOnClickListener(mCallback15);
            this.btDirections.setOnClickListener(mCallback16);
            this.btPurchase.setOnClickListener(mCallback14);
            this.btShare.setOnClickListener(mCallback17);
            this.btShareFacebook.setOnClickListener(mCallback18);
        }
        // Writes every value, including nulls, whenever the data or full-rebind bit is set; the
        // poster goes through BindingAdapters.setPoster with the URL string exactly as read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btShareFacebook.setVisibility(viewModelFacebookBtVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDate);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setPoster(this.moviePoster, viewModelPosterUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.theaterName, viewModelTheatreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmenities, viewModelConcatenatedAmenities);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertificate, viewModelCertificateOrWarning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelStartAndEndTime);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed when the listener was built. Each case reads
        // mViewModel once into a local, so the null check and the call see the same object even if
        // setViewModel runs meanwhile. With no model the click does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Every action receives the root view's Context rather than the clicked view.
                    viewModel.onClickPurchaseTicket(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickAddToCalendar(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickGetDirections(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickShare(getRoot().getContext());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickShareFacebook(getRoot().getContext());
                }
                break;
            }
            default:
                break;
        }
    }
}
