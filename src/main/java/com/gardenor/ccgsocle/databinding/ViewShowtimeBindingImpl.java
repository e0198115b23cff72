/*
 * Binds a ShowtimeViewVM to the view_showtime card: the enabled state goes through
 * ShowTimeView.enableShowtimeAdapter, the label goes into textTime, and card clicks are routed
 * back to the model. The long mDirtyFlags records pending work, with 0x1 set on model replacement
 * or a whole-object change and 0x2 on full invalidation. executeBindings clears the mask under the
 * lock and rewrites both views when either bit is set. It attaches the click listener only when
 * 0x2 is set. The listener reads mViewModel at click time, so a later setViewModel redirects
 * clicks without reattaching it.
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gardenor.ccgsocle.generated.callback.OnClickListener;
import com.gardenor.ccgsocle.views.showtime.ShowTimeView;
import com.gardenor.ccgsocle.views.showtime.ShowtimeViewVM;
import com.gardenor.util.view.font.FontTextView;

public class ViewShowtimeBindingImpl extends ViewShowtimeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views, so mapBindings collects only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The single click listener. It is created in the constructor and calls back into
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set so the binding counts as pending before the constructor narrows
     * the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewShowtimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the view array size: index 0 is the root CardView and index 1 the time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewShowtimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, ((CardView) (bindings[0])), ((FontTextView) (bindings[1])));
        textContainer.setTag(null);
        textTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Only this path sets 0x2, so only after it does
            // executeBindings reattach the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the variable id of viewModel
        if (3 == variableId) {
            // Any other id returns false. A value that is not a ShowtimeViewVM throws
            // ClassCastException.
            setViewModel(((ShowtimeViewVM) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShowtimeViewVM ViewModel) {
        // Slot 0 is the one observed slot, matching the count of 1 passed to super. Only the
        // current model's changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the viewModel id, the same one that setVariable checks.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(((ShowtimeViewVM) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ShowtimeViewVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a whole-object change, marks the views dirty. Single-field
            // notifications return false.
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the mask under one lock keeps a change that arrives mid-bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model the card is bound as disabled (false) and the label as null.
        boolean viewModelShowtimeEnabled = false;
        java.lang.String viewModelLabel = null;
        ShowtimeViewVM viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.showtimeEnabled
                viewModelShowtimeEnabled = viewModel.isShowtimeEnabled();
                // read viewModel.label
                viewModelLabel = viewModel.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ShowTimeView.enableShowtimeAdapter(this.textContainer, viewModelShowtimeEnabled);
            TextViewBindingAdapter.setText(this.textTime, viewModelLabel);
        }
        // Checks 0x2 alone, so replacing the model, which sets only 0x1, leaves the existing
        // listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textContainer.setOnClickListener(mCallback);
        }
    }

    /**
     * Entry point for mCallback. There is one listener, so sourceId is not checked, and the
     * clicked view is passed on to the model's onClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Copies the field to a local, so the null check and the call use the same model even if
        // setViewModel runs on another thread in between.
        ShowtimeViewVM viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick(callbackArg_0);
        }
    }
}
