/*
 * Wraps fragment transactions. The static overloads replace the content of a container and commit,
 * either normally or allowing state loss. The singleton INSTANCE keeps a list of tags, so
 * addOrResurfaceFragment can hide every fragment it added before showing or adding the requested
 * one.
 */
package com.gardenor.ccgsocle.utils;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentUtil {

    public static FragmentUtil INSTANCE = new FragmentUtil();
    /**
     * Tags of fragments added through addOrResurfaceFragment. Entries are only appended here,
     * never removed.
     */
    List<String> tagList;

    private FragmentUtil() {
        this.tagList = new ArrayList<>();
    }

    public static void replaceFragment(FragmentManager fragmentManager, @IdRes int containerRid, Fragment fragment, boolean allowLossTransaction) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().replace(containerRid, fragment);
        if (allowLossTransaction) {
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragmentTransaction.commit();
        }

    }

    public static void replaceFragment(FragmentManager fragmentManager, @IdRes int containerRid, Fragment fragment, boolean allowLossTransaction, String tag) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().replace(containerRid, fragment, tag);
        if (allowLossTransaction) {
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragmentTransaction.commit();
        }

    }

    /**
     * Defaults to a normal commit, which throws if the state has already been saved.
     */
    public static void replaceFragment(FragmentManager fragmentManager, @IdRes int containerRid, Fragment fragment) {

        replaceFragment(fragmentManager, containerRid, fragment, false);

    }

    @SuppressWarnings("unused")
    public void addOrResurfaceFragment(FragmentManager fragmentManager, @IdRes int containerRid, Fragment fragment, String tag) {

        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding and then showing happen in one transaction, so only the requested fragment stays
        // visible when it commits.
        hideAllFragments(fragmentManager, fragmentTransaction);
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(containerRid, fragment, tag);
            // The tag is recorded only for a fresh add. Re-showing an existing fragment does not
            // add its tag again.
            this.tagList.add(tag);
        }

        fragmentTransaction.commit();
    }

    private void hideAllFragments(FragmentManager fragmentManager, FragmentTransaction fragmentTransaction) {
        for (String tag : tagList) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            // Tags whose fragment is no longer in the manager are skipped.
            if (fragment != null)
                fragmentTransaction.hide(fragment);
        }
    }

    @SuppressWarnings({"SameParameterValue", "unused"})
    public static void replaceFragment(Fragment parentFragment, @IdRes int containerRid, Fragment fragment, boolean allowLossTransaction) {

        // Returns silently when the parent fragment is not added, because getChildFragmentManager
        // needs a fragment attached to its host.
        if (!parentFragment.isAdded())
            return;

        FragmentManager fragmentManager = parentFragment.getChildFragmentManager();
        replaceFragment(fragmentManager, containerRid, fragment, allowLossTransaction);
    }
}
