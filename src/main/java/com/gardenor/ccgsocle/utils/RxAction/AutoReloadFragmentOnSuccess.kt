/*
 * An Rx action that pushes each emitted value's feed into a listing view held by a weak reference.
 * The subscription therefore does not keep the view alive. Once the view is collected, emissions
 * are ignored.
 */
package com.gardenor.ccgsocle.utils.RxAction

import com.bratadex.model.interfaces.IApiResult
import com.bratadex.model.interfaces.IFeed
import com.gardenor.ccgsocle.mvvm.listing.base.SmartBindingListingContainerView
import java.lang.ref.WeakReference
import rx.functions.Action1

/** Reload fragment list on success call**/
open class AutoReloadFragmentOnSuccess<T>: Action1<T> {
	var weakRef: WeakReference<SmartBindingListingContainerView>

	constructor(view: SmartBindingListingContainerView) {
		weakRef = WeakReference(view)
	}

	override fun call(t: T) {
		if (t is IApiResult<*>) {
			// API results carry their feed inside them. Any other value is cast straight to IFeed
			// and must be one.
			weakRef.get()?.setLatestFeed(t.feed)
		}
		else {
			weakRef.get()?.setLatestFeed(t as IFeed)
		}
	}
}
