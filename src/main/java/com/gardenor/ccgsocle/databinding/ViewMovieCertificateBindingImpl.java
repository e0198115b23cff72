/*
 * Binds a MovieCertificateVM to a LinearLayout root that holds the warningTitle ImageView. Setting
 * the view model, or a whole-object change from it, sets dirty bit 0x1; invalidateAll sets 0x2. On
 * either bit executeBindings reads the image, visibility and spoken description from the view
 * model, two of them through the root's Context, and applies all three to warningTitle.
 * mDirtyFlags is the state these methods share, and they change it under synchronized(this).
 */
package com.gardenor.ccgsocle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewMovieCertificateBindingImpl extends ViewMovieCertificateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewMovieCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is warningTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewMovieCertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            );
        // The root is kept privately because the base class exposes only warningTitle.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.warningTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone passes the 0x3 mask, so every attribute is
                // rewritten.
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
            setViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieCertificateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieCertificateVM ViewModel) {
        // Registers the new model as local field 0 so its notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 3, the viewModel, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieCertificateVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieCertificateVM ViewModel, int fieldId) {
        // Notifications for a single property id return false and cause no rebind.
        if (fieldId == com.gardenor.ccgsocle.BR._all) {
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
            // The flags are taken and cleared in one locked step so that a concurrent change
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelCertificateImg = null;
        int viewModelVisibility = 0;
        java.lang.String viewModelCertificatContentDescription = null;
        com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieCertificateVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the defaults apply: a null drawable, visibility 0
                // (View.VISIBLE) and a null description.
                if (viewModel != null) {
                    // read viewModel.getCertificateImg(getRoot().getContext())
                    viewModelCertificateImg = viewModel.getCertificateImg(getRoot().getContext());
                    // read viewModel.getVisibility()
                    viewModelVisibility = viewModel.getVisibility();
                    // read viewModel.getCertificatVoice(getRoot().getContext())
                    viewModelCertificatContentDescription = viewModel.getCertificatVoice(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through the shared BindingAdapters.setDrawable rather than an
            // ImageView setter.
            com.gardenor.ccgsocle.mvvm.base.BindingAdapters.setDrawable(this.warningTitle, viewModelCertificateImg);
            this.warningTitle.setVisibility(viewModelVisibility);
            // The description is set only when the build SDK is at least 4, the API level that
            // added View.setContentDescription.
            if (getBuildSdkInt() >= 4) {
                this.warningTitle.setContentDescription(viewModelCertificatContentDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
