/*
 * Binds view_movie_note_container, which includes view_movie_note twice, once for the press note
 * and once for the public note. It observes the MovieNotesContainerVM and the two MovieNoteVMs it
 * returns, passes each note view model into its included binding, and then runs the included
 * bindings in the same pass. Dirty bits: 0x1 public note view model, 0x2 press note view model,
 * 0x4 container view model, 0x8 full invalidation. The masks 0xd (0x1, 0x4, 0x8) and 0xe (0x2,
 * 0x4, 0x8) keep each child's update to the changes that affect it.
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;

public class ViewMovieNoteContainerBindingImpl extends ViewMovieNoteContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots; the includes sit under the root at index 0, and both view_movie_note includes
    // map to slots 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"view_movie_note", "view_movie_note"},
            new int[] {1, 2},
            new int[] {R.layout.view_movie_note,
                R.layout.view_movie_note});
    // No view is looked up by id; everything is either the root or an include.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final ViewMovieNoteBinding pressNoteBinding;
  @Nullable
  private final ViewMovieNoteBinding publicNoteBinding;

  public ViewMovieNoteContainerBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Slot 0 is the root LinearLayout, slot 1 the press note binding and slot 2 the public note
    // binding.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
  }
  private ViewMovieNoteContainerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _views) {
    // declare Views in the order of viewsToBeBound
    super(_bindingComponent, _root, 3
    );
    // fields
    this.pressNoteBinding = (com.gardenor.ccgsocle.databinding.ViewMovieNoteBinding) _views[1];
    // Registers the press include as a binding contained by this one.
    setContainedBinding(this.pressNoteBinding);
    this.rootLayout = (LinearLayout) _views[0];
    this.rootLayout.setTag(null);
    this.publicNoteBinding = (com.gardenor.ccgsocle.databinding.ViewMovieNoteBinding) _views[2];
    setContainedBinding(this.publicNoteBinding);
    setRootTag(_root);
    // runs immediate bindings.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit, which matches both 0xd and 0xe, so both children
        // are given their view models again.
        mDirtyFlags = 0x8L;
    }
    // Both includes are invalidated too, so their own views refresh as well.
    pressNoteBinding.invalidateAll();
    publicNoteBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding or either include has any.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (pressNoteBinding.hasPendingBindings()) {
        return true;
    }
    if (publicNoteBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 3 is the id of the viewModel variable
      if (3 == variableId) {
        setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNotesContainerVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }


    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNotesContainerVM ViewModel) {
        // The container view model uses slot 2; slots 0 and 1 are moved in executeBindings to
        // whatever note view models it returns.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.pressNoteBinding.setLifecycleOwner(lifecycleOwner);
    this.publicNoteBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slots 0 and 1 hold MovieNoteVMs and slot 2 holds the container view model, so each case
        // casts to the matching type.
        return onChangeViewModelGetPublicNoteVM((com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNoteVM) object, fieldId);
      case 1 :
        return onChangeViewModelGetPressNoteVM((com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNoteVM) object, fieldId);
      case 2 :
        return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNotesContainerVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGetPublicNoteVM(com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNoteVM ViewModelGetPublicNoteVM, int fieldId) {
    // A whole-object change on the public note view model sets 0x1, which matches only the 0xd
    // mask, so only the public include is updated.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetPressNoteVM(com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNoteVM ViewModelGetPressNoteVM, int fieldId) {
    // Sets 0x2, which matches only 0xe, so only the press include is updated.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNotesContainerVM ViewModel, int fieldId) {
    // Sets 0x4, which both masks contain, so both note view models are fetched again.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
    com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNoteVM viewModelGetPublicNoteVM = null;
    com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNoteVM viewModelGetPressNoteVM = null;
    com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNotesContainerVM viewModel = mViewModel;

    // 0xf covers all four bits, so this block runs whenever any bit is set.
    if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only 0x2 is set, 0x2 AND 0xd is 0, so the public note view model is
            // neither read again nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPublicNoteVM()
                    viewModelGetPublicNoteVM = viewModel.getPublicNoteVM();
                }
                // Observes the current public note view model in slot 0, or nothing when the
                // container view model is null.
                updateRegistration(0, viewModelGetPublicNoteVM);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPressNoteVM()
                    viewModelGetPressNoteVM = viewModel.getPressNoteVM();
                }
                // Observes the current press note view model in slot 1, replacing the one observed
                // before.
                updateRegistration(1, viewModelGetPressNoteVM);
            }
    }
        if ((dirtyFlags & 0xeL) != 0) {

            // The child's setViewModel marks the child dirty; the actual view update happens in
            // executeBindingsOn below.
            this.pressNoteBinding.setViewModel(viewModelGetPressNoteVM);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.publicNoteBinding.setViewModel(viewModelGetPublicNoteVM);
        }
    // Runs any pending bindings of the includes in this same pass, after their view models were
    // set above.
    executeBindingsOn(pressNoteBinding);
    executeBindingsOn(publicNoteBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
