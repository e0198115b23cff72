/*
 * Drives the personal-info screen: the root LinearLayout holds three included view_personal_info
 * layouts and the logout button, and each include is fed its own PersonalInfoVM taken from the
 * fragment view model. A change to the view model or to any of the three item models sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then re-queries only the items whose bits are
 * set, re-registers observation on the returned objects, pushes them into the child bindings and
 * makes those children bind too.
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.base.PersonalInfoVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.drawer.PersonalInfosFragmentVM;
import com.gardenor.ccgsocle.views.base.RoundedButton;

public class FragmentPersonalInfosBindingImpl extends FragmentPersonalInfosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all: index 0 is the root, 1 to 3 are the three includes, and index
        // 4 is filled through the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_personal_info", "view_personal_info", "view_personal_info"},
            new int[] {1, 2, 3},
            new int[] {R.layout.view_personal_info,
                R.layout.view_personal_info,
                R.layout.view_personal_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logout_button, 4);
    }
    // views
    @Nullable
    private final ViewPersonalInfoBinding mboundView1;
    @Nullable
    private final ViewPersonalInfoBinding mboundView2;
    @Nullable
    private final ViewPersonalInfoBinding mboundView3;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPersonalInfosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInfosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 first-name item, 1 email item, 2 last-name item, 3 the fragment
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (RoundedButton) bindings[4]
            );
        this.mboundView1 = (ViewPersonalInfoBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (ViewPersonalInfoBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ViewPersonalInfoBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a full pass, so the first executeBindings fetches all three items even before
        // a view model is set, handing null to each include if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because flag 4 (0x10) alone triggers everything: each
                // mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in any include counts, so callers waiting on this binding also
            // wait for the includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((PersonalInfosFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalInfosFragmentVM ViewModel) {
        // Moves observation in slot 3 to the new model, so property changes on the previous one
        // stop marking this binding dirty.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies within all three item masks, so a new view model refetches every item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a listener slot to the handler for that object; an unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetFirstNamePersonalInfoVMContext((PersonalInfoVM) object, fieldId);
            case 1 :
                return onChangeViewModelGetEmailPersonalInfoVMContext((PersonalInfoVM) object, fieldId);
            case 2 :
                return onChangeViewModelGetLastNamePersonalInfoVMContext((PersonalInfoVM) object, fieldId);
            case 3 :
                return onChangeViewModel((PersonalInfosFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetFirstNamePersonalInfoVMContext(PersonalInfoVM ViewModelGetFirstNamePersonalInfoVMContext, int fieldId) {
        // Only a notification with field id 0 marks the first-name bit; any other field id returns
        // false and schedules nothing. The email, last-name and view-model handlers below follow
        // the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetEmailPersonalInfoVMContext(PersonalInfoVM ViewModelGetEmailPersonalInfoVMContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLastNamePersonalInfoVMContext(PersonalInfoVM ViewModelGetLastNamePersonalInfoVMContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PersonalInfosFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalInfoVM viewModelGetFirstNamePersonalInfoVMContext = null;
        PersonalInfoVM viewModelGetEmailPersonalInfoVMContext = null;
        PersonalInfoVM viewModelGetLastNamePersonalInfoVMContext = null;
        PersonalInfosFragmentVM viewModel = mViewModel;

        // Example: an email-only change leaves dirty at 0x2; 0x2 & 0x19 and 0x2 & 0x1c are zero
        // while 0x2 & 0x1a is not, so only the email item is fetched, re-registered in slot 1 and
        // pushed to its include.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is flags 0, 3 and 4: the first-name item itself, a new view model, or a full
            // invalidation. 0x1a and 0x1c swap flag 0 for the email and last-name bits.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelGetFirstNamePersonalInfoVMContext = viewModel.getFirstNamePersonalInfoVM(getRoot().getContext());
                }
                // Runs even when the view model is null; registering null drops the listener on
                // whatever item slot 0 held before.
                updateRegistration(0, viewModelGetFirstNamePersonalInfoVMContext);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelGetEmailPersonalInfoVMContext = viewModel.getEmailPersonalInfoVM(getRoot().getContext());
                }
                updateRegistration(1, viewModelGetEmailPersonalInfoVMContext);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelGetLastNamePersonalInfoVMContext = viewModel.getLastNamePersonalInfoVM(getRoot().getContext());
                }
                updateRegistration(2, viewModelGetLastNamePersonalInfoVMContext);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Include 1 shows first name, include 2 last name and include 3 email, so the include
            // numbers do not match the slot numbers 0, 2 and 1.
            this.mboundView1.setViewModel(viewModelGetFirstNamePersonalInfoVMContext);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setViewModel(viewModelGetLastNamePersonalInfoVMContext);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView3.setViewModel(viewModelGetEmailPersonalInfoVMContext);
        }
        // The includes bind in this same pass, so the models just handed to them reach their views
        // before this returns.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.GetFirstNamePersonalInfoVM.context
        flag 1 (0x2L): viewModel.GetEmailPersonalInfoVM.context
        flag 2 (0x4L): viewModel.GetLastNamePersonalInfoVM.context
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
