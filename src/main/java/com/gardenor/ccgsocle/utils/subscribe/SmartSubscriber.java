package com.gardenor.ccgsocle.utils.subscribe;

import com.bratadex.rx.subscriber.BaseSubscriber;
import com.gardenor.ccgsocle.delegates.ILoadable;
import com.gardenor.ccgsocle.delegates.LoaderDelegate;

import java.lang.ref.WeakReference;

/**
 * A request of a screen that shows its loading through an {@link ILoadable}: the screen shows the
 * loader when the request starts (unless told not to), its content on a result, its error view on
 * a failure. The screen is only weakly held.
 */
public abstract class SmartSubscriber<T> extends BaseSubscriber<T> {

    private final WeakReference<ILoadable> mLoadable;
    private final boolean mShowLoading;

    public SmartSubscriber(ILoadable loadable) {
        this(loadable, true);
    }

    /**
     * @param showLoading false keeps the content shown while the request runs
     */
    public SmartSubscriber(ILoadable loadable, boolean showLoading) {
        mLoadable = new WeakReference<>(loadable);
        mShowLoading = showLoading;
    }

    public abstract void success(T t);

    public abstract void error(Throwable throwable);

    @Override
    public void onStart() {
        super.onStart();
        LoaderDelegate loaderDelegate = getLoaderDelegate();
        if (mShowLoading && loaderDelegate != null) {
            loaderDelegate.showOnlyLoadingView();
        }
    }

    @Override
    public void next(T t) {
        LoaderDelegate loaderDelegate = getLoaderDelegate();
        if (loaderDelegate != null) {
            loaderDelegate.showOnlyContentView();
        }
        success(t);
    }

    @Override
    public void onFailure(Throwable e) {
        LoaderDelegate loaderDelegate = getLoaderDelegate();
        if (loaderDelegate != null) {
            loaderDelegate.showOnlyErrorView(e);
        }
        error(e);
    }

    private LoaderDelegate getLoaderDelegate() {
        ILoadable loadable = mLoadable.get();
        return loadable == null ? null : loadable.getLoaderDelegate();
    }
}
