package com.gardenor.core.recycler.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.core.R;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of an {@link EasyRecyclerContainerView}: one {@link DataContainer} cell per data item,
 * then a loading cell while a next page is due, or an error cell after a failed page. Every cell
 * view, the loading and error ones included, is wrapped by
 * {@link #onCreateViewHolder(View, ViewGroup, int)}; only data cells reach onBindData.
 *
 * @param <VH> the view holder of the cells
 */
public abstract class EasyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final Context mContext;
    private final EasyRecyclerContainerView<?> mContainer;
    private final List<DataContainer> mCells = new ArrayList<>();

    protected EasyAdapter(Context context, EasyRecyclerContainerView<?> container) {
        mContext = context;
        mContainer = container;
    }

    /**
     * Replaces every cell.
     *
     * @param data        the items, null for none
     * @param loadingCell true to end the list with the loading cell
     * @param errorCell   true to end it with the error cell, when {@link #getErrorLayoutId()} gives one
     */
    public void setCells(@Nullable List<?> data, boolean loadingCell, boolean errorCell) {
        mCells.clear();
        if (data != null) {
            for (Object item : data) {
                mCells.add(new DataContainer(DataContainer.TYPE_DATA, item));
            }
        }
        if (errorCell && getErrorLayoutId() != 0) {
            mCells.add(new DataContainer(DataContainer.TYPE_ERROR, null));
        } else if (loadingCell) {
            mCells.add(new DataContainer(DataContainer.TYPE_LOADING, null));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mCells.size();
    }

    @Override
    public int getItemViewType(int position) {
        DataContainer cell = mCells.get(position);
        switch (cell.getType()) {
            case DataContainer.TYPE_LOADING:
                return R.id.easy_loading_cell_view_type;
            case DataContainer.TYPE_ERROR:
                return R.id.easy_error_cell_view_type;
            default:
                return getDataViewType(cell, position);
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cellView;
        if (viewType == R.id.easy_loading_cell_view_type) {
            cellView = inflate(R.layout.easy_cell_loading, parent);
        } else if (viewType == R.id.easy_error_cell_view_type) {
            cellView = inflate(getErrorLayoutId(), parent);
        } else {
            cellView = onCreateCellView(parent, viewType);
        }
        return onCreateViewHolder(cellView, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        DataContainer cell = mCells.get(position);
        switch (cell.getType()) {
            case DataContainer.TYPE_LOADING:
                mContainer.onLoadingCellShown();
                break;
            case DataContainer.TYPE_ERROR:
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContainer.onErrorCellClicked();
                    }
                });
                break;
            default:
                onBindData(holder, cell, holder.getItemViewType(), position);
        }
    }

    private View inflate(@LayoutRes int layoutId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /**
     * @return the view type of a data cell
     */
    @IdRes
    protected int getDataViewType(DataContainer data, int position) {
        return R.id.easy_default_cell_view_type;
    }

    @NonNull
    protected abstract View onCreateCellView(ViewGroup parent, int viewType);

    @NonNull
    protected abstract VH onCreateViewHolder(View cellView, ViewGroup parent, int viewType);

    protected abstract void onBindData(VH holder, DataContainer data, int viewType, int position);

    /**
     * @return the layout of the error cell, 0 for no error cell
     */
    @LayoutRes
    protected int getErrorLayoutId() {
        return R.layout.easy_cell_error;
    }
}
