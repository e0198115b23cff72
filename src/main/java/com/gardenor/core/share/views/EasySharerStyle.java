package com.gardenor.core.share.views;

/**
 * How an {@link EasySharer} shows; without a style it is a plain dialog.
 */
public enum EasySharerStyle {
    BOTTOM_SHEET
}
