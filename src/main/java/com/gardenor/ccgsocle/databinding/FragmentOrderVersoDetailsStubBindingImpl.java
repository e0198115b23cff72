/*
 * Binds an OrderVersoDetailFragmentVM to a ticket-shaped detail screen. The view model's movie
 * poster goes to the root TicketLayout, and back-button clicks call the view model's onBackPressed
 * with the root view's context. Pending work is kept as bits in mDirtyFlags, guarded by the
 * object's lock. setViewModel, whole-object change notices and invalidateAll set bits and request
 * a rebind. executeBindings later takes and clears those bits and updates only the views they
 * cover. The single click listener is created once in the constructor and is attached only on a
 * full-refresh pass.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.R;

/**
 * Implements the callback Listener so that the OnClickListener created in the constructor calls
 * back into _internalCallbackOnClick when the back button is tapped.
 */
public class FragmentOrderVersoDetailsStubBindingImpl extends FragmentOrderVersoDetailsStubBinding implements com.gardenor.ccgsocle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ticket_content has an id but no bound expression, so it is looked up by id into slot 2
        // of the bindings array, which the private constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.ticket_content, 2);
    }
    // views
    @NonNull
    private final com.gardenor.ccgsocle.views.ticket.TicketLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback455;

    public FragmentOrderVersoDetailsStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated tree: slot 0 is the root
        // TicketLayout, slot 1 the back button and slot 2 the ticket_content list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOrderVersoDetailsStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, used for the view model in
        // setViewModel and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clearing the tag removes the marker that mapBindings used to find this view, leaving the
        // tag free for other uses.
        this.backButton.setTag(null);
        this.mboundView0 = (com.gardenor.ccgsocle.views.ticket.TicketLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback455 = new com.gardenor.ccgsocle.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, and both checks in executeBindings test a mask that includes it, so the
        // first pass reads the poster and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here: 0x2 alone makes every branch of
                // executeBindings run.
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderVersoDetailFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderVersoDetailFragmentVM ViewModel) {
        // Moves the property observer in slot 0 from the previous view model to this one; a null
        // argument only removes the old observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is the viewModel variable, as in setVariable, so anything observing this
        // binding hears that the variable changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderVersoDetailFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderVersoDetailFragmentVM ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the view model dirty. Any other property
        // id returns false and schedules no rebind.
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
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits and get another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoviePoster = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderVersoDetailFragmentVM viewModel = mViewModel;

        // Mask 0x3 covers a new view model (0x1) or a full refresh (0x2). For example, after
        // setViewModel the flags are 0x1, so the poster is re-read and set, while the 0x2 listener
        // branch is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the poster stays null, and setPosterUrl is still called with
                // that null.
                if (viewModel != null) {
                    // read viewModel.moviePoster
                    viewModelMoviePoster = viewModel.getMoviePoster();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh; it
            // looks up the view model when it is clicked, not here.
            this.backButton.setOnClickListener(mCallback455);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.gardenor.ccgsocle.views.ticket.TicketLayout.setPosterUrl(this.mboundView0, viewModelMoviePoster);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderVersoDetailFragmentVM viewModel = mViewModel;



        // mViewModel is read into a local once, so the null check and the call use the same
        // instance even if setViewModel runs meanwhile.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // When no view model is set, the click is silently dropped; otherwise the root view's
            // context is handed over.
            viewModel.onBackPressed(this.getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
