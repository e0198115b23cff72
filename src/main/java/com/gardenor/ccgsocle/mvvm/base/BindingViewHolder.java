/*
 * RecyclerView holder that may carry a data binding for its item view. setViewModel pushes a view
 * model into the binding's viewModel variable and flushes it at once.
 */
package com.gardenor.ccgsocle.mvvm.base;

import android.content.Context;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.ccgsocle.BR;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding mViewDataBinding;

    /**
     * Holders built from a plain view have no binding, and getBinding returns null for them.
     */
    public BindingViewHolder(View itemView) {
        super(itemView);
    }

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        mViewDataBinding = binding;
    }

    public void setViewModel(Observable viewModel) {
        mViewDataBinding.setVariable(BR.viewModel, viewModel);
        // Applies the new values now instead of on the next frame, so a recycled row does not
        // briefly show its previous item.
        mViewDataBinding.executePendingBindings();
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
