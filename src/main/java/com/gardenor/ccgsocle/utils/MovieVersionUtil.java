package com.gardenor.ccgsocle.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bratadex.model.interfaces.IExpressShowtime;
import com.gardenor.ccgsocle.R;

public class MovieVersionUtil {

    /**
     * Helper method that creates a String composed of version and Three D info from a model.
     * It returns null if there is no info.
     * It can also return only one info if there is only one (version or Three D).
     *
     * @param context           The context
     * @param iExpressShowTime  The model holding the data
     * @return  A String
     */
    @Nullable
    public static String createVersionTypeString(Context context, IExpressShowtime iExpressShowTime){
        // Stays null when the model has neither value, so callers must handle null.
        String versionInfo = null;
        Resources resources = context.getResources();


        // Branch order matters: both values are joined first, then version alone, then 3D alone.
        // An empty version counts as absent.
        if (!TextUtils.isEmpty(iExpressShowTime.getVersion()) && iExpressShowTime.isIn3D()) {
            versionInfo = resources.getString(R.string.X_dash_X, iExpressShowTime.getVersion(), resources.getString(R.string.three_d));
        }
        else if (!TextUtils.isEmpty(iExpressShowTime.getVersion())) {
            versionInfo = iExpressShowTime.getVersion();
        }
        else if (iExpressShowTime.isIn3D()) {
            versionInfo = resources.getString(R.string.three_d);
        }

        return versionInfo;
    }
}
