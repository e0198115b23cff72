/*
 * Header view that inflates a layout with login and sign-up buttons and makes each button open its
 * screen through LoginActivity.openMe or SignupActivity.openMe with this view's context. The three
 * constructors only forward to CustomLayout, and all setup sits in init.
 */
package com.gardenor.ccgsocle.views.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.authentication.LoginActivity;
import com.gardenor.ccgsocle.activities.authentication.SignupActivity;
import com.gardenor.ccgsocle.views.base.CustomLayout;
import com.gardenor.ccgsocle.views.base.RoundedButton;

public class LogoutDrawerHeaderView extends CustomLayout {

    public LogoutDrawerHeaderView(final Context context) {
        super(context);
    }

    public LogoutDrawerHeaderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public LogoutDrawerHeaderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attributeSet) {
        // Inflating with this view as root attaches the layout's children to it, so the lookups
        // below can find both buttons; the attribute set is never read.
        inflate(getContext(), R.layout.view_drawer_header_logout, this);

        final RoundedButton signUpButton = findViewById(R.id.signup_button);
        final RoundedButton loginButton = findViewById(R.id.login_button);

        // Each listener reads getContext when the click happens, not when it is attached.
        loginButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                LoginActivity.openMe(getContext());
            }
        });
        signUpButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                SignupActivity.openMe(getContext());
            }
        });
    }
}
