package com.gardenor.ccgsocle.views.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A form field: an edit text that takes android:hint and android:inputType, and shows an error
 * icon with its message while the value is invalid.
 */
public class IconedEditText extends LinearLayout {

    // sorted by attribute id, as obtainStyledAttributes needs
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.inputType};

    private EditText mEditText;

    public IconedEditText(Context context) {
        super(context);
        init(null);
    }

    public IconedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public IconedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mEditText = new AppCompatEditText(getContext());
        TypedArray ta = getContext().obtainStyledAttributes(attrs, ATTRS);
        mEditText.setHint(ta.getText(0));
        if (ta.hasValue(1)) {
            mEditText.setInputType(ta.getInt(1, 0));
        }
        ta.recycle();
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Leaves the field alone when it already holds this value, so typing keeps its cursor.
     */
    public void setText(String text) {
        if (!TextUtils.equals(text, mEditText.getText())) {
            mEditText.setText(text);
        }
    }

    public void addTextChangedListener(TextWatcher watcher) {
        mEditText.addTextChangedListener(watcher);
    }

    public void showError(String error) {
        mEditText.setError(error);
    }

    public void hideError() {
        mEditText.setError(null);
    }
}
