/*
 * A reusable alert dialog whose title, message, button labels, optional multiple-choice list and
 * theme are all stored in the fragment arguments, so a recreated instance rebuilds the same
 * dialog. The static factories fill the arguments, and onCreateDialog reads them back into an
 * AlertDialog.Builder. Button and choice clicks are forwarded to listeners set through the two
 * setters. Listeners live only in fields, so a recreated instance has none until they are set
 * again, and clicks go unreported until then.
 */
package com.gardenor.ccgsocle.fragments.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

public class OrientableDialogFragment extends AppCompatDialogFragment {

    public static final int NOTHING = -1;

    /**
     * Argument keys, protected so that subclasses can read the same bundle or add to it.
     */
    protected static final String TITLE_KEY = "title";
    protected static final String MESSAGE_KEY = "message";
    protected static final String STYLE_KEY = "style";
    protected static final String POSITIVE_BUTTON_KEY = "positive_button";
    protected static final String NEGATIVE_BUTTON_KEY = "negative_button";
    protected final static String MULTIPLE_CHOICE_ITEMS_KEY = "multiple_choice_items";
    protected final static String SELECTED_CHOICES = "selectedChoices";

    private OrientableDialogMultipleChoicesListener mOrientableDialogMultipleChoicesListener;
    private OrientableDialogButtonListener mOrientableDialogButtonListener;

    /**
     * Null arrays are stored as given; the list is added only when both arrays are non-null and
     * the selection array is non-empty.
     */
    public static OrientableDialogFragment getMultipleChoiceInstance(String title,
                                                                     String message,
                                                                     @Nullable String positiveButton,
                                                                     @Nullable String negativeButton,
                                                                     String[] multipleChoiceItems,
                                                                     boolean[] selectedChoices,
                                                                     @StyleRes int style) {

        OrientableDialogFragment dialogFragment = new OrientableDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(MESSAGE_KEY, message);
        args.putString(POSITIVE_BUTTON_KEY, positiveButton);
        args.putString(NEGATIVE_BUTTON_KEY, negativeButton);
        args.putStringArray(MULTIPLE_CHOICE_ITEMS_KEY, multipleChoiceItems);
        args.putBooleanArray(SELECTED_CHOICES, selectedChoices);
        // A style of 0 means no explicit theme, and onCreateDialog then builds with the activity's
        // default.
        args.putInt(STYLE_KEY, style);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public static OrientableDialogFragment getInstance(String title,
                                                       String message,
                                                       @Nullable String positiveButton,
                                                       @Nullable String negativeButton,
                                                       @StyleRes int style) {
        // Passes null for both arrays, so dialogs from this factory never show a choice list.
        return getMultipleChoiceInstance(title, message, positiveButton, negativeButton, null, null, style);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        String title = bundle.getString(TITLE_KEY);
        String message = bundle.getString(MESSAGE_KEY);
        String positiveButton = bundle.getString(POSITIVE_BUTTON_KEY);
        String negativeButton = bundle.getString(NEGATIVE_BUTTON_KEY);
        String[] multipleChoiceItems = bundle.getStringArray(MULTIPLE_CHOICE_ITEMS_KEY);
        boolean[] selectedChoices = bundle.getBooleanArray(SELECTED_CHOICES);
        // getInt returns 0 when the key is missing, which falls into the no-theme branch below.
        int style = bundle.getInt(STYLE_KEY);

        AlertDialog.Builder builder;
        if (style == 0) {
            builder = new AlertDialog.Builder(getActivity());
        } else {
            builder = new AlertDialog.Builder(getActivity(), style);
        }

        // Unlike the message and the buttons, the title is set without an emptiness check.
        builder.setTitle(title);

        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }

        // A null or empty label leaves the button out entirely, so its listener method is never
        // called. For example, getInstance(title, msg, "OK", null, style) gives a single positive
        // button.
        if (!TextUtils.isEmpty(positiveButton)) {
            builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // AlertDialog closes itself after a button click whether or not a listener is
                    // set; the listener only learns of the click.
                    if (mOrientableDialogButtonListener != null) {
                        mOrientableDialogButtonListener.onDialogPositiveButtonClicked(dialog);
                    }
                }
            });
        }

        if (!TextUtils.isEmpty(negativeButton)) {
            builder.setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mOrientableDialogButtonListener != null) {
                        mOrientableDialogButtonListener.onDialogNegativeButtonClicked(dialog);
                    }
                }
            });
        }

        // The two arrays are matched by index: item i starts checked when selectedChoices[i] is
        // true. An empty selection array skips the list even when items are given.
        if (multipleChoiceItems != null && selectedChoices != null && selectedChoices.length > 0) {
            builder.setMultiChoiceItems(multipleChoiceItems, selectedChoices, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    if (mOrientableDialogMultipleChoicesListener != null) {
                        // which is the index of the toggled entry in multipleChoiceItems, and
                        // isChecked is its new state.
                        mOrientableDialogMultipleChoicesListener.onSelectedChoice(dialog, which, isChecked);
                    }
                }
            });
        }

        return builder.create();
    }

    /**
     * Told of each toggle in the choice list; no toggle is reported while it is unset.
     */
    public interface OrientableDialogMultipleChoicesListener {

        void onSelectedChoice(DialogInterface dialog, int which, boolean isChecked);
    }

    /**
     * Receives clicks from whichever of the two buttons were given a non-empty label.
     */
    public interface OrientableDialogButtonListener {

        void onDialogPositiveButtonClicked(DialogInterface dialog);

        void onDialogNegativeButtonClicked(DialogInterface dialog);
    }

    public void setOrientableDialogMultipleChoicesListener(OrientableDialogMultipleChoicesListener listener) {
        mOrientableDialogMultipleChoicesListener = listener;
    }

    /**
     * Must be set before the user clicks; without it, buttons still close the dialog, but the
     * clicks are not reported.
     */
    public void setOrientableDialogButtonListener(OrientableDialogButtonListener listener) {
        mOrientableDialogButtonListener = listener;
    }
}
