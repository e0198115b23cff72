/*
 * Holds the selected locality (a theater or an agglomeration), a selected secondary theater and
 * the list of known localities in a singleton created lazily by get(). init must run first: it
 * stores the context used for UserPreferences and resets the list to null. The current locality is
 * persisted on update and restored lazily from preferences. The secondary theater lives only in
 * memory. When the current locality is a Theater, the secondary theater defaults to that same
 * theater, because getTheatersOfCurrentLocality returns a one-element list holding the current
 * locality cast to ITheater.
 */
package com.gardenor.ccgsocle.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratadex.data.ILocalityManager;
import com.bratadex.model.interfaces.IAgglomeration;
import com.bratadex.model.interfaces.ILocality;
import com.bratadex.model.interfaces.ITheater;
import com.gardenor.local_sdk.model.object.Agglomeration;
import com.gardenor.local_sdk.model.object.Theater;

import java.util.ArrayList;
import java.util.List;

public class LocalityManager implements ILocalityManager {

    /**
     * Created on the first get() call, without locking.
     */
    private static LocalityManager mInstance;
    private Context mContext;

    private ILocality mCurrentLocality;
    private ITheater mCurrentSecondaryLocality;
    private List<? extends ILocality> mLocalities;

    @Override
    public void init(Context context) {
        mContext = context;
        // The list starts as null, so the lookups that iterate mLocalities need setLocalityList
        // first.
        setLocalityList(null);
    }

    public static LocalityManager get() {
        if (mInstance == null)
            mInstance = new LocalityManager();
        return mInstance;
    }

    @Override
    public void updateCurrentLocality(@NonNull ILocality newLocality) {
        mCurrentLocality = newLocality;
        if (mCurrentLocality instanceof Theater) {
            // For a Theater, the secondary theater becomes that theater itself. For any other
            // locality, the previous secondary theater is kept.
            mCurrentSecondaryLocality = getTheatersOfCurrentLocality().get(0);
        }
        // Persisting the locality lets getCurrentLocality restore it after a restart.
        UserPreferences.INSTANCE.setLocality(mContext, mCurrentLocality);
    }

    @Override
    @Nullable
    public void updateCurrentSecondaryLocality(@NonNull ITheater newTheater) {
        mCurrentSecondaryLocality = newTheater;
    }

    @Override
    @Nullable
    public ILocality getCurrentLocality() {
        if (mCurrentLocality == null) {
            // A null result from preferences is not cached, so later calls read preferences again.
            mCurrentLocality = UserPreferences.INSTANCE.getLocality(mContext);
        }
        return mCurrentLocality;
    }

    @Override
    public void setLocalityList(List<? extends ILocality> localities) {
        mLocalities = localities;
    }

    @Override
    public List<? extends ILocality> getLocalities() {
        return mLocalities;
    }

    @Override
    @Nullable
    public ILocality getLocalityWithCode(String code) {
        if (code == null)
            return null;

        // Iterates without a null check, so it throws if no list has been set.
        for (ILocality local : mLocalities) {
            if (local.getCode().equals(code))
                return local;
        }
        return null;
    }

    public ILocality getLocalityWithCode(String code, String localityType) {
        if (code == null)
            return null;

        if (mLocalities != null) {
            for (ILocality local : mLocalities) {
                // The code must match and the type must fit: an IAgglomeration with "agglo" or an
                // ITheater with "theater". Otherwise an Agglomeration's own theaters are searched
                // by code alone, so a theater nested in an agglomeration is still found.
                if (local.getCode().equals(code) && (local instanceof IAgglomeration && localityType.equals("agglo") || local instanceof ITheater && localityType.equals("theater"))) {
                    return local;
                } else if (local instanceof Agglomeration) {
                    for (Theater theater : ((Agglomeration) local).getTheaters()) {
                        if (theater.getCode().equals(code)) {
                            return theater;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public List<? extends ITheater> getTheatersOfCurrentLocality() {
        ArrayList<ITheater> list = new ArrayList<>();
        // The cast throws if the current locality is not an ITheater. The list always has exactly
        // one element, which may be null.
        list.add((ITheater) getCurrentLocality());
        return list;
    }

    @Override
    public ITheater getCurrentSecondaryLocality() {
        // For a Theater, a missing secondary theater is filled in lazily. For any other locality,
        // the value set through updateCurrentSecondaryLocality is returned, possibly null.
        if (getCurrentLocality() instanceof Theater) {
            if (mCurrentSecondaryLocality == null)
                mCurrentSecondaryLocality = getTheatersOfCurrentLocality().get(0);
            return mCurrentSecondaryLocality;
        } else {
            return mCurrentSecondaryLocality;
        }
    }

    private List<ILocality> getAllLocalitiesExceptCurrentOne() {
        List<ILocality> list = new ArrayList<>();
        for (ILocality locale : mLocalities) {
            // Reads the field mCurrentLocality directly, not through getCurrentLocality, so it
            // must already be set.
            if (!locale.getCode().equals(mCurrentLocality.getCode())) {
                list.add(locale);
            }
        }
        return list;
    }

    @Override
    public List<? extends ILocality> getLocalitiesAndDetailsOfCurrentAgglomeration() {
        // For a non-Theater, the shared list itself is returned. For a Theater, the result lists
        // the theaters it reports as an IAgglomeration, followed by every other known locality.
        if (!(mCurrentLocality instanceof Theater)) {
            return mLocalities;
        } else {
            List<ILocality> list = new ArrayList<ILocality>();
            list.addAll(((IAgglomeration) mCurrentLocality).getTheaters());
            list.addAll(getAllLocalitiesExceptCurrentOne());
            return list;
        }
    }

    @Override
    public boolean isTheaterMemberOfCurrentAgglomeration(ITheater theater) {
        // The argument is never consulted. The result is true whenever the current locality is not
        // a Theater.
        return !(mCurrentLocality instanceof Theater);
    }
}
