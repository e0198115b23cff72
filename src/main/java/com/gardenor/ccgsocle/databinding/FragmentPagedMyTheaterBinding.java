/*
 * Declares the binding for the fragment_paged_my_theater layout. It exposes the container, loader,
 * pager and tab views and the PagedMyTheaterVM variable. The static inflate and bind methods all
 * go through DataBindingUtil with that layout id, and they use the default binding component when
 * none is given. Subclasses supply setViewModel, which stores the model and schedules the rebind.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.PagedMyTheaterVM;

public abstract class FragmentPagedMyTheaterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ViewPager theaterPager;

  @NonNull
  public final TabLayout theaterTabs;

  @Bindable
  protected PagedMyTheaterVM mViewModel;

  protected FragmentPagedMyTheaterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ProgressBar loader, ViewPager theaterPager, TabLayout theaterTabs) {
    // _localFieldCount tells the base class how many observable objects this binding may register,
    // one slot each.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loader = loader;
    this.theaterPager = theaterPager;
    this.theaterTabs = theaterTabs;
  }

  public abstract void setViewModel(@Nullable PagedMyTheaterVM viewModel);

  @Nullable
  public PagedMyTheaterVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPagedMyTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads that take no component fall back to DataBindingUtil's default component, so
    // custom adapters set globally still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPagedMyTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the new view is added to root. Root is still used for layout
    // parameters when it is given.
    return DataBindingUtil.<FragmentPagedMyTheaterBinding>inflate(inflater, R.layout.fragment_paged_my_theater, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagedMyTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPagedMyTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return DataBindingUtil.<FragmentPagedMyTheaterBinding>inflate(inflater, R.layout.fragment_paged_my_theater, null, false, component);
  }

  public static FragmentPagedMyTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPagedMyTheaterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding for a view that was already inflated from fragment_paged_my_theater and
    // casts it to this type.
    return (FragmentPagedMyTheaterBinding)bind(component, view, R.layout.fragment_paged_my_theater);
  }
}
