package com.gardenor.ccgsocle.fragments.mytheater;

import com.gardenor.ccgsocle.fragments.home.mytheater.BaseMyTheaterFragment;

/**
 * The my-cinema screens of this flavour of the app: the base screen as it is.
 */
public abstract class FlavouredMyTheaterFragment extends BaseMyTheaterFragment {
}
