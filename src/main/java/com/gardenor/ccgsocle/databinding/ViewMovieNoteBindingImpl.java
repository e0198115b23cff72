/*
 * Concrete binding for view_movie_note: it pulls the root LinearLayout and child views out of the
 * inflated hierarchy, observes one MovieNoteVM, and writes its origin text, formatted note,
 * visibility and numeric note into the views. Two dirty bits are used: 0x1 for view model changes
 * and 0x2 for a full invalidation. setViewModel and whole-object change notices set 0x1 and
 * request a rebind. executeBindings takes and clears the bits under the lock, then refreshes all
 * four targets if either bit is set.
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

public class ViewMovieNoteBindingImpl extends ViewMovieNoteBinding {

  /**
   * The layout includes no other layouts, so there is nothing to map into child bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The container has no binding expression, so it is found by its id and placed in slot 4 of
    // the five-slot views array.
    sViewsWithIds.put(R.id.five_star_view_container, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ViewMovieNoteBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // mapBindings returns the views indexed as the private constructor expects: 0 root, 1
    // noteOrigin, 2 star view, 3 grade, 4 container.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
  }
  private ViewMovieNoteBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _views) {
    // declare Views in the order of viewsToBeBound
    super(_bindingComponent, _root, 1, 
      (com.gardenor.ccgsocle.views.base.FiveStarsView) _views[2],
      (androidx.cardview.widget.CardView) _views[4],
      (com.gardenor.util.view.font.FontTextView) _views[3],
      (com.gardenor.util.view.font.FontTextView) _views[1]
    );
    // fields
    this.fiveStarView.setTag(null);
    // Tags are cleared once the views are mapped; setRootTag then attaches this binding to the
    // root view.
    this.grade.setTag(null);
    // The root is bound too, since its visibility follows the view model, so it is kept in a
    // private field.
    this.rootLayout = (LinearLayout) _views[0];
    this.rootLayout.setTag(null);
    this.noteOrigin.setTag(null);
    setRootTag(_root);
    // runs immediate bindings.
    invalidateAll();
  }

  /**
   * Replaces any pending bits with 0x2, which falls inside the 0x3 mask checked in
   * executeBindings, so every target refreshes on the next pass.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Only this binding's own bits are checked, because this layout has no includes.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for any other id, so callers can tell that the variable does not belong to this
   * layout; a value of the wrong type fails the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 3 is the id of the viewModel variable
      if (3 == variableId) {
        setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNoteVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }


    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNoteVM ViewModel) {
        // Moves observation slot 0 to the new view model, so the previous one no longer marks this
        // binding dirty; null leaves the slot empty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is the viewModel variable, matching setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed slot.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNoteVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNoteVM ViewModel, int fieldId) {
    // Only field id 0 marks the binding dirty; notices for any other field id return false and
    // change nothing.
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
    // The bits are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are written to the views when the view model is null.
    java.lang.String viewModelGetOrigin = null;
    java.lang.String viewModelGetFormattedNote = null;
    com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNoteVM viewModel = mViewModel;
    int viewModelNoteVisibility = 0;
    double viewModelNote = 0.0;

    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.origin
                    viewModelGetOrigin = viewModel.getOrigin(getRoot().getContext());
                    // read viewModel.formattedNote
                    viewModelGetFormattedNote = viewModel.getFormattedNote();
                    // read viewModel.noteVisibility
                    viewModelNoteVisibility = viewModel.getNoteVisibility();
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                }
    }
    // Same mask as above, so the values just read and the views written always go together.
    if ((dirtyFlags & 0x3L) != 0) {

        // The star view gets its note through a static setter on MovieNoteVM and not through a
        // method on the view.
        com.gardenor.ccgsocle.mvvm.viewmodels.movie.note.MovieNoteVM.setFiveStarsViewNote(this.fiveStarView, viewModelNote);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grade, viewModelGetFormattedNote);
        // The whole note row is shown or hidden, so with the default of 0 and a null view model
        // the row stays visible.
        this.rootLayout.setVisibility(viewModelNoteVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteOrigin, viewModelGetOrigin);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
