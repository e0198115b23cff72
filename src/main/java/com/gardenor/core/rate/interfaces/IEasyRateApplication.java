package com.gardenor.core.rate.interfaces;

import androidx.annotation.Nullable;

import com.gardenor.core.rate.manager.EasyRateHelper;

/**
 * An application that asks its users for a rating, through the helper it gives.
 */
public interface IEasyRateApplication {

    /**
     * @return the helper, or null for no rating popup
     */
    @Nullable
    EasyRateHelper getEasyRateHelper();
}
