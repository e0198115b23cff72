/*
 * Single-page variant that holds one NotPagedMyTheaterVM and replaces it each time the base class
 * rebuilds the layout. Its binding setup connects the error view's reload button back to
 * updateLayout. It also creates the LoaderDelegate that the base class returns from
 * getLoaderDelegate.
 */
package com.gardenor.ccgsocle.fragments.home.mytheater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.databinding.FragmentNotPagedMyTheaterBinding;
import com.gardenor.ccgsocle.delegates.LoaderDelegate;
import com.gardenor.ccgsocle.fragments.mytheater.FlavouredMyTheaterFragment;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.BaseSelectorFragmentVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.NotPagedMyTheaterVM;
import com.gardenor.ccgsocle.views.base.ErrorView;

public class NotPagedMyTheaterFragment extends FlavouredMyTheaterFragment {

    private NotPagedMyTheaterVM mNotPagedMyTheaterVM;

    public NotPagedMyTheaterFragment() {
        // Built from the mTheater the base constructor has already set, so getViewModel has a
        // value before the first updateLayout.
        mNotPagedMyTheaterVM = new NotPagedMyTheaterVM(mTheater, this, hasSelector());
    }

    public static NotPagedMyTheaterFragment getInstance() {
        return new NotPagedMyTheaterFragment();
    }

    @Override
    protected BaseSelectorFragmentVM getNewVMInstance() {
        // The field is replaced before it is returned, so getViewModel and the bound viewModel
        // variable are the same instance.
        mNotPagedMyTheaterVM = new NotPagedMyTheaterVM(mTheater, this, hasSelector());
        return getViewModel();
    }

    @Override
    protected BaseSelectorFragmentVM getViewModel() {
        return mNotPagedMyTheaterVM;
    }

    @Override
    protected ViewDataBinding initBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast depends on getLayoutId returning fragment_not_paged_my_theater.
        FragmentNotPagedMyTheaterBinding binding = (FragmentNotPagedMyTheaterBinding) super.initBinding(inflater, container, savedInstanceState);

        ConstraintLayout baseContent = binding.baseContent;
        ErrorView errorView = binding.errorView;
        errorView.setOnErrorButtonReloadClickedListener(new ErrorView.OnErrorButtonReloadClickedListener() {
            @Override
            public void onErrorButtonReloadClickedListener() {
                // Reload rebuilds the view model from the current selection rather than repeating
                // one call.
                updateLayout();
            }
        });
        // Assigned only here, during view creation, so getLoaderDelegate returns null before the
        // view exists.
        mLoaderDelegate = new LoaderDelegate(errorView, baseContent, null);

        return binding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_not_paged_my_theater;
    }
}
