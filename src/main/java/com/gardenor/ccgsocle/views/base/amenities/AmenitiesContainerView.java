/*
 * Shows a showtime's amenity names on one line, separated by " · ". Both setData overloads build
 * the list with getNames, which skips null and empty names, and the second overload also puts a
 * version label in front.
 */
package com.gardenor.ccgsocle.views.base.amenities;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bratadex.model.interfaces.IAmenity;

import java.util.ArrayList;
import java.util.List;

/**
 * The amenities of a showtime (3D, Atmos, ...), by name, on one line.
 */
public class AmenitiesContainerView extends AppCompatTextView {

    /**
     * Indexed by the hardAmenity argument of setData, so only 0 and 1 are valid; any other value
     * throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] HARD_AMENITIES = {"VF", "VOST"};

    public AmenitiesContainerView(Context context) {
        super(context);
    }

    public AmenitiesContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmenitiesContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(List<IAmenity> amenities) {
        setText(TextUtils.join(" · ", getNames(amenities)));
    }

    /**
     * @param hardAmenity 0 for the French version, 1 for the subtitled original, shown first
     */
    public void setData(List<IAmenity> amenities, int hardAmenity) {
        List<String> names = getNames(amenities);
        // getNames returns a new list, so inserting at 0 is possible. For example, amenities named
        // 3D and Atmos with hardAmenity 1 give "VOST · 3D · Atmos".
        names.add(0, HARD_AMENITIES[hardAmenity]);
        setText(TextUtils.join(" · ", names));
    }

    private List<String> getNames(List<IAmenity> amenities) {
        List<String> names = new ArrayList<>();
        if (amenities != null) {
            for (IAmenity amenity : amenities) {
                // Dropping null and empty names keeps two separators from ending up side by side.
                if (!TextUtils.isEmpty(amenity.getName())) {
                    names.add(amenity.getName());
                }
            }
        }
        return names;
    }
}
