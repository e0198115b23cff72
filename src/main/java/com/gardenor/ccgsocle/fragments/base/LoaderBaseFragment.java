/*
 * Wraps a subclass's content in a shared layout that holds a progress bar, a content container and
 * an error view. All three are handed to a LoaderDelegate exposed through ILoadable. Subclasses
 * build their content in createView and supply the reload listener for the error view.
 */
package com.gardenor.ccgsocle.fragments.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.delegates.ILoadable;
import com.gardenor.ccgsocle.delegates.LoaderDelegate;
import com.gardenor.ccgsocle.views.base.ErrorView;

public abstract class LoaderBaseFragment extends BaseFragment implements ILoadable {

    /**
     * Null until onCreateView runs, so getLoaderDelegate returns null before the view exists.
     */
    private LoaderDelegate mLoaderDelegate;

    @Override
    public LoaderDelegate getLoaderDelegate() {
        return mLoaderDelegate;
    }

    protected abstract ErrorView.OnErrorButtonReloadClickedListener getOnErrorButtonClicked();

    public abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup fragmentView = (ViewGroup) inflater.inflate(R.layout.override_loader_base_fragment, container, false);

        ProgressBar progressBar = fragmentView.findViewById(R.id.progress_bar);
        ViewGroup baseContainer = fragmentView.findViewById(R.id.base_content);

        // The view returned here is added to the content container on the next line, so createView
        // must return a view that has no parent yet.
        View parentView = createView(inflater, baseContainer, savedInstanceState);
        baseContainer.addView(parentView);

        ErrorView errorView = fragmentView.findViewById(R.id.base_error);
        errorView.setOnErrorButtonReloadClickedListener(getOnErrorButtonClicked());

        mLoaderDelegate = new LoaderDelegate(errorView, baseContainer, progressBar);

        return fragmentView;
    }
}
