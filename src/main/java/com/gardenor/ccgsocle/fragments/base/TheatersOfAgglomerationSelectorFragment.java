/*
 * Narrows the base selector to choosing a theater inside the current agglomeration, stored as
 * LocalityManager's secondary locality. When the current locality is a single theater, picker
 * results go through the base handling instead.
 */
package com.gardenor.ccgsocle.fragments.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bratadex.model.interfaces.IAgglomeration;
import com.bratadex.model.interfaces.ILocality;
import com.bratadex.model.interfaces.ITheater;
import com.gardenor.ccgsocle.data.LocalityManager;

public abstract class TheatersOfAgglomerationSelectorFragment extends BaseSelectorFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the base binding has shown the primary locality. When a secondary locality
        // exists, the selector is replaced with it.
        updateSelector(LocalityManager.get().getCurrentSecondaryLocality());
    }

    @Override
    protected boolean isSelectorClickable() {
        // A single theater has nothing to choose within, so clicks are only allowed when the
        // current locality is an agglomeration.
        return LocalityManager.get().getCurrentLocality() instanceof IAgglomeration;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (LocalityManager.get().getCurrentLocality() instanceof ITheater) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 0 && data != null && data.getParcelableExtra("locality") != null) {
            // Here the picker returns the locality as a Parcelable rather than as code and type
            // strings. It is cast to ITheater before being stored as the secondary locality.
            ILocality locality = data.getParcelableExtra("locality");
            updateSelector(locality);
            LocalityManager.get().updateCurrentSecondaryLocality((ITheater) locality);
            onUpdateLocality();
        }

    }

    @Override
    protected int getLocalityListingType() {
        return 1;
    }

}
