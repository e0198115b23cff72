/*
 * A toolbar that inflates the home toolbar layout and overrides the base layout params so its
 * width is three quarters of the screen and its height wraps its content.
 */
package com.gardenor.ccgsocle.views.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.views.base.CustomLayout;
import com.gardenor.util.screen.ScreenUtil;

public class HomeToolbar extends CustomLayout {
    public HomeToolbar(Context context) {
        super(context);
    }

    public HomeToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.toolbar_home, this);
    }


    @Override
    protected ViewGroup.LayoutParams createLayoutParams() {
        // The division runs before the multiplication. For example, 1080 px gives 270 * 3 = 810,
        // and 1082 px also gives 270 * 3 = 810 because the remainder is dropped first.
        return new ViewGroup.LayoutParams((ScreenUtil.getScreenWidth(getContext()) /4)*3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
