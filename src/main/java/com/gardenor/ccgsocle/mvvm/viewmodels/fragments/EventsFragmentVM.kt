package com.gardenor.ccgsocle.mvvm.viewmodels.fragments

/**
 * The tab reads only the locality selector of its base.
 */
class EventsFragmentVM(hasSelector: Boolean) : BaseSelectorFragmentVM(hasSelector)
