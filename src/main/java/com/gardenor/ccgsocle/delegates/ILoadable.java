package com.gardenor.ccgsocle.delegates;

/**
 * A screen or view whose loading, content and error states are shown through a LoaderDelegate.
 */
public interface ILoadable {

    /**
     * @return the delegate, or null while the views are not created
     */
    LoaderDelegate getLoaderDelegate();
}
