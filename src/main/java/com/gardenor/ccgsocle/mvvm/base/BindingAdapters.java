/*
 * Static data binding adapters that map custom layout attributes onto view setters: image loading
 * through GlideLoader, QR code generation, listener wiring and property setters for the project's
 * custom views. Data binding calls the matching adapter each time a bound expression yields a new
 * value, passing the view declared in the layout and that value.
 */
package com.gardenor.ccgsocle.mvvm.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gardenor.ccgsocle.utils.GlideLoader;
import com.gardenor.ccgsocle.views.base.AlertButton;
import com.gardenor.ccgsocle.views.base.IconedEditText;
import com.gardenor.ccgsocle.views.base.RoundedButton;
import com.gardenor.ccgsocle.views.settings.NotificationSwitchView;
import com.gardenor.util.view.font.FontTextView;

import net.glxn.qrgen.android.QRCode;

public class BindingAdapters {

    @BindingAdapter("spannedText")
    public static void setSpannedText(FontTextView textView, Spanned spannedText) {
        textView.setText(spannedText);
    }

    @BindingAdapter({"image"})
    public static void setPoster(ImageView imageView, String imageUrl) {
        // Glide loads asynchronously and delivers into the view when ready; the view's context
        // ties the request to it.
        GlideLoader.load(imageView.getContext(), imageUrl).into(imageView);
    }

    @BindingAdapter({"qrCodeTicket"})
    public static void setQrCodeTicket(ImageView imageView, String qrCodeTickedUrl) {
        // Builds a 700 by 700 pixel QR bitmap from the string on the calling thread; FIT_CENTER
        // scales it into the view's bounds and keeps it square.
        Bitmap bitmap = QRCode.from(qrCodeTickedUrl).withSize(700, 700).bitmap();
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * "qrCode" is an alias of "qrCodeTicket", so both attribute names produce the same bitmap.
     */
    @BindingAdapter({"qrCode"})
    public static void setQrCode(ImageView imageView, String qrCodeTickedUrl) {
        setQrCodeTicket(imageView, qrCodeTickedUrl);
    }

    @BindingAdapter({"drawable"})
    public static void setDrawable(ImageView imageView, Drawable drawable) {
        // A null drawable leaves the current image in place rather than clearing it; mutate gives
        // this drawable its own state, so later tint or alpha changes don't spread to other
        // drawables sharing its constant state.
        if (drawable != null) {
            drawable.mutate();
            imageView.setImageDrawable(drawable);
        }
    }

    @BindingAdapter({"imageCenterCropped"})
    public static void setImageCenterCropped(ImageView imageView, String imageUrl) {
        // centerCrop scales the image to fill the whole view and crops whatever overflows.
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        GlideLoader.load(imageView.getContext(), imageUrl).apply(options).into(imageView);
    }

    @BindingAdapter({"roundedImage"})
    public static void setRoundedImage(final ImageView imageView, String picture) {
        // Loaded as a bitmap so the result can be wrapped in a RoundedBitmapDrawable. Overriding
        // setResource replaces the target's default placement with the circular version.
        GlideLoader.loadAsBitmap(imageView.getContext(), picture).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    @BindingAdapter("onCheckedChangeListener")
    public static void setOnCheckedChangeListener(CheckBox view, CompoundButton.OnCheckedChangeListener listener) {
        view.setOnCheckedChangeListener(listener);
    }

    @BindingAdapter("textChangeListener")
    public static void addTextChangedListener(IconedEditText editText, TextWatcher watcher) {
        // Adds the watcher alongside any already registered on the view rather than replacing
        // them.
        editText.addTextChangedListener(watcher);
    }

    @BindingAdapter("textFocusChangeListener")
    public static void addTextFocusChangeListener(IconedEditText editText, View.OnFocusChangeListener listener) {
        // The listener goes on the inner EditText returned by getEditText, not on the
        // IconedEditText wrapper.
        editText.getEditText().setOnFocusChangeListener(listener);
    }

    @BindingAdapter("alertClick")
    public static void onAlertButtonClick(AlertButton alertButton, AlertButton.OnClickListener listener) {
        alertButton.setOnClickListener(listener);
    }

    @BindingAdapter("longClick")
    public static void setOnLongClickListener(View view, View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }

    @BindingAdapter("text")
    public static void setEditText(IconedEditText editText, String value) {
        editText.setText(value);
    }

    @BindingAdapter("switchText")
    public static void setText(NotificationSwitchView switchView, String value) {
        switchView.setText(value);
    }

    @BindingAdapter("icon")
    public static void setIcon(NotificationSwitchView switchView, Drawable drawable) {
        switchView.setIcon(drawable);
    }

    @BindingAdapter("checked")
    public static void setIsChecked(NotificationSwitchView switchView, boolean checked) {
        switchView.setChecked(checked);
    }

    @BindingAdapter("onCheckChanged")
    public static void setOnCheckChangedListener(NotificationSwitchView switchView, CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckChangeListener(listener);
    }

    @BindingAdapter("enabled")
    public static void setEnabled(RoundedButton button, boolean enabled) {
        // Clickable follows enabled, so re-enabling the button also makes it clickable again.
        button.setEnabled(enabled);
        button.setClickable(enabled);
    }
}
