/*
 * Concrete binding for fragment_cards_holder: the constructor collects the layout's views into a
 * slot array, hands them to the superclass and schedules a first binding pass. Dirty bits record
 * pending work: 0x1 means the view model changed (through setViewModel or a notification with
 * field id 0), and 0x2 means a full invalidation. executeBindings takes and clears these bits
 * under the lock, and only 0x2 does any work, attaching the click callback to the add button. A
 * click reaches _internalCallbackOnClick, which reads the current view model at that moment and
 * forwards to its onAddButtonClick.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;

public class FragmentCardsHolderBindingImpl extends FragmentCardsHolderBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the listing gets its slot (3) from its id. mapBindings fills slot 0 with the root,
        // 1 with the footer and 2 with the add button, which is why it is asked for 4 slots.
        sViewsWithIds.put(R.id.listing, 3);
    }
    /**
     * Starts with all bits set, so anything checked before the constructor's invalidateAll already
     * sees pending work. invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public FragmentCardsHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCardsHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.gardenor.ccgsocle.views.base.RoundedButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.gardenor.ccgsocle.views.listing.cardholder.FidelityCardsVerticalListingContainerView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views. The root gets its binding tag
        // back through setRootTag.
        this.addCard.setTag(null);
        this.footer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped. executeBindings does
                // nothing for 0x1 on its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and its value must be a CardsHolderFragmentVM or null,
        // since anything else makes the cast throw ClassCastException. Any other id returns false
        // and changes nothing.
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.CardsHolderFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.CardsHolderFragmentVM ViewModel) {
        // Observes the new view model as local field 0, replacing any earlier registration, so its
        // change notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.CardsHolderFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.CardsHolderFragmentVM ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Any other field id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together inside the lock. A change that arrives
            // during the pass then sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.CardsHolderFragmentVM viewModel = mViewModel;
        // The listener is attached only on a full invalidation (after construction or
        // invalidateAll). setViewModel alone sets 0x1 and leaves the existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addCard.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.CardsHolderFragmentVM viewModel = mViewModel;



        // The view model is read at click time. A click before setViewModel, or after it was set
        // to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onAddButtonClick(getRoot().getContext());
        }
    }
}
