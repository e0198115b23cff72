/*
 * Shows, as a standard dialog or a bottom sheet, the activities that can handle a given share
 * intent. newInstance keeps the intent and style in the fragment arguments, so both survive
 * recreation. onCreateDialog picks the dialog kind from the style, and onCreateView queries the
 * package manager with the intent and lists the results. Picking a row copies the intent, points
 * it at that activity, lets a listening parent fragment fill it in, then starts it and closes.
 */
package com.gardenor.core.share.views;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * Lists the apps that can take a share intent, each with its icon and name; picking one sends
 * the intent to it, once a parent fragment that is an {@link OnShareListener} has filled it in.
 */
public class EasySharer extends AppCompatDialogFragment {

    /** Fills the share intent for the app the user picked, before it is sent there. */
    public interface OnShareListener {
        void onShare(Intent intent, ResolveInfo target);
    }

    private static final String TAG = "EasySharer";
    private static final String ARG_INTENT = "easy_sharer_intent";
    private static final String ARG_STYLE = "easy_sharer_style";

    /**
     * Package-private, so only code in this package creates it; a null style gives the standard
     * dialog.
     */
    static EasySharer newInstance(Intent intent, @Nullable EasySharerStyle style) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_INTENT, intent);
        arguments.putSerializable(ARG_STYLE, style);
        EasySharer sharer = new EasySharer();
        sharer.setArguments(arguments);
        return sharer;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Any other style, null included, falls through to the standard dialog.
        if (requireArguments().getSerializable(ARG_STYLE) == EasySharerStyle.BOTTOM_SHEET) {
            return new BottomSheetDialog(requireContext(), getTheme());
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final Intent intent = requireArguments().getParcelable(ARG_INTENT);
        final PackageManager packageManager = requireContext().getPackageManager();
        // Queried once per view creation; the row adapter and the click listener both index this
        // same list by position.
        final List<ResolveInfo> targets = packageManager.queryIntentActivities(intent, 0);
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<ResolveInfo>(requireContext(), android.R.layout.simple_list_item_1, targets) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // The row is the TextView of the platform's one-line list item. Label and icon are
                // loaded again from the package manager on every bind.
                TextView row = (TextView) super.getView(position, convertView, parent);
                ResolveInfo target = targets.get(position);
                row.setText(target.loadLabel(packageManager));
                row.setCompoundDrawablesWithIntrinsicBounds(target.loadIcon(packageManager), null, null, null);
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ResolveInfo target = targets.get(position);
                // A copy, so each pick starts from the untouched argument intent, with only the
                // component set to the chosen activity.
                Intent share = new Intent(intent).setComponent(
                        new ComponentName(target.activityInfo.packageName, target.activityInfo.name));
                // Only the parent fragment is asked. With no parent, or one that is not a
                // listener, the intent goes out as passed in.
                if (getParentFragment() instanceof OnShareListener) {
                    ((OnShareListener) getParentFragment()).onShare(share, target);
                }
                // Any change the listener made is sent, since it received this same intent object.
                startActivity(share);
                dismiss();
            }
        });
        return list;
    }
}
