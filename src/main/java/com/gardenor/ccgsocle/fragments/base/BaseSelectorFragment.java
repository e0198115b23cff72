/*
 * Base for screens whose data depends on the current locality held by LocalityManager and which
 * show a locality selector in their layout. Subclasses supply the layout, view model and listing
 * type. initBinding inflates the layout, binds the view model and pushes a selector built from the
 * current locality. mCurrentDataLocalityCode remembers which locality the shown data belongs to. A
 * picker result with request code 0 and a change made on another screen, caught in onResume, both
 * rebuild the selector and call onUpdateLocality.
 */
package com.gardenor.ccgsocle.fragments.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratadex.model.interfaces.IAgglomeration;
import com.bratadex.model.interfaces.ILocality;
import com.bratadex.model.interfaces.ITheater;
import com.localytics.android.Localytics;
import com.gardenor.ccgsocle.BR;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.BaseSelectorFragmentVM;

public abstract class BaseSelectorFragment extends BaseFragment {

    protected ViewDataBinding mDataBinding;
    /**
     * Set after a picker result so that the following onResume does not repeat the same update. It
     * is cleared at the end of every onResume.
     */
    protected boolean mJustUpdated;

    /**
     * Code of the locality the displayed data was loaded for. It stays null if there was no
     * current locality at creation, which turns off the onResume check.
     */
    private String mCurrentDataLocalityCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (LocalityManager.get().getCurrentLocality() != null) {
            mCurrentDataLocalityCode = LocalityManager.get().getCurrentLocality().getCode();
        }
    }

    /**
     * Subclasses call this from onCreateView. It must run before any other updateSelector call,
     * because updateSelector reads mDataBinding.
     */
    protected ViewDataBinding initBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mDataBinding.setVariable(BR.viewModel, getViewModel());

        updateSelector(LocalityManager.get().getCurrentLocality());

        return mDataBinding;
    }

    @LayoutRes
    abstract protected int getLayoutId();

    abstract protected BaseSelectorFragmentVM getViewModel();

    abstract protected boolean hasSelector();

    abstract protected int getLocalityListingType();

    /**
     * The base version returns true because the literal is never empty; subclasses narrow it.
     */
    protected boolean isSelectorClickable() {
        return !"premiere".isEmpty();
    }

    // If the locality changed from other screens we need to update the data
    @Override
    public void onResume() {
        super.onResume();

        ILocality locality = LocalityManager.get().getCurrentLocality();
        // Example: data was loaded for code A, the user picks B on another screen, and on return A
        // differs from B, so the screen reloads and then stores B.
        if (!mJustUpdated && locality != null && mCurrentDataLocalityCode != null
                && !mCurrentDataLocalityCode.equals(locality.getCode())) {

            updateSelector(locality);
            onUpdateLocality();
            mCurrentDataLocalityCode = locality.getCode();
        }

        mJustUpdated = false;
    }

    protected void performBeforeUpdateLocality() {
        // Let the inherited fragment do whatever it attend to the current currentData model
    }

    protected void onUpdateLocality() {
        // Let the inherited fragment do whatever it attend to the current currentData model
    }

    /**
     * Stores a fresh selector view model in the screen's view model. It also sets it directly on
     * the included selector layout when that layout has its own binding. A null locality leaves
     * everything unchanged.
     */
    protected void updateSelector(ILocality locality) {
        if (locality != null) {
            LocalitySelectorVM selectorVM = new LocalitySelectorVM(locality, isSelectorClickable(), BaseSelectorFragment.this, getLocalityListingType());

            getViewModel().setLocalitySelectorVM(selectorVM);

            if (DataBindingUtil.getBinding(mDataBinding.getRoot().findViewById(R.id.selector)) != null) {
                DataBindingUtil.getBinding(mDataBinding.getRoot().findViewById(R.id.selector)).setVariable(BR.viewModel, selectorVM);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 0 carrying a locality code extra is handled; any other result is
        // ignored.
        if (requestCode == 0 && data != null && data.getStringExtra("locality") != null) {
            // Additional job
            performBeforeUpdateLocality();

            // Update the locality
            String localityCode = data.getStringExtra("locality");
            String localityType = data.getStringExtra("type");
            // The picker returns a code and a type string, which LocalityManager resolves back
            // into a locality object that then becomes current.
            ILocality locality = LocalityManager.get().getLocalityWithCode(localityCode, localityType);
            LocalityManager.get().updateCurrentLocality(locality);


            // Update the view
            mCurrentDataLocalityCode = locality.getCode();

            updateSelector(locality);
            onUpdateLocality();
            mJustUpdated = true;

            // Update localytics tracking
            if (locality instanceof IAgglomeration) {
                // For an agglomeration, each non-null theater name is written in turn to the same
                // Theater attribute. Otherwise the single locality's own name is used.
                Localytics.setProfileAttribute("Agglomeration", locality.getName(), Localytics.ProfileScope.APPLICATION);
                for (ITheater theater : ((IAgglomeration) locality).getTheaters()) {
                    if (theater != null) {
                        Localytics.setProfileAttribute("Theater", theater.getName(), Localytics.ProfileScope.APPLICATION);
                    }
                }
            } else {
                Localytics.setProfileAttribute("Theater", locality.getName(), Localytics.ProfileScope.APPLICATION);
            }
        }
    }
}
