/*
 * Implements the showtime detail binding. The constructor resolves sixteen view slots, creates
 * five click listeners keyed 1 to 5 and marks the full-refresh bit. setViewModel and any
 * view-model change set bit 0x1 and request a rebind. executeBindings then reads every displayed
 * value from the view model in one pass, several of them computed with the root view's context,
 * and writes them to the text fields, poster, certificate image, purchase button and Facebook
 * button. Listeners are attached only on a full refresh, and clicks route through
 * _internalCallbackOnClick to the matching view model action with the root context.
 */
package com.gardenor.ccgsocle.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.generated.callback.OnClickListener;

public class FragmentShowtimeDetailBindingImpl extends FragmentShowtimeDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.imageView2, 14);
        sViewsWithIds.put(R.id.imageView3, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView7;

    public FragmentShowtimeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers bindings indices 0 through 15; slot 7 is the certificate image, which has no
        // public field and is kept as mboundView7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentShowtimeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btPurchase is slot 8 but
        // comes third among the buttons, and movieTitle is slot 1 but follows moviePoster in slot
        // 2. The two nulls fill guidelineVerMiddle and tvCertificate, so those parent fields are
        // always null here.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[9]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[10]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[8]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[11]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[12]
            , (com.gardenor.util.view.font.FontTextView) bindings[4]
            , null
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.gardenor.util.view.font.FontTextView) bindings[1]
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            , (com.gardenor.util.view.font.FontTextView) bindings[6]
            , null
            , (com.gardenor.util.view.font.FontTextView) bindings[5]
            );
        // Tags are cleared on every view that was located by tag, while the three id-mapped images
        // are left untouched; setRootTag stores this binding on the root so later bind calls on it
        // return it.
        this.baseContent.setTag(null);
        this.btAddToCalendar.setTag(null);
        this.btDirections.setTag(null);
        this.btPurchase.setTag(null);
        this.btShare.setTag(null);
        this.btShareFacebook.setTag(null);
        this.date.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.moviePoster.setTag(null);
        this.movieTitle.setTag(null);
        this.theaterName.setTag(null);
        this.tvAmenities.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 4);
        mCallback42 = new OnClickListener(this, 3);
        mCallback44 = new OnClickListener(this, 5);
        mCallback40 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit 0x2; since the value block tests
                // 0x3, the next pass re-reads every view model value and reattaches all five
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit remains set, meaning the scheduled executeBindings has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 3 leaves the binding untouched and reports false.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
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
        // Moves the change observer from the old view model to the new one under local field 0; a
        // null model simply removes it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone: the values are re-read on the next pass, and the listeners stay as
            // attached.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding itself hear that viewModel changed; requestRebind then
        // schedules the pass rather than running it here.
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
     * Only the catch-all fieldId 0 dirties the bindings, so one notification refreshes all eleven
     * values together; a specific property id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM ViewModel, int fieldId) {
        switch (fieldId) {
            // 0 means any property of the view model changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change posted while the views are
        // being updated sets new bits for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: null strings and
        // drawable, false for purchase enabled, and 0 for both visibility ints, which is
        // View.VISIBLE.
        int viewModelGetFacebookBtVisibilityBaseContentContext = 0;
        java.lang.String viewModelTheatreName = null;
        boolean viewModelPurchaseButtonEnabled = false;
        java.lang.String viewModelPosterUrl = null;
        java.lang.String viewModelGetStartAndEndTimeBaseContentContext = null;
        java.lang.String viewModelTitle = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM viewModel = mViewModel;
        int viewModelCertVisibility = 0;
        Drawable viewModelCertImgBaseContentContext = null;
        java.lang.String viewModelGetPurchaseButtonTextBaseContentContext = null;
        java.lang.String viewModelConcatenatedAmenities = null;
        java.lang.String viewModelDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The four getters that take a Context receive getRoot().getContext(), the same
                // context the click handlers pass to the view model.
                if (viewModel != null) {
                    // read viewModel.theatreName
                    viewModelTheatreName = viewModel.getTheatreName();



                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();



                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.certVisibility
                    viewModelCertVisibility = viewModel.getCertVisibility();
                    // read viewModel.concatenatedAmenities
                    viewModelConcatenatedAmenities = viewModel.getConcatenatedAmenities();
                    // read viewModel.posterUrl
                    viewModelPosterUrl = viewModel.getPosterUrl();

                    // read viewModel.purchaseButtonEnabled
                    viewModelPurchaseButtonEnabled = viewModel.getPurchaseButtonEnabled();
                    // read viewModel.getFacebookBtVisibility(baseContent.context)
                    viewModelGetFacebookBtVisibilityBaseContentContext = viewModel.getFacebookBtVisibility(getRoot().getContext());
                    // read viewModel.certImg(baseContent.context)
                    viewModelCertImgBaseContentContext = viewModel.certImg(getRoot().getContext());
                    // read viewModel.getPurchaseButtonText(baseContent.context)
                    viewModelGetPurchaseButtonTextBaseContentContext = viewModel.getPurchaseButtonText(getRoot().getContext());
                    // read viewModel.getStartAndEndTime(baseContent.context)
                    viewModelGetStartAndEndTimeBaseContentContext = viewModel.getStartAndEndTime(getRoot().getContext());
                }


        }
        // Example: setViewModel leaves the flags at 0x1, so 0x1 & 0x2 is 0 and this block is
        // skipped, while 0x1 & 0x3 is 1, so the value block below still runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btAddToCalendar.setOnClickListener(mCallback41);
            this.btDirections.setOnClickListener(mCallback42);
            this.btPurchase.setOnClickListener(mCallback40);
            this.btShare.setOnClickListener(mCallback43);
            this.btShareFacebook.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Purchase text goes through the button's own setText rather than
            // TextViewBindingAdapter, and enabling goes through the app's adapter; both
            // visibilities are applied as raw View visibility ints.
            this.btPurchase.setText(viewModelGetPurchaseButtonTextBaseContentContext);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setEnabled(this.btPurchase, viewModelPurchaseButtonEnabled);
            this.btShareFacebook.setVisibility(viewModelGetFacebookBtVisibilityBaseContentContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDate);
            // Slot 7 shows the certificate: its drawable and its visibility come from two separate
            // getters and are applied one after the other.
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setDrawable(this.mboundView7, viewModelCertImgBaseContentContext);
            this.mboundView7.setVisibility(viewModelCertVisibility);
            // The poster is handed to the app's adapter as a URL string; with no view model that
            // string is null.
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setPoster(this.moviePoster, viewModelPosterUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.theaterName, viewModelTheatreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmenities, viewModelConcatenatedAmenities);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelGetStartAndEndTimeBaseContentContext);
        }
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback44;
    @Nullable
    private final View.OnClickListener mCallback40;
    /**
     * All five listener fields are final and assigned in the constructor before invalidateAll, so
     * they exist before any pass attaches them.
     */
    @Nullable
    private final View.OnClickListener mCallback41;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no view model set, any click is dropped; a sourceId outside 1 to 5 matches no case
        // and does nothing.
        switch(sourceId) {
            // 4 is mCallback43, attached to btShare.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel::onClickShare
                    viewModel.onClickShare(getRoot().getContext());
                }
                break;
            }
            // 3 is mCallback42, attached to btDirections.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel::onClickGetDirections
                    viewModel.onClickGetDirections(getRoot().getContext());
                }
                break;
            }
            // 5 is mCallback44, attached to btShareFacebook, whose visibility the view model also
            // controls.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel::onClickShareFacebook
                    viewModel.onClickShareFacebook(getRoot().getContext());
                }
                break;
            }
            // 1 is mCallback40, attached to btPurchase; the click still arrives here when the
            // app's adapter has disabled the button only if that adapter leaves the view
            // clickable.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel::onClickPurchaseTicket
                    viewModel.onClickPurchaseTicket(getRoot().getContext());
                }
                break;
            }
            // 2 is mCallback41, attached to btAddToCalendar.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel::onClickAddToCalendar
                    viewModel.onClickAddToCalendar(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
