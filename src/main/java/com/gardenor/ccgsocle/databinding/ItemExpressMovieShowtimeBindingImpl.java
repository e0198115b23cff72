/*
 * Drives the express movie showtime item: it reads a BaseExpressMovieShowtimeVM and pushes its
 * texts, visibilities, colour and showtime data into the views. It also forwards the same view
 * model to an included movie-with-casting binding. setViewModel registers the model for change
 * notifications, sets a dirty bit and schedules a rebind. Change notifications arrive through
 * onFieldChange and set the same bit. executeBindings then snapshots and clears mDirtyFlags under
 * the lock, reads the values and writes the views. Clicks on the root and the reservation button
 * come back through _internalCallbackOnClick, which forwards them to the view model held at that
 * moment.
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.generated.callback.OnClickListener;

public class ItemExpressMovieShowtimeBindingImpl extends ItemExpressMovieShowtimeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six mapped slots: 0 is the root LinearLayout, 1 the remaining-time text, 2 the showtime
        // container, 3 the start text, 4 the reservation button and 5 the included binding, which
        // setIncludes places under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_horizontal_movie_with_casting"},
            new int[] {5},
            new int[] { R.layout.item_horizontal_movie_with_casting});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.gardenor.ccgsocle.databinding.ItemHorizontalMovieWithCastingBinding mboundView01;
    @NonNull
    private final com.gardenor.util.view.font.FontTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ItemExpressMovieShowtimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemExpressMovieShowtimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by setViewModel to register the view model at index 0.
        super(bindingComponent, root, 1
            , (com.gardenor.util.view.font.FontTextView) bindings[1]
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[4]
            , (com.gardenor.ccgsocle.views.showtime.ShowtimesContainerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.gardenor.ccgsocle.databinding.ItemHorizontalMovieWithCastingBinding) bindings[5];
        // Marking the include as contained ties it to this binding. invalidateAll,
        // hasPendingBindings and setLifecycleOwner below all forward to it.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (com.gardenor.util.view.font.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.remainingTime.setTag(null);
        this.reservationButton.setTag(null);
        this.showtimeContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, so the next executeBindings both reads the view model
                // and reattaches both click listeners.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full refresh also reaches its views.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings ends by
        // executing it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.listing.express.BaseExpressMovieShowtimeVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.listing.express.BaseExpressMovieShowtimeVM ViewModel) {
        // Registering slot 0 routes this view model's change notifications to onFieldChange. A
        // later call with another object replaces the earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is the id that setVariable accepts, so observers of this binding learn
        // that viewModel changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.listing.express.BaseExpressMovieShowtimeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.listing.express.BaseExpressMovieShowtimeVM ViewModel, int fieldId) {
        // Only field id 0 sets the view-model bit. Any other id returns false and leaves the flags
        // as they were.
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
        com.gardenor.ccgsocle.mvvm.listing.express.BaseExpressMovieShowtimeVM viewModel = mViewModel;
        int viewModelStartTextVisibility = 0;
        int viewModelReservationButtonVisibility = 0;
        java.lang.String viewModelButtonLabelViewGetContext = null;
        java.lang.String viewModelRemainingTimeTextViewGetContext = null;
        int viewModelGetBackgroundRemainingTimeViewGetContext = 0;
        java.util.Date viewModelShowtimeDate = null;
        com.bratadex.model.interfaces.ISchedule viewModelSchedule = null;
        com.bratadex.model.interfaces.IMovie viewModelMovie = null;
        android.text.Spanned viewModelStartTextViewGetContext = null;

        // 0x3 covers a new or changed view model (0x1) and a full invalidate (0x2). With a null
        // view model every local keeps its default: both visibilities stay 0, which is
        // View.VISIBLE, and the texts, date, schedule and movie stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.startTextVisibility
                    viewModelStartTextVisibility = viewModel.getStartTextVisibility();
                    // read viewModel.reservationButtonVisibility
                    viewModelReservationButtonVisibility = viewModel.getReservationButtonVisibility();
                    // read viewModel.getButtonLabel(getRoot().getContext())
                    viewModelButtonLabelViewGetContext = viewModel.getButtonLabel(getRoot().getContext());
                    // read viewModel.getStartText(getRoot().getContext())
                    viewModelStartTextViewGetContext = viewModel.getStartText(getRoot().getContext());
                    // read viewModel.getRemainingTimeText(getRoot().getContext())
                    viewModelRemainingTimeTextViewGetContext = viewModel.getRemainingTimeText(getRoot().getContext());
                    // read viewModel.getShowtimeDate()
                    viewModelShowtimeDate = viewModel.getShowtimeDate();
                    // read viewModel.getSchedule()
                    viewModelSchedule = viewModel.getSchedule();
                    // read viewModel.getMovie()
                    viewModelMovie = viewModel.getMovie();
                    // read viewModel.getBackgroundRemainingTime(getRoot().getContext())
                    viewModelGetBackgroundRemainingTimeViewGetContext = viewModel.getBackgroundRemainingTime(getRoot().getContext());
                }
        }
        // For example, after only setViewModel the flags are 0x1, so this block is skipped and the
        // listeners from an earlier pass stay in place. After invalidateAll the flags are 0x2 and
        // both listeners are set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback28);
            this.reservationButton.setOnClickListener(mCallback29);
        }
        // The include receives the same view model before it is executed below.
        // Converters.convertColorToDrawable turns the background colour int into a drawable for
        // the remaining-time view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setSpannedText(this.mboundView3, viewModelStartTextViewGetContext);
            this.mboundView3.setVisibility(viewModelStartTextVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.remainingTime, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetBackgroundRemainingTimeViewGetContext));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTime, viewModelRemainingTimeTextViewGetContext);
            this.reservationButton.setVisibility(viewModelReservationButtonVisibility);
            this.reservationButton.setText(viewModelButtonLabelViewGetContext);
            // A static method on the view model class fills the container from the schedule, the
            // showtime date and the movie. All three are null when there is no view model.
            com.gardenor.ccgsocle.mvvm.listing.express.BaseExpressMovieShowtimeVM.setMovieShowtimeSectionData(this.showtimeContainer, viewModelSchedule, viewModelShowtimeDate, viewModelMovie);
        }
        // Runs the include's pending work last, after it has received the view model above.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.gardenor.ccgsocle.mvvm.listing.express.BaseExpressMovieShowtimeVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Id 1 is a click on the whole cell and id 2 a click on the reservation button. Any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCellClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onReservationButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
