/*
 * Paged variant that builds a PagedMyTheaterVM with the child fragment manager: lazily on the
 * first getViewModel, and afresh on each updateLayout.
 */
package com.gardenor.ccgsocle.fragments.home.mytheater;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.fragments.mytheater.FlavouredMyTheaterFragment;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.BaseSelectorFragmentVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.PagedMyTheaterVM;

public class PagedMyTheaterFragment extends FlavouredMyTheaterFragment {

    private PagedMyTheaterVM mPagedMyTheaterVM;

    public static PagedMyTheaterFragment getInstance() {
        return new PagedMyTheaterFragment();
    }

    @Override
    protected BaseSelectorFragmentVM getViewModel() {
        // Created lazily rather than in the constructor, because getChildFragmentManager needs the
        // fragment to be attached.
        if (mPagedMyTheaterVM == null) {
            return getNewVMInstance();
        }
        return mPagedMyTheaterVM;
    }

    @Override
    protected BaseSelectorFragmentVM getNewVMInstance() {
        // Each call replaces the stored instance, so a later getViewModel returns the one that was
        // bound last.
        mPagedMyTheaterVM = new PagedMyTheaterVM(mTheater, this, getChildFragmentManager(), hasSelector());
        return mPagedMyTheaterVM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paged_my_theater;
    }
}
