/*
 * Binds a fidelity card item: a FrameLayout root whose included personal-info layout gets a
 * PersonalInfoVM, which the card view model supplies. Two observable slots drive rebinding. Slot 1
 * watches the card view model and sets bit 0x2, and slot 0 watches the derived personal-info model
 * and sets bit 0x1. Bit 0x4 means a full invalidate. executeBindings recomputes the derived model,
 * re-registers slot 0 on it, passes it to the include and sets the click and long-click listeners
 * only for the bits that require them. A click goes to the card view model's onClick with the root
 * context.
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.generated.callback.OnClickListener;

public class ItemFidelityCardBindingImpl extends ItemFidelityCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two mapped slots: 0 is the FrameLayout root and 1 is the included view_personal_info
        // binding placed under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_personal_info"},
            new int[] {1},
            new int[] { R.layout.view_personal_info});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.gardenor.ccgsocle.databinding.ViewPersonalInfoBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemFidelityCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFidelityCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 watches the derived personal-info view model and 1 watches the
        // card view model.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.gardenor.ccgsocle.databinding.ViewPersonalInfoBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and it is the only bit that reattaches the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.FidelityCardVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.FidelityCardVM ViewModel) {
        // Slot 1 observes the card view model. Its notifications reach onFieldChange as local
        // field 1 and set 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whatever getPersonalInfoVM returned during the last
                // executeBindings, not the card view model itself.
                return onChangeViewModelGetPersonalInfoVMContext((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.base.PersonalInfoVM) object, fieldId);
            case 1 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.FidelityCardVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetPersonalInfoVMContext(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.base.PersonalInfoVM ViewModelGetPersonalInfoVMContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.FidelityCardVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.FidelityCardVM viewModel = mViewModel;
        android.view.View.OnLongClickListener viewModelLongClickListener = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.base.PersonalInfoVM viewModelGetPersonalInfoVM = null;

        // Any of the three bits recomputes the personal-info model, so getPersonalInfoVM is called
        // again with the root context on each such pass. For example, a notification from the
        // personal-info model sets only 0x1: this block runs, but the long-click check (0x6) and
        // the click check (0x4) both fail.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPersonalInfoVM(getRoot().getContext())
                    viewModelGetPersonalInfoVM = viewModel.getPersonalInfoVM(getRoot().getContext());
                }
                // Re-registering slot 0 moves change tracking to the newly returned object, and
                // stops it when the result is null.
                updateRegistration(0, viewModelGetPersonalInfoVM);


                // The long-click listener is reread only when the card view model bit or the
                // full-invalidate bit is set. With no view model it stays null.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel.getLongClickListener()
                    if (viewModel != null) {
                        viewModelLongClickListener = viewModel.getLongClickListener();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The include receives the derived personal-info model, which is null when there is no
            // card view model.
            this.mboundView0.setViewModel(viewModelGetPersonalInfoVM);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView01.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Set through the project's BindingAdapters, with null passed when no listener was
            // read.
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setOnLongClickListener(this.mboundView01, viewModelLongClickListener);
        }
        // The include executes last, after it has received its view model above.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.FidelityCardVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The single callback ignores sourceId. The view model is read at click time, and the
        // click is dropped while it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getPersonalInfoVM(getRoot().getContext())
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
