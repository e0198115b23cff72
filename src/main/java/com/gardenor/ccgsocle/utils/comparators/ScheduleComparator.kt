package com.gardenor.ccgsocle.utils.comparators

import com.bratadex.model.interfaces.ISchedule
import java.util.Comparator

class ScheduleComparator : Comparator<ISchedule>
{
	/**
	 * By theater code, so that the schedules of one theater are adjacent; a schedule without a
	 * theater comes first.
	 */
	override fun compare(schedule1: ISchedule, schedule2: ISchedule): Int
	{
		return compareValues(schedule1.getTheater()?.getCode(), schedule2.getTheater()?.getCode())
	}
}
