/*
 * Switches a screen between three mutually exclusive states (loading, error and content) by
 * toggling the visibility of a progress bar, an error view and a content group. The progress bar's
 * visibility is mirrored into a LiveData for observers.
 */
package com.gardenor.ccgsocle.delegates;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.gardenor.ccgsocle.views.base.ErrorView;

public class LoaderDelegate {

    /**
     * Gets a value only once the progress bar has been shown or hidden, and never changes when no
     * progress bar was given.
     */
    private MutableLiveData<Boolean> progressBarVisibilityLD = new MutableLiveData<>();


    private ErrorView mErrorView;
    private ViewGroup mBaseContent;
    private ProgressBar mProgressBar;

    /**
     * progressBar may be null; the loading state then only hides the error and content views.
     */
    public LoaderDelegate(ErrorView errorView, ViewGroup baseContent, @Nullable ProgressBar progressBar) {
        mErrorView = errorView;
        mBaseContent = baseContent;
        mProgressBar = progressBar;
    }

    public void showOnlyErrorView(Throwable throwable) {
        showOnlyErrorView();
    }

    private void showOnlyErrorView() {
        hideLoadingView();
        hideContentView();
        showErrorView();
    }

    /**
     * The text is set before the views are switched, and an empty or null string leaves the
     * previous error text in place.
     */
    public void showOnlyErrorView(String errorText) {
        showErrorView(errorText);
        showOnlyErrorView();
    }



    public void showOnlyContentView() {
        hideLoadingView();
        hideErrorView();
        showContentView();
    }

    public void showOnlyLoadingView() {
        hideErrorView();
        hideContentView();
        showLoadingView();
    }

    /**
     * LiveData.setValue must run on the main thread, so these methods, like the view changes,
     * belong on the UI thread.
     */
    private void showLoadingView() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
            progressBarVisibilityLD.setValue(true);
        }
    }

    private void hideLoadingView() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
            progressBarVisibilityLD.setValue(false);
        }
    }

    private void showErrorView() {
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void showErrorView(String errorText) {
        if (!TextUtils.isEmpty(errorText)) {
            mErrorView.setErrorText(errorText);
        }
        showErrorView();
    }

    public void hideErrorView() {
        mErrorView.setVisibility(View.GONE);
    }


    private void showContentView() {
        mBaseContent.setVisibility(View.VISIBLE);
    }

    private void hideContentView() {
        mBaseContent.setVisibility(View.GONE);
    }

    public MutableLiveData<Boolean> getProgressBarVisibilityLD() {
        return progressBarVisibilityLD;
    }
}
