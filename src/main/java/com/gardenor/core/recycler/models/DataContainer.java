package com.gardenor.core.recycler.models;

import androidx.annotation.Nullable;

/**
 * One cell of an {@link com.gardenor.core.recycler.adapters.EasyAdapter}: a data item, the
 * loading cell at the end of a page, or the error cell of a failed page.
 */
public class DataContainer {

    public static final int TYPE_DATA = 0;
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_ERROR = 2;

    private final int mType;
    private final Object mData;

    public DataContainer(int type, @Nullable Object data) {
        mType = type;
        mData = data;
    }

    public int getType() {
        return mType;
    }

    /**
     * @return the item of a data cell, null for the other cells
     */
    @Nullable
    public Object getData() {
        return mData;
    }
}
