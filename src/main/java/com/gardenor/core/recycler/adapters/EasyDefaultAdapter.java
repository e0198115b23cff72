/*
 * Narrows the adapter to plain RecyclerView view holders and hands subclasses the raw item rather
 * than its DataContainer.
 */
package com.gardenor.core.recycler.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;

/**
 * An {@link EasyAdapter} on plain view holders that binds each data cell by its item.
 */
public abstract class EasyDefaultAdapter extends EasyAdapter<RecyclerView.ViewHolder> {

    public EasyDefaultAdapter(Context context, EasyRecyclerContainerView<?> container) {
        super(context, container);
    }

    @Override
    protected void onBindData(RecyclerView.ViewHolder holder, DataContainer data, int viewType, int position) {
        // Unwraps the item and passes position before view type. Only data cells reach here, and
        // the item may still be null if the data list held a null.
        onBindData(holder, data.getData(), position, viewType);
    }

    protected abstract void onBindData(RecyclerView.ViewHolder holder, Object data, int position, int viewType);
}
