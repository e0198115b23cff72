package com.gardenor.ccgsocle;

/**
 * The data-binding variable ids, with the values that the binding classes and the app code use as literals.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModelScanCard = 1;
    public static final int viewModelAddCard = 2;
    public static final int viewModel = 3;
}
