package com.gardenor.core.base.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens.
 */
public class EasyBaseActivity extends AppCompatActivity {
}
