/*
 * Groups Google Analytics event category names and action names for the player's tag events, with
 * one nested interface per phase: start, preroll, content and postroll. getCategory picks a
 * category from the kind of layer, and the preroll and content action classes turn a progress
 * milestone into an action name. Callers must pass exact milestone values; anything else yields an
 * empty action string rather than an error.
 */
package com.gardenor.webediads.player.models.tags.ga;

import com.gardenor.webediads.player.layers.Layer;
import com.gardenor.webediads.player.layers.MainPlayerLayer;
import com.gardenor.webediads.player.layers.PostrollPlayerLayer;

public abstract class TaggingGA
{
    public static String getCategory(Layer layer)
    {
        // The postroll test comes first, so a layer that is an instance of both layer types is
        // tagged as postroll; a null layer or any other type gets an empty category.
        return layer instanceof PostrollPlayerLayer ? Postroll.CATEGORY : layer instanceof MainPlayerLayer ? Content.CATEGORY : "";
    }

    public interface Start
    {
        /**
         * Start defines no getAction, so its actions are picked directly from these constants.
         */
        String CATEGORY = "video-player";

        abstract class Actions
        {
            public static final String STARTS = "starts";
            public static final String CALLS_VAST = "calls-vast";
            public static final String CRASH = "crash";
        }
    }

    public interface Preroll
    {
        String CATEGORY = "video-preroll";

        abstract class Actions
        {
            public static final String CLICK = "click";
            public static final String FINISH = "finish";
            public static final String STARTS = "starts";
            public static final String PLAY_25 = "play-25";
            public static final String PLAY_50 = "play-50";
            public static final String PLAY_75 = "play-75";
            public static final String SKIP = "skip";
            public static final String CRASH = "crash";

            /**
             * Maps only the exact milestones 0, 25, 50, 75 and 95 to actions; 95 rather than 100
             * is reported as finish, and values in between, such as 30, give an empty string.
             */
            public static String getAction(int progress)
            {
                String action;
                switch (progress)
                {
                    case 0:
                        action = STARTS;
                        break;
                    case 25:
                        action = PLAY_25;
                        break;
                    case 50:
                        action = PLAY_50;
                        break;
                    case 75:
                        action = PLAY_75;
                        break;
                    case 95:
                        action = FINISH;
                        break;
                    default:
                        action = "";
                }
                return action;
            }
        }
    }

    public interface Content
    {
        String CATEGORY = "video-content";

        abstract class Actions
        {
            public static final String STARTS = "starts";
            public static final String FINISH = "finish";
            public static final String CHROMECAST = "chromecast";
            public static final String PAUSE = "pause";
            public static final String RESUME = "resume";
            public static final String SEEK = "seek";
            public static final String SHARE = "share";
            public static final String PLAY_25 = "play-25";
            public static final String PLAY_50 = "play-50";
            public static final String PLAY_75 = "play-75";
            public static final String CRASH = "crash";

            /**
             * Same milestone table as the preroll version, returning the content action names,
             * which share the same strings; a progress of 100 falls through to the empty string.
             */
            public static String getAction(int progress)
            {
                String action;
                switch (progress)
                {
                    case 0:
                        action = STARTS;
                        break;
                    case 25:
                        action = PLAY_25;
                        break;
                    case 50:
                        action = PLAY_50;
                        break;
                    case 75:
                        action = PLAY_75;
                        break;
                    case 95:
                        action = FINISH;
                        break;
                    default:
                        action = "";
                }
                return action;
            }
        }
    }

    public interface Postroll
    {
        String CATEGORY = "video-postroll";

        abstract class Actions
        {
            /**
             * Postroll has no progress mapping; its actions cover the preview overlay and clicks
             * on it.
             */
            public static final String OVERLAY_CLIC = "overlay-clic";
            public static final String PREVIEW_OVERLAY_APPEARS = "preview-overlay-appears";
            public static final String CRASH = "crash";
            public static final String PREVIEW_OVERLAY_CLOSE = "preview-overlay-close";
        }
    }
}
