/*
 * Converts a playback progress milestone into the percentage to send: 95 is reported as 100, while
 * 0, 25, 50 and 75 pass through. Any other value, such as 40, collapses to 0, which is
 * indistinguishable from a start.
 */
package com.gardenor.webediads.player.models.tags.krux;

public abstract class TaggingKrux
{
    public static int getSentPercent(int progress)
    {
        int percent;
        switch (progress)
        {
            case 0:
                percent = 0;
                break;
            case 25:
                percent = 25;
                break;
            case 50:
                percent = 50;
                break;
            case 75:
                percent = 75;
                break;
            case 95:
                percent = 100;
                break;
            default:
                percent = 0;
        }
        return percent;
    }
}
