package com.gardenor.analytics.loca.event;

import com.gardenor.analytics.TagManager;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A Localytics event: a name and its attributes, in the order they were given.
 */
public class LocaEventTag {

    private final String mName;
    private final Map<String, String> mAttributes;

    private LocaEventTag(LocaEventTagBuilder builder) {
        mName = builder.mName;
        mAttributes = Collections.unmodifiableMap(new LinkedHashMap<>(builder.mAttributes));
    }

    public String getName() {
        return mName;
    }

    public Map<String, String> getAttributes() {
        return mAttributes;
    }

    public static class LocaEventTagBuilder {

        private final String mName;
        private final Map<String, String> mAttributes = new LinkedHashMap<>();

        public LocaEventTagBuilder(String name) {
            mName = name;
        }

        /**
         * A later value for the same key replaces the earlier one.
         */
        public LocaEventTagBuilder attribute(String key, String value) {
            mAttributes.put(key, value);
            return this;
        }

        /**
         * Builds the event and sends it.
         */
        public void tag() {
            TagManager.loca().send(new LocaEventTag(this));
        }
    }
}
