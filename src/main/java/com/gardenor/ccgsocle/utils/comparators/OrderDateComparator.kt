/*
 * Sorts orders by their start date as a long, earliest first; equal dates compare as zero.
 */
package com.gardenor.ccgsocle.utils.comparators

import com.bratadex.model.interfaces.IOrder
import java.util.Comparator

class OrderDateComparator : Comparator<IOrder>
{
	override fun compare(order1: IOrder, order2: IOrder): Int
	{
		// return ascending order
		return java.lang.Long.compare(order1.getStartDateLng(), order2.getStartDateLng())
	}
}
