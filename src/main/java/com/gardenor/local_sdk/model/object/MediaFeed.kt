/*
 * Wraps a Media as an ApiFeed exposed through IFeedMedia.
 */
package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.IFeedMedia
import com.bratadex.model.IMedia
import com.gardenor.local_sdk.model.container.ApiFeed

class MediaFeed(
	override var feed: Media?
) : ApiFeed<Media?>(), IFeedMedia {
	/**
	 * A null feed makes this cast throw.
	 */
	override val media: IMedia
		get() = feed as IMedia
}
