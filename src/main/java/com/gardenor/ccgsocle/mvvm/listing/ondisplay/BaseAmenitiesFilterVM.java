/*
 * Drives a filter button bar: a multiple-choice dialog of the available filters, a button label
 * built from the chosen filters, and a separate premium toggle. Dialog edits go to the wrapper's
 * temporary filter list. They reach the selected list only when the positive button is pressed.
 * onClick must reseed the temporary list from the current selection before the dialog opens, so
 * each dialog session starts from what is applied. Dialog rows, their checked flags and the
 * handled choices are matched to filters by each filter's place number. Subclasses decide what the
 * premium filter is and how it is switched on and off.
 */
package com.gardenor.ccgsocle.mvvm.listing.ondisplay;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.bratadex.model.IFilterUI;
import com.bratadex.model.interfaces.IMovie;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.fragments.dialog.OrientableDialogFragment;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;
import com.gardenor.local_sdk.model.FilteringWrapperParcelable;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAmenitiesFilterVM extends BaseViewModel implements OrientableDialogFragment.OrientableDialogMultipleChoicesListener, OrientableDialogFragment.OrientableDialogButtonListener {

    public static final int LAYOUT_ID = R.layout.item_amenities_filter;

    public interface OnFilterSelectedListener {
        void onFilterSelected(final List<IFilterUI> filters);
    }

    private FragmentManager mFragmentManager;
    protected final FilteringWrapperParcelable mFilteringWrapper;
    /**
     * Shows or hides the premium button; the three-argument constructor leaves it false.
     */
    protected boolean hasPremiumFilter;
    private OnFilterSelectedListener mOnFilterSelectedListener;

    public BaseAmenitiesFilterVM(@NonNull final FilteringWrapperParcelable filteringWrapper,
                                 final FragmentManager fragmentManager,
                                 final OnFilterSelectedListener onFilterSelectedListener) {
        mFragmentManager = fragmentManager;
        mFilteringWrapper = filteringWrapper;
        mOnFilterSelectedListener = onFilterSelectedListener;
        hasPremiumFilter = false;
    }

    public BaseAmenitiesFilterVM(@NonNull final FilteringWrapperParcelable filteringWrapper,
                                 final FragmentManager fragmentManager,
                                 final OnFilterSelectedListener onFilterSelectedListener,
                                 boolean showPremiumFilter) {
        mFragmentManager = fragmentManager;
        mFilteringWrapper = filteringWrapper;
        mOnFilterSelectedListener = onFilterSelectedListener;
        hasPremiumFilter = showPremiumFilter;
    }

    public void onClick(final View view) {
        Context context = view.getContext();

        // Without this reseed, edits from an earlier cancelled dialog would stay in the temporary
        // list and be committed by the next validate.
        mFilteringWrapper.initTempFiltersWithSelectedFilters();
        // Labels and checked flags come from the same available-filter list, so row i in the
        // dialog lines up with flag i.
        final OrientableDialogFragment dialogFragment = OrientableDialogFragment.getMultipleChoiceInstance(getString(context, R.string.filter_showtimes),
                null, getString(context, R.string.validate), getString(context, R.string.cancel), getFilters(context), getSelectedFilters(context),
                R.style.DialogStyle);
        dialogFragment.setOrientableDialogButtonListener(this);
        dialogFragment.setOrientableDialogMultipleChoicesListener(this);
        dialogFragment.show(mFragmentManager, "dialog");
    }

    public String getFilterButtonText(final Context context) {
        if (!hasNormalFiltersSelected()) {
            return getString(context, R.string.filter_showtimes);
        }
        return getFormattedFilterButtonText(context);
    }

    /**
     * Empties the filters, then reports the temporary list, which is empty at that point.
     */
    public void onCancelFilterButtonClick(View v) {
        mFilteringWrapper.clearFilters();
        if (null != mOnFilterSelectedListener) {
            mOnFilterSelectedListener.onFilterSelected(mFilteringWrapper.getTempFilters());
        }
    }

    /**
     * Flag i is true when the filter whose place number is i is found in the selected list.
     */
    private boolean[] getSelectedFilters(Context context) {
        final String[] filters = getFilters(context);
        final int filtersCount = filters.length;
        final boolean[] selectedFilters = new boolean[filtersCount];
        IFilterUI selectedFilter;
        for (int i = 0; i < filtersCount; i++) {
            // Gives null when no available filter has place number i.
            selectedFilter = getFilterWithPlace(i);
            selectedFilters[i] = isContainedInSelectedFilters(selectedFilter);
        }
        return selectedFilters;
    }

    /**
     * Compares the getFilter() values by reference (==), not by equals.
     */
    private boolean isContainedInSelectedFilters(IFilterUI selectedFilter) {
        final List<IFilterUI> filters = mFilteringWrapper.getSelectedFilters();
        final int size = filters.size();
        for (int i = 0; i < size; i++) {
            if (selectedFilter.getFilter() == filters.get(i).getFilter()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or empty selection gives false, and so does a selection made only of premium filters.
     */
    protected boolean hasNormalFiltersSelected() {
        if (IterUtil.isEmpty(mFilteringWrapper.getSelectedFilters())) {
            return false;
        }
        for (final IFilterUI filter : mFilteringWrapper.getSelectedFilters()) {
            if (!filter.isPremiumFilter()) {
                return true;
            }
        }
        return false;
    }

    protected boolean hasPremiumFiltersSelected() {
        if (IterUtil.isEmpty(mFilteringWrapper.getSelectedFilters())) {
            return false;
        }
        for (final IFilterUI filter : mFilteringWrapper.getSelectedFilters()) {
            if (filter.isPremiumFilter()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Names follow the order of the available filters; a null list gives an empty array, and so an
     * empty dialog.
     */
    private String[] getFilters(Context context) {
        final List<String> filterStrings = new ArrayList<String>();
        if (mFilteringWrapper.getAvailableFilters() != null) {
            for (final IFilterUI filterUI : mFilteringWrapper.getAvailableFilters()) {
                filterStrings.add(filterUI.getFilter().getUiName(context));
            }
        }
        return filterStrings.toArray(new String[filterStrings.size()]);

    }

    /**
     * Linear search by place number, not by list position; null when there is no match or no
     * available list.
     */
    private IFilterUI getFilterWithPlace(int place) {
        if (mFilteringWrapper.getAvailableFilters() != null) {
            for (final IFilterUI filterUI : mFilteringWrapper.getAvailableFilters()) {
                if (filterUI.getPlaceNumber() == place) {
                    return filterUI;
                }
            }
        }
        return null;
    }

    public int getCancelFiltersButtonVisibility() {
        return hasNormalFiltersSelected() ? View.VISIBLE : View.GONE;
    }

    /**
     * Premium filters are skipped. For example, selected short names "A", premium "P" and "B" give
     * "A, B".
     */
    private String getFormattedFilterButtonText(Context context) {
        String filterButtonText = "";
        for (final IFilterUI filter : mFilteringWrapper.getSelectedFilters()) {
            if (!filter.isPremiumFilter()) {
                filterButtonText = concatFilter(filterButtonText, filter.getFilter().getShortName(context));
            }
        }
        return filterButtonText;
    }

    private String concatFilter(String previousFilters, String nextFilter) {
        // The separator is added only after the first name: ("", "A") gives "A", and ("A", "B")
        // gives "A, B".
        return previousFilters + (TextUtils.isEmpty(previousFilters) ? (nextFilter) : (", " + nextFilter));
    }

    @Override
    public void onSelectedChoice(DialogInterface dialogInterface, int selectedIndex, boolean isChecked) {
        final List<IFilterUI> tempFilters = mFilteringWrapper.getTempFilters();

        if (isChecked) {
            tempFilters.add(getFilterWithPlace(selectedIndex));
        } else {
            IFilterUI filter;
            for (int i = 0; i < tempFilters.size(); i++) {
                filter = tempFilters.get(i);
                if (filter.getPlaceNumber() == selectedIndex) {
                    tempFilters.remove(i);
                }
            }
        }
    }

    @Override
    public void onDialogPositiveButtonClicked(final DialogInterface dialog) {
        // Commits the temporary list into the selection, then reports the temporary list to the
        // listener.
        mFilteringWrapper.updateSelectedFilters();
        if (null != mOnFilterSelectedListener) {
            mOnFilterSelectedListener.onFilterSelected(mFilteringWrapper.getTempFilters());
        }
    }

    @Override
    public void onDialogNegativeButtonClicked(final DialogInterface dialog) {
        // The temporary edits are left as they are; they are not committed, and the next onClick
        // overwrites them.
        dialog.dismiss();
    }

    public String getPremiumFilterButtonText(Context context) {
        if (!hasPremiumFiltersSelected()) {
            return context.getString(R.string.premium_filter_ice_off);
        }
        return context.getString(R.string.premium_filter_ice_on);
    }

    public int getPremiumFilterButtonVisibility() {
        return hasPremiumFilter ? View.VISIBLE : View.GONE;
    }

    public Drawable getPremiumFilterIconDrawable(Context context) {
        final Drawable drawable = context.getResources().getDrawable(R.drawable.ic_logo_ice);
        // mutate() gives this caller its own drawable state, so later changes such as tinting
        // don't reach other users of the same resource.
        return (drawable != null) ? drawable.mutate() : null;
    }

    public int getCancelPremiumFilterButtonVisibility() {
        // Needs both the premium button to be shown and a premium filter to be selected.
        return (hasPremiumFilter && hasPremiumFiltersSelected()) ? View.VISIBLE : View.GONE;
    }

    public void onClickPremiumFilter(final View v) {
        // Activates only when the selection has no element equal (by equals) to the subclass's
        // premium filter, so a second click does nothing.
        if (!mFilteringWrapper.getSelectedFilters().contains(getPremiumFilterUi())) {
            activatePremiumFilter();
            mOnFilterSelectedListener.onFilterSelected(mFilteringWrapper.getSelectedFilters());
        }
    }

    public void onClickCancelPremiumFilter(final View v) {
        deactivatePremiumFilter();
        mOnFilterSelectedListener.onFilterSelected(mFilteringWrapper.getSelectedFilters());
    }

    /**
     * Empty by default; subclasses can override it to look at the movie list.
     */
    public void prepareData(@NonNull List<IMovie> list) {

    }

    /**
     * Must return an object that the selected list can match with contains, or
     * onClickPremiumFilter will activate again.
     */
    protected abstract IFilterUI getPremiumFilterUi();

    protected abstract void deactivatePremiumFilter();

    protected abstract void activatePremiumFilter();

}
