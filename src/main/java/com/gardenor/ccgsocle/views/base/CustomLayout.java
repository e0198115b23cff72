package com.gardenor.ccgsocle.views.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A frame that builds its content in {@link #init(AttributeSet)}, called once by every
 * constructor (with null attributes when built from code). A subclass may give its own layout
 * params through {@link #createLayoutParams()}.
 */
public abstract class CustomLayout extends FrameLayout {

    public CustomLayout(Context context) {
        super(context);
        setUp(null);
    }

    public CustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(attrs);
    }

    public CustomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp(attrs);
    }

    public CustomLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setUp(attrs);
    }

    private void setUp(AttributeSet attrs) {
        init(attrs);
        ViewGroup.LayoutParams params = createLayoutParams();
        if (params != null) {
            setLayoutParams(params);
        }
    }

    /**
     * Inflates or builds the children into this view.
     */
    protected abstract void init(AttributeSet attrs);

    /**
     * @return the layout params this view sets on itself, or null to keep those of its parent
     */
    protected ViewGroup.LayoutParams createLayoutParams() {
        return null;
    }
}
