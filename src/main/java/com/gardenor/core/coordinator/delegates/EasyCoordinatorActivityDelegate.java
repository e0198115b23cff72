package com.gardenor.core.coordinator.delegates;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gardenor.core.R;
import com.gardenor.core.coordinator.interfaces.IEasyCoordinatorActivity;
import com.gardenor.core.coordinator.models.EasyToolbarParams;
import com.gardenor.core.coordinator.views.EasyCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Builds the screen of an {@link IEasyCoordinatorActivity}: an {@link EasyCoordinatorLayout}
 * (id {@code easy_coordinator_layout}) holding an app bar with a toolbar ({@code easy_toolbar})
 * set from {@link IEasyCoordinatorActivity#createToolbarParams()}, and a content container
 * ({@code easy_content}) under it, into which {@link IEasyCoordinatorActivity#getContentFragment()}
 * is added.
 */
public class EasyCoordinatorActivityDelegate {

    private AppCompatActivity mActivity;
    private IEasyCoordinatorActivity mCoordinatorActivity;
    private EasyCoordinatorLayout mCoordinatorLayout;
    private Toolbar mToolbar;
    private Fragment mContentFragment;

    /**
     * Only keeps the activity: it may be called from the activity's constructor.
     */
    public <A extends AppCompatActivity & IEasyCoordinatorActivity> void init(A activity) {
        mActivity = activity;
        mCoordinatorActivity = activity;
    }

    /**
     * To call from the activity's onCreate, after super.onCreate: sets the content view, the
     * toolbar, and the content fragment, which is added on the first creation only and found
     * again after a recreation.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        int layoutId = mCoordinatorActivity.getLayoutId();
        mActivity.setContentView(layoutId != 0 ? layoutId : getDefaultLayoutId());
        mCoordinatorLayout = mActivity.findViewById(R.id.easy_coordinator_layout);
        mToolbar = mActivity.findViewById(R.id.easy_toolbar);

        EasyToolbarParams params = mCoordinatorActivity.createToolbarParams();
        if (params != null) {
            if (params.toolbarCustomView != null) {
                mToolbar.setTitle("");
                mToolbar.addView(params.toolbarCustomView);
            }
            if (params.title != null) {
                mToolbar.setTitle(params.title);
            }
            ((AppBarLayout.LayoutParams) mToolbar.getLayoutParams()).setScrollFlags(params.isCollapsing
                    ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                    : 0);
        }

        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        if (savedInstanceState == null) {
            mContentFragment = mCoordinatorActivity.getContentFragment();
            if (mContentFragment != null) {
                fragmentManager.beginTransaction().add(R.id.easy_content, mContentFragment).commit();
            }
        } else {
            mContentFragment = fragmentManager.findFragmentById(R.id.easy_content);
        }
    }

    @LayoutRes
    protected int getDefaultLayoutId() {
        return R.layout.easy_activity_coordinator;
    }

    protected AppCompatActivity getActivity() {
        return mActivity;
    }

    public Toolbar getEasyToolbar() {
        return mToolbar;
    }

    public EasyCoordinatorLayout getEasyCoordinatorLayout() {
        return mCoordinatorLayout;
    }

    /**
     * @return the content fragment added (or found again) by onCreate
     */
    @Nullable
    public Fragment getCreatedContentFragment() {
        return mContentFragment;
    }
}
