/*
 * Gives typed access to the showtime detail layout: its root container, five action buttons, text
 * fields for title, theater, date, time and amenities, the poster and three further images, and a
 * bindable view model slot. The static inflate and bind methods all resolve to
 * fragment_showtime_detail and cast the result to this type. The subclass supplies setViewModel
 * and the actual value and listener bindings. The guideline and certificate text fields are
 * nullable, and the subclass passes null for both.
 */
package com.gardenor.ccgsocle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM;
import com.gardenor.ccgsocle.views.base.RoundedButton;
import com.gardenor.util.view.font.FontTextView;

public abstract class FragmentShowtimeDetailBinding extends ViewDataBinding {
  /**
   * Root container of the layout; the subclass takes it from bindings slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout baseContent;

  @NonNull
  public final RoundedButton btAddToCalendar;

  @NonNull
  public final RoundedButton btDirections;

  @NonNull
  public final RoundedButton btPurchase;

  @NonNull
  public final RoundedButton btShare;

  @NonNull
  public final RoundedButton btShareFacebook;

  @NonNull
  public final FontTextView date;

  /**
   * The subclass in this document passes a literal null here, so any code reading this field must
   * check it first.
   */
  @Nullable
  public final Guideline guidelineVerMiddle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final FontTextView movieTitle;

  @NonNull
  public final FontTextView theaterName;

  @NonNull
  public final FontTextView tvAmenities;

  /**
   * Also null from that subclass; the certificate image and its visibility are bound to a private
   * image view in the subclass instead of this field.
   */
  @Nullable
  public final FontTextView tvCertificate;

  @NonNull
  public final FontTextView tvTime;

  /**
   * Set only through setViewModel; until then it is null, and getViewModel returns it unchanged.
   */
  @Bindable
  protected ShowtimeFragmentVM mViewModel;

  /**
   * Parameter order matters: the subclass passes views by position from its bindings array, so
   * reordering here without changing its super call would assign the wrong views to the fields.
   */
  protected FragmentShowtimeDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout baseContent,
      RoundedButton btAddToCalendar, RoundedButton btDirections, RoundedButton btPurchase,
      RoundedButton btShare, RoundedButton btShareFacebook, FontTextView date,
      Guideline guidelineVerMiddle, ImageView imageView, ImageView imageView2, ImageView imageView3,
      ImageView moviePoster, FontTextView movieTitle, FontTextView theaterName,
      FontTextView tvAmenities, FontTextView tvCertificate, FontTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContent = baseContent;
    this.btAddToCalendar = btAddToCalendar;
    this.btDirections = btDirections;
    this.btPurchase = btPurchase;
    this.btShare = btShare;
    this.btShareFacebook = btShareFacebook;
    this.date = date;
    this.guidelineVerMiddle = guidelineVerMiddle;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.moviePoster = moviePoster;
    this.movieTitle = movieTitle;
    this.theaterName = theaterName;
    this.tvAmenities = tvAmenities;
    this.tvCertificate = tvCertificate;
    this.tvTime = tvTime;
  }

  /**
   * The subclass implementation registers the model for change notifications, marks the values
   * dirty, notifies observers and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ShowtimeFragmentVM viewModel);

  @Nullable
  public ShowtimeFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShowtimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated root to root; false with a non-null root only borrows its
   * layout params.
   */
  @NonNull
  public static FragmentShowtimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentShowtimeDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_showtime_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowtimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShowtimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and never attached: the caller must add getRoot() to a container itself.
    return (FragmentShowtimeDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_showtime_detail, null, false, component);
  }

  public static FragmentShowtimeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view inflated elsewhere from this layout; an existing binding already stored on the view
   * is returned rather than a new one.
   */
  public static FragmentShowtimeDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentShowtimeDetailBinding)bind(component, view, R.layout.fragment_showtime_detail);
  }
}
