/*
 * Declares the typed binding for the view_common_block_my_theater layout. It holds final
 * references to the block's buttons, layouts and text views, plus a bindable
 * CommonBlockMyTheaterVM slot. A concrete subclass supplies setViewModel and the actual view
 * updates. Callers get an instance from the inflate overloads, which create the views from the
 * layout, or from bind, which attaches to a view that already exists. Every path goes through
 * DataBindingUtil with either the supplied DataBindingComponent or the default one.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater.CommonBlockMyTheaterVM;
import com.gardenor.ccgsocle.views.base.AutoAlertButton;
import com.gardenor.ccgsocle.views.base.RoundedButton;
import com.gardenor.util.view.font.FontTextView;

public abstract class ViewCommonBlockMyTheaterBinding extends ViewDataBinding {
  @NonNull
  public final AutoAlertButton alertButton;

  @NonNull
  public final RoundedButton buttonContact;

  @NonNull
  public final RoundedButton buttonRoute;

  @NonNull
  public final LinearLayout commonPart;

  @NonNull
  public final LinearLayout llCinemaAttributes;

  @NonNull
  public final FontTextView technicDetails;

  @NonNull
  public final FontTextView theaterAddress;

  @NonNull
  public final FontTextView theaterPhone;

  /**
   * Holds the current view model. The subclass's setViewModel writes it and getViewModel returns
   * it, so it is null until a model has been set.
   */
  @Bindable
  protected CommonBlockMyTheaterVM mViewModel;

  /**
   * Receives the views that the subclass has already located and stores them in the public fields.
   * _localFieldCount is the number of observable slots the subclass tracks, and it is passed on to
   * ViewDataBinding.
   */
  protected ViewCommonBlockMyTheaterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AutoAlertButton alertButton, RoundedButton buttonContact,
      RoundedButton buttonRoute, LinearLayout commonPart, LinearLayout llCinemaAttributes,
      FontTextView technicDetails, FontTextView theaterAddress, FontTextView theaterPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertButton = alertButton;
    this.buttonContact = buttonContact;
    this.buttonRoute = buttonRoute;
    this.commonPart = commonPart;
    this.llCinemaAttributes = llCinemaAttributes;
    this.technicDetails = technicDetails;
    this.theaterAddress = theaterAddress;
    this.theaterPhone = theaterPhone;
  }

  /**
   * The concrete binding implements this. Besides storing the model, it registers the model for
   * change notifications and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CommonBlockMyTheaterVM viewModel);

  @Nullable
  public CommonBlockMyTheaterVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated hierarchy is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ViewCommonBlockMyTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCommonBlockMyTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ViewCommonBlockMyTheaterBinding) DataBindingUtil.inflate(inflater, R.layout.view_common_block_my_theater, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewCommonBlockMyTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned hierarchy is detached and has no parent layout
    // parameters until a caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCommonBlockMyTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewCommonBlockMyTheaterBinding) DataBindingUtil.inflate(inflater, R.layout.view_common_block_my_theater, null, false, bindingComponent);
  }

  /**
   * Attaches to a view that was already inflated from view_common_block_my_theater, using the
   * default component. The view must come from that layout, or the cast in the other overload
   * fails.
   */
  public static ViewCommonBlockMyTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCommonBlockMyTheaterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewCommonBlockMyTheaterBinding)bind(bindingComponent, view, R.layout.view_common_block_my_theater);
  }
}
