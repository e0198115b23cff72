/*
 * Base fragment for a "my theater" screen that keeps the selected theater in mTheater and binds a
 * fresh view model each time the layout is refreshed. mTheater starts as LocalityManager's current
 * secondary locality. onViewCreated and locality updates both call updateLayout, which reconciles
 * mTheater with the current selection, binds getNewVMInstance() as the viewModel variable and
 * updates the selector. request() fetches detailed theater data through ApiObservableCache, stores
 * it in mTheater and refreshes the layout again. onCreateView must run before onResume, because
 * onResume uses the alert button that onCreateView looks up.
 */
package com.gardenor.ccgsocle.fragments.home.mytheater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bratadex.model.ApiRequestParams;
import com.bratadex.model.IFeedTheater;
import com.bratadex.model.interfaces.ITheater;
import com.google.android.material.snackbar.Snackbar;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.ccgsocle.BR;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.analytics.ga.CustomDimGABuilder;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.data.UserPreferences;
import com.gardenor.ccgsocle.delegates.ILoadable;
import com.gardenor.ccgsocle.delegates.LoaderDelegate;
import com.gardenor.ccgsocle.fragments.base.TheatersOfAgglomerationSelectorFragment;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.BaseSelectorFragmentVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.CommonBlockMyTheaterVM;
import com.gardenor.ccgsocle.utils.subscribe.SmartSubscriber;
import com.gardenor.ccgsocle.views.base.AutoAlertButton;
import com.gardenor.local_sdk.api.classic.ApiObservableCache;

import java.util.Objects;

public abstract class BaseMyTheaterFragment extends TheatersOfAgglomerationSelectorFragment implements ILoadable, CommonBlockMyTheaterVM.OnAlertActivatedListener {

    protected LoaderDelegate mLoaderDelegate;
    /**
     * Holds either the locality object or the detailed theater returned by request(); subclasses
     * pass it to the view models they build.
     */
    protected ITheater mTheater;

    /**
     * Found in onCreateView and set in onResume from the stored special-events alert preference.
     */
    private AutoAlertButton buttonAlert;

    public BaseMyTheaterFragment() {
        // Runs before any subclass constructor body, so NotPagedMyTheaterFragment's constructor
        // already sees this value; updateLayout still allows for it being null.
        mTheater = LocalityManager.get().getCurrentSecondaryLocality();
    }

    @Override
    public LoaderDelegate getLoaderDelegate() {
        return mLoaderDelegate;
    }

    @Override
    @Nullable
    protected void onUpdateLocality() {
        // A locality change is handled by rebuilding the view model and selector from the new
        // selection.
        updateLayout();
    }

    //GA
    @Override
    protected void tagScreen() {
        ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("My_Theater")
                .customDimens(new CustomDimGABuilder()
                        .buildLocality(LocalityManager.get().getCurrentLocality())
                        .build()))
                .tag();

        TagManager.loca().tagScreen("Theater");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so that a preference changed elsewhere is shown; buttonAlert
        // must already be set by onCreateView.
        buttonAlert.setAlertState(UserPreferences.INSTANCE.isAlertSpecialEvents(getContext()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mDataBinding is kept so that updateLayout can rebind the viewModel variable later.
        mDataBinding = initBinding(inflater, container, savedInstanceState);
        View rootLayout = mDataBinding.getRoot();
        buttonAlert = rootLayout.findViewById(R.id.alert_button);
        return rootLayout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateLayout();
    }

    protected void request() {
        // No request is made until a primary locality is set.
        if (LocalityManager.get().getCurrentLocality() == null) {
            return;
        }
        ApiRequestParams apiRequestParams = new ApiRequestParams();
        apiRequestParams.theaterCode = LocalityManager.get().getCurrentSecondaryLocality().getCode();
        apiRequestParams.profileType = "large";

        ITheater currentLocality = LocalityManager.get().getCurrentSecondaryLocality();
        ApiObservableCache.INSTANCE.getTheater(apiRequestParams, currentLocality)
                .subscribe(new SmartSubscriber<IFeedTheater>(this) {
                    @Override
                    public void success(final IFeedTheater feedTheater) {
                        // Replaces the locality object with the detailed theater; updateLayout
                        // keeps it only while its code matches the current selection.
                        mTheater = feedTheater.getTheater();
                        updateLayout();
                    }

                    @Override
                    public void error(final java.lang.Throwable throwable) {

                    }
                });
    }

    protected void updateLayout() {
        // Guards late callbacks, such as the request's success, that arrive after the fragment is
        // detached, when there is nothing to bind into.
        if (!isAdded()) {
            return;
        }

        // Re-read the selection each time so the rebound view model matches the current secondary
        // locality, keeping already loaded details while it is still the same theater.
        ITheater selected = LocalityManager.get().getCurrentSecondaryLocality();
        // Example: with details loaded for theater A and A still selected, mTheater is kept; if B
        // is selected, mTheater becomes B's locality object; if either side is null, the selection
        // is taken as is.
        if (mTheater == null || selected == null || !Objects.equals(selected.getCode(), mTheater.getCode())) {
            mTheater = selected;
        }
        // Each call binds a new view model built from the mTheater settled just above.
        mDataBinding.setVariable(BR.viewModel, getNewVMInstance());
        updateSelector(mTheater);
    }

    /**
     * Must build a view model from the current mTheater; it is called on every updateLayout.
     */
    protected abstract BaseSelectorFragmentVM getNewVMInstance();

    @Override
    protected boolean hasSelector() {
        return true;
    }

    @Override
    public void onAlertActivated() {
        // Needs an attached activity whose layout contains easy_coordinator_layout.
        Snackbar.make(getActivity().findViewById(R.id.easy_coordinator_layout),
                getString(R.string.now_subscribed_to_theater_alert),
                Snackbar.LENGTH_SHORT)
                .show();
    }
}
