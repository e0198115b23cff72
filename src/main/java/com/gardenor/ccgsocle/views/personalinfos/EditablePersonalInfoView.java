/*
 * A compound view that inflates an icon plus an editable text field, fills both through setData
 * and reads the edited text back through getText. The EditText is looked up in setData rather than
 * in init, so setData must run before getText.
 */
package com.gardenor.ccgsocle.views.personalinfos;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.views.base.CustomLayout;

public class EditablePersonalInfoView extends CustomLayout {
    private EditText mEditText;

    public EditablePersonalInfoView(Context context) {
        super(context);
    }

    public EditablePersonalInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditablePersonalInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_editable_personal_info, this);
    }

    /**
     * The icon is resolved through ContextCompat from the drawable resource id. The field is
     * filled with the given non-null text, which replaces any earlier edits.
     */
    public void setData(@NonNull String text, @DrawableRes int imgResourceId){
        ((ImageView)findViewById(R.id.icon)).setImageDrawable(ContextCompat.getDrawable(getContext(), imgResourceId));
        mEditText = findViewById(R.id.edittext);
        mEditText.setText(text);
    }

    /**
     * This reads whatever the user has typed so far, not the text passed to setData.
     */
    public String getText(){
        return mEditText.getText().toString();
    }

}
