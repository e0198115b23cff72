/*
 * Binds the settings screen to SettingsVM: it fills the app name and version texts and the checked
 * state of two notification switches from the view model. On a full invalidation it also sets
 * those switches' icons, labels and check-change listeners. Both listeners route into
 * _internalCallbackOnCheckedChanged, which forwards the new state to the view model current at
 * that moment. Only the view model itself is observed, in slot 0, so its whole-object change
 * notification re-reads all four values.
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.generated.callback.OnCheckedChangeListener;
import com.gardenor.ccgsocle.mvvm.base.BindingAdapters;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.settings.SettingsVM;
import com.gardenor.ccgsocle.views.settings.NotificationSwitchView;
import com.gardenor.util.view.font.FontTextView;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the id table fills indices 6 to 10 of the eleven binding slots, and
        // the remaining views are located through the layout's own tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_alert_special_events, 6);
        sViewsWithIds.put(R.id.rights, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.design, 9);
        sViewsWithIds.put(R.id.settings_logo_ac, 10);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback1;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the view model. Binding indices map as: 1 showtime switch, 2
        // movie-out switch, 4 version, 5 name, 6 special-events switch, 7 rights, 8 address, 9
        // design, 10 logo; 0 and 3 are kept privately.
        super(bindingComponent, root, 1
            , (FontTextView) bindings[8]
            , (FontTextView) bindings[9]
            , (FontTextView) bindings[5]
            , (FontTextView) bindings[7]
            , (ImageView) bindings[10]
            , (NotificationSwitchView) bindings[2]
            , (NotificationSwitchView) bindings[6]
            , (NotificationSwitchView) bindings[1]
            , (FontTextView) bindings[4]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.switchAlertMovieOut.setTag(null);
        this.switchBeginingOfShowtime.setTag(null);
        this.version.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnCheckedChangeListener(this, 2);
        // Both callbacks are created once here and reused; executeBindings attaches them only
        // during a full invalidation.
        mCallback1 = new OnCheckedChangeListener(this, 1);
        // The first pass therefore runs both blocks of executeBindings: values, icons, labels and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full pass; it is inside the 0x3 mask too, so it also
                // refreshes the view-model values.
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
            setViewModel((SettingsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 (0x1) refreshes the texts and switch states but, lacking 0x2, leaves icons,
            // labels and listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SettingsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SettingsVM ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; other property notifications from the view
        // model return false and cause no rebind.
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
        String viewModelAppNameText = null;
        String viewModelVersionText = null;
        boolean viewModelIsAlertMovieOutActivated = false;
        boolean viewModelIsAlertBeginningShowtimeActivated = false;
        SettingsVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the defaults remain, so null texts and false for both
                // switches are passed on.
                if (viewModel != null) {
                    viewModelIsAlertMovieOutActivated = viewModel.isAlertMovieOutActivated(getRoot().getContext());
                    viewModelAppNameText = viewModel.getAppNameText(getRoot().getContext());
                    viewModelIsAlertBeginningShowtimeActivated = viewModel.isAlertBeginningShowtimeActivated(getRoot().getContext());
                    viewModelVersionText = viewModel.getVersionText(getRoot().getContext());
                }
        }
        // Example: after setViewModel dirty is 0x1; 0x1 & 0x3 is nonzero so texts and checks
        // update, while 0x1 & 0x2 is zero so the next block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, viewModelAppNameText);
            BindingAdapters.setIsChecked(this.switchAlertMovieOut, viewModelIsAlertMovieOutActivated);
            BindingAdapters.setIsChecked(this.switchBeginingOfShowtime, viewModelIsAlertBeginningShowtimeActivated);
            TextViewBindingAdapter.setText(this.version, viewModelVersionText);
        }
        // Only a full invalidation reaches here; the icons, label strings and listeners come from
        // resources and fixed objects, not from the view model.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setIcon(this.switchAlertMovieOut, ViewDataBinding.getDrawableFromResource(switchAlertMovieOut, R.drawable.ic_info_notification));
            BindingAdapters.setText(this.switchAlertMovieOut, switchAlertMovieOut.getResources().getString(R.string.alert_movie_out));
            BindingAdapters.setOnCheckChangedListener(this.switchAlertMovieOut, mCallback2);
            BindingAdapters.setIcon(this.switchBeginingOfShowtime, ViewDataBinding.getDrawableFromResource(switchBeginingOfShowtime, R.drawable.ic_info_alert));
            BindingAdapters.setText(this.switchBeginingOfShowtime, switchBeginingOfShowtime.getResources().getString(R.string.alert_begining_of_showtime));
            BindingAdapters.setOnCheckChangedListener(this.switchBeginingOfShowtime, mCallback1);
        }
    }

    // source 1: showtime switch, source 2: movie release switch
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The view model is read when the callback fires, not when the listener was attached, so a
        // later setViewModel redirects events; with none set, the change is dropped.
        SettingsVM viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // Source ids other than 1 and 2 fall through without effect.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.onShowtimeCheckChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMovieReleaseCheckChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
