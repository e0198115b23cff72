/*
 * Binds view_movie_showtimes: it maps the root, the content layout, the included item_tabs binding
 * and three views found by id. It observes the MovieShowtimeSectionVM and the TabsVM it returns,
 * sets the root's visibility from the section view model and hands the TabsVM to the tabs include.
 * Dirty bits: 0x1 TabsVM changed, 0x2 tabs binding changed, 0x4 section view model changed, 0x8
 * full invalidation. Mask 0xd drives the tabs update and 0xc drives the visibility, so a TabsVM
 * change alone leaves the visibility untouched.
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

public class ViewMovieShowtimesBindingImpl extends ViewMovieShowtimesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots; the item_tabs include sits under the content layout at index 1 and goes into slot
    // 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"item_tabs"},
            new int[] {2},
            new int[] {R.layout.item_tabs});
    // These views carry no binding expressions, so they are found by id and placed in slots 3 to
    // 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.schedules_container, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.error_view, 5);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ViewMovieShowtimesBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // The views array holds: 0 root, 1 content, 2 tabs binding, 3 schedules container, 4 progress
    // bar, 5 error view.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
  }
  private ViewMovieShowtimesBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _views) {
    // declare Views in the order of viewsToBeBound
    super(_bindingComponent, _root, 3, 
      (android.widget.LinearLayout) _views[1],
      (com.gardenor.ccgsocle.views.base.ErrorView) _views[5],
      (android.widget.ProgressBar) _views[4],
      (android.widget.LinearLayout) _views[3],
      (com.gardenor.ccgsocle.databinding.ItemTabsBinding) _views[2]
    );
    // fields
    this.content.setTag(null);
    this.rootLayout = (LinearLayout) _views[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // runs immediate bindings.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x8, which is inside both 0xd and 0xc, so the visibility and the tabs view
        // model are both written on the next pass.
        mDirtyFlags = 0x8L;
    }
    // The tabs include is invalidated as well, so its own views refresh too.
    tabs.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also pending when the tabs include has unfinished work of its own.
    if (tabs.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 3 is the id of the viewModel variable
      if (3 == variableId) {
        setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieShowtimeSectionVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }


    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieShowtimeSectionVM ViewModel) {
        // The section view model takes slot 2; slot 0 follows its TabsVM and is moved in
        // executeBindings.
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
    // Passes the owner on to the tabs include, so both bindings share the same owner.
    this.tabs.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the TabsVM, slot 1 the tabs binding and slot 2 the section view model.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTabsVM((com.gardenor.ccgsocle.mvvm.listing.ondisplay.TabsVM) object, fieldId);
      case 1 :
        return onChangeTabs((com.gardenor.ccgsocle.databinding.ItemTabsBinding) object, fieldId);
      case 2 :
        return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieShowtimeSectionVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTabsVM(com.gardenor.ccgsocle.mvvm.listing.ondisplay.TabsVM ViewModelTabsVM, int fieldId) {
    // Sets 0x1, which matches 0xd but not 0xc: the TabsVM is read again and passed to the tabs
    // include, and the visibility is not read again.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTabs(com.gardenor.ccgsocle.databinding.ItemTabsBinding Tabs, int fieldId) {
    // 0x2 is in neither 0xd nor 0xc, so it only leads to the executeBindingsOn(tabs) call at the
    // end of the pass.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieShowtimeSectionVM ViewModel, int fieldId) {
    // Sets 0x4, which is in both masks, so the visibility and the tabs view model are both
    // refreshed.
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
    com.gardenor.ccgsocle.mvvm.listing.ondisplay.TabsVM viewModelTabsVM = null;
    com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieShowtimeSectionVM viewModel = mViewModel;
    int viewModelShowtimeSectionVisibility = 0;

    // 0xd matches a TabsVM change, a section view model change or a full invalidation.
    if ((dirtyFlags & 0xdL) != 0) {



            if (viewModel != null) {
                    // read viewModel.tabsVM
                    viewModelTabsVM = viewModel.getTabsVM();
            }
            // Observes the current TabsVM in slot 0, or nothing when the section view model is
            // null, so later TabsVM changes set 0x1.
            updateRegistration(0, viewModelTabsVM);
            // Visibility is read again only for a section view model change or a full
            // invalidation; otherwise it keeps the default of 0, which is not written.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showtimeSectionVisibility
                        viewModelShowtimeSectionVisibility = viewModel.getShowtimeSectionVisibility();
                    }
            }
    }
        if ((dirtyFlags & 0xcL) != 0) {

            this.rootLayout.setVisibility(viewModelShowtimeSectionVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The tabs binding marks itself dirty; its views are updated by the executeBindingsOn
            // call below.
            this.tabs.setViewModel(viewModelTabsVM);
        }
    // Runs the tabs include's pending bindings in this same pass, after its view model was set.
    executeBindingsOn(tabs);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
