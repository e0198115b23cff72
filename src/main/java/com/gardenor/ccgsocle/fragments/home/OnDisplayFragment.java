/*
 * Shows the now-showing listing for a selected date, which can be passed in as a deeplink date
 * string. getInstance attaches the string, onCreate reads it back, and onCreateView parses it
 * before handing the date to the listing view, falling back to the current date. The fragment
 * registers itself as the listing's load-status listener, so it can show and hide the progress
 * bar. When a load finishes while the fragment is visible, it asks MainHomeActivity to show its
 * express button. Locality changes from the base class reach the listing in two steps, before and
 * after the update.
 */
package com.gardenor.ccgsocle.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bratadex.model.interfaces.IMovie;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.home.MainHomeActivity;
import com.gardenor.ccgsocle.analytics.ga.CustomDimGABuilder;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.databinding.FragmentHomeOnDisplayBinding;
import com.gardenor.ccgsocle.fragments.base.BaseSelectorFragment;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.BaseSelectorFragmentVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.OnDisplayFragmentVM;
import com.gardenor.ccgsocle.utils.BundleManager;
import com.gardenor.ccgsocle.views.listing.ondisplay.BaseOnDisplayVerticalListingContainerView;
import com.gardenor.ccgsocle.views.listing.ondisplay.OnDisplayVerticalListingContainerView;
import com.gardenor.local_sdk.utils.ModelDateUtil;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class OnDisplayFragment extends BaseSelectorFragment implements BaseOnDisplayVerticalListingContainerView.OnLoadStatusListener {


    private OnDisplayVerticalListingContainerView mShowtimesListing;
    private ProgressBar mProgressBar;

    private String mInitialDateStr;
    private BaseSelectorFragmentVM fragmentVM;


    /**
     * hasSelector() runs during construction, so it must return a constant and not depend on
     * fields.
     */
    public OnDisplayFragment() {
        fragmentVM = new OnDisplayFragmentVM(hasSelector());
    }

    /**
     * initialDate may be null; onCreateView treats a null value the same as an unparsable one and
     * selects today.
     */
    public static OnDisplayFragment getInstance(String initialDate) {
        OnDisplayFragment fragment = new OnDisplayFragment();
        new BundleManager().attachString(initialDate)
                .into(fragment);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mInitialDateStr = new BundleManager().from(this)
                .extractString();

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHomeOnDisplayBinding binding = (FragmentHomeOnDisplayBinding) initBinding(inflater, container, savedInstanceState);
        mProgressBar = binding.progressBar;
        mShowtimesListing = binding.listing;
        Date initialDate = null;
        // Example: a null string, or one that does not match the deeplink format, leaves
        // initialDate null, so the selected date below becomes new Date(now).
        if (mInitialDateStr != null) {
            try {
                initialDate = ModelDateUtil.INSTANCE.getFormatForDeeplink().parse(mInitialDateStr);
            } catch (ParseException pe) {
                // An unparsable date falls back to today below
            }
        }
        // The listener is registered before the date is set, so any loading that selecting the
        // date starts can report to this fragment.
        mShowtimesListing.setOnLoadStatusListener(this);
        mShowtimesListing.setSelectedDate(initialDate != null ? initialDate : new Date(System.currentTimeMillis()));
        // Passes the host activity's fragment manager rather than this fragment's child manager;
        // getActivity() is available here because onCreateView runs while the fragment is
        // attached.
        mShowtimesListing.setFragmentManager(getActivity().getSupportFragmentManager());
        return binding.getRoot();
    }


    @Override
    protected void tagScreen() {
        ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Now_Showing")
                .customDimens(new CustomDimGABuilder().buildLocality(LocalityManager.get().getCurrentLocality()).build()))
                .tag();
    }

    @Override
    protected BaseSelectorFragmentVM getViewModel() {
        return fragmentVM;
    }


    @Override
    protected void performBeforeUpdateLocality() {
        mShowtimesListing.performBeforeUpdateLocality();
    }

    @Override
    protected void onUpdateLocality() {
        mShowtimesListing.onUpdateLocality();
    }

    @Override
    protected boolean hasSelector() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_on_display;
    }

    @Override
    protected int getLocalityListingType() {
        return 0;
    }

    /**
     * The loaded movies are not used; finishing only hides the progress bar and may show the
     * express button.
     */
    @Override
    public void onLoadFinish(List<IMovie> movies) {
        mProgressBar.setVisibility(View.GONE);
        showExpressButtonIfNeeded();
    }

    @Override
    public void onLoadStart() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * An error also hides the progress bar, but it never requests the express button.
     */
    @Override
    public void onLoadError() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Does nothing unless the fragment is visible and its host is a MainHomeActivity; the
     * instanceof check skips any other host.
     */
    private void showExpressButtonIfNeeded() {
        if(shouldShowExpressButton()){
            if(getActivity() instanceof MainHomeActivity) {
                ((MainHomeActivity)getActivity()).showExpressButton();
            }
        }
    }

    /**
     * isVisible() is false when the fragment is not added, is hidden, or its view is not shown, so
     * a load that finishes for a page in the background does not show the button.
     */
    private boolean shouldShowExpressButton(){
        return isVisible();
    }
}
