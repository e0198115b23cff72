/*
 * Concrete binding for a current order row. Changes are recorded as bits in mDirtyFlags: 0x1 when
 * the remaining time LiveData changes, 0x2 when the model changes and 0x4 for a full refresh.
 * executeBindings reads the bits and runs only the blocks that match, so a tick of the remaining
 * time updates only the sticker text, not every view. Four click listeners are created once,
 * attached on a full refresh, and routed back through _internalCallbackOnClick by source id to the
 * current model. setViewModel must run before clicks or values have any effect; with no model,
 * clicks do nothing and the views are blanked.
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCurrentOrderBindingImpl extends ItemCurrentOrderBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    /**
     * Both null because the layout has no included layouts and no views that are found only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The four listeners carry source ids 1 to 4, which _internalCallbackOnClick maps to sync,
     * checkbox, share and electronic pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemCurrentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array: index 0 is the root CardView, 1 is a
        // LinearLayout, and 2 to 12 are the eleven views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCurrentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the remaining time LiveData and slot 1 for the model.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[9]
            , (com.gardenor.util.view.font.FontTextView) bindings[5]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[11]
            , (com.gardenor.util.view.font.FontTextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.gardenor.util.view.font.FontTextView) bindings[3]
            , (com.gardenor.util.view.font.FontTextView) bindings[7]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[10]
            , (android.widget.ImageButton) bindings[4]
            , (com.gardenor.util.view.font.FontTextView) bindings[6]
            , (com.gardenor.util.view.font.FontTextView) bindings[12]
            );
        this.checkbox.setTag(null);
        this.date.setTag(null);
        this.electronicPassButton.setTag(null);
        this.hour.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moviePoster.setTag(null);
        this.movieTitle.setTag(null);
        this.numberOfPlaces.setTag(null);
        this.shareButton.setTag(null);
        this.synchButton.setTag(null);
        this.theater.setTag(null);
        this.timeRemainingSticker.setTag(null);
        // Links this binding to the root so a later lookup on the view finds this instance.
        setRootTag(root);
        // The listeners are created before invalidateAll so the first rebind can attach them.
        mCallback2 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside every mask that executeBindings tests, so assigning it makes
                // the next pass run every block, including the one that attaches the listeners.
                mDirtyFlags = 0x4L;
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
        // Id 3 is the viewModel variable; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.myorders.CurrentOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.myorders.CurrentOrderVM ViewModel) {
        // Slot 1 observer moves from the old model to the new one; null only removes the old one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports property 3 to listeners of this binding before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData that updateLiveDataRegistration set up during the last
                // rebind.
                return onChangeViewModelMTimeRemainingForStubs((com.gardenor.ccgsocle.mvvm.listing.myorders.CurrentOrderVM.TimeLeftMutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.listing.myorders.CurrentOrderVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTimeRemainingForStubs(com.gardenor.ccgsocle.mvvm.listing.myorders.CurrentOrderVM.TimeLeftMutableLiveData MTimeRemainingForStubs, int fieldId) {
        // fieldId 0 is the only change this slot reacts to; it sets bit 0x1, so the next pass runs
        // only the 0x7 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.listing.myorders.CurrentOrderVM ViewModel, int fieldId) {
        // A change of the whole model sets 0x2, which reruns the reads and updates of every model
        // value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock so changes that arrive during the pass set new
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMTimeRemainingForStubsGetValue = null;
        int viewModelTimeRemainingStickerColor = 0;
        int viewModelTheaterNameVisibility = 0;
        com.gardenor.ccgsocle.mvvm.listing.myorders.CurrentOrderVM.TimeLeftMutableLiveData viewModelMTimeRemainingForStubs = null;
        java.lang.String viewModelPosterUrl = null;
        java.lang.String viewModelSeatsCountAndVersion = null;
        boolean viewModelIsAlarmedAlreadySet = false;
        java.lang.String viewModelDate = null;
        com.gardenor.ccgsocle.mvvm.listing.myorders.CurrentOrderVM viewModel = mViewModel;
        int viewModelSynchButtonVisibility = 0;
        java.lang.String viewModelTheaterName = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelHour = null;

        // 0x6 covers a model change or a full refresh. Every getter is read here; the
        // context-taking ones use the root's context, and isAlarmedAlreadySet is given the poster
        // view.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.theaterName
                    viewModelTheaterName = viewModel.getTheaterName();
                    // read viewModel.synchButtonVisibility
                    viewModelSynchButtonVisibility = viewModel.getSynchButtonVisibility();
                    // read viewModel.stickerColor
                    viewModelTimeRemainingStickerColor = viewModel.getStickerColor(getRoot().getContext());
                    // read viewModel.posterUrl
                    viewModelPosterUrl = viewModel.getPosterUrl();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.isAlarmedAlreadySet
                    viewModelIsAlarmedAlreadySet = viewModel.isAlarmedAlreadySet(moviePoster);
                    // read viewModel.hour
                    viewModelHour = viewModel.getHour();
                    // read viewModel.theaterNameVisibility
                    viewModelTheaterNameVisibility = viewModel.getTheaterNameVisibility();
                    // read viewModel.seatsCountAndVersion
                    viewModelSeatsCountAndVersion = viewModel.getSeatsCountAndVersion(getRoot().getContext());
                }
        }
        // 0x7 also includes the LiveData bit. For example, a tick sets only 0x1: 0x1 & 0x6 is 0,
        // so this block alone runs, and the final block sets the sticker text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.MTimeRemainingForStubs
                    viewModelMTimeRemainingForStubs = viewModel.getMTimeRemainingForStubs();
                }
                // Moves the slot 0 observer to whichever LiveData the current model returns; null
                // removes the observer. LiveData updates reach this binding only when a
                // LifecycleOwner has been set on it.
                updateLiveDataRegistration(0, viewModelMTimeRemainingForStubs);


                if (viewModelMTimeRemainingForStubs != null) {
                    // read viewModel.MTimeRemainingForStubs.value
                    viewModelMTimeRemainingForStubsGetValue = viewModelMTimeRemainingForStubs.getValue();
                }
        }
        // The callback objects never change, so they are attached only on a full refresh and not
        // on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkbox.setOnClickListener(mCallback2);
            this.electronicPassButton.setOnClickListener(mCallback4);
            this.shareButton.setOnClickListener(mCallback3);
            this.synchButton.setOnClickListener(mCallback1);
        }
        // With a null model, the defaults are pushed: the checkbox is unchecked, the texts become
        // null, the visibilities become 0 and the color becomes 0.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelIsAlarmedAlreadySet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hour, viewModelHour);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setPoster(this.moviePoster, viewModelPosterUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfPlaces, viewModelSeatsCountAndVersion);
            this.synchButton.setVisibility(viewModelSynchButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.theater, viewModelTheaterName);
            this.theater.setVisibility(viewModelTheaterNameVisibility);

            // The sticker color int becomes a ColorDrawable background; a color of 0 gives a
            // transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.timeRemainingSticker, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelTimeRemainingStickerColor));
        }
        // Sticker text comes from the LiveData value rather than a model getter, so it follows
        // every tick as well as model changes.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRemainingSticker, viewModelMTimeRemainingForStubsGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelIsNotNull = false;
        // Each click reads the model at the time it happens, so clicks follow the model set most
        // recently.
        com.gardenor.ccgsocle.mvvm.listing.myorders.CurrentOrderVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelIsNotNull1 = false;



        switch(sourceId) {
            // Source 2 is the checkbox, which also passes the poster view to the model.
            case 2: {
                // viewModel != null
                viewModelIsNotNull1 = (viewModel) != (null);
                if (viewModelIsNotNull1) {




                    viewModel.onCheckboxClicked(callbackArg_0, this.moviePoster);
                }
                break;
            }
            // Source 1 is the sync button; it is the only handler that is not given the clicked
            // view.
            case 1: {
                // viewModel != null
                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {




                    viewModel.onSynchButtonClick();
                }
                break;
            }
            // Source 4 is the electronic pass button.
            case 4: {
                // viewModel != null
                viewModelIsNotNull1 = (viewModel) != (null);
                if (viewModelIsNotNull1) {




                    viewModel.onElectronicPassButtonClick(callbackArg_0);
                }
                break;
            }
            // Source 3 is the share button; with no model set, every case does nothing.
            case 3: {
                // viewModel != null
                viewModelIsNotNull1 = (viewModel) != (null);
                if (viewModelIsNotNull1) {




                    viewModel.onShareButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MTimeRemainingForStubs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
