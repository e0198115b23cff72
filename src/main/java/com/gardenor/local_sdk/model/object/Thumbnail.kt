package com.gardenor.local_sdk.model.`object`

/**
 * The still image of a media; Media keeps it, nothing shows it.
 */
class Thumbnail
