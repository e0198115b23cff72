/*
 * Extends Android views with Kotlin-style access: indexing and membership on a ViewGroup, loops
 * over its direct children, lazy sequences of its direct children or of every descendant, and
 * read-write properties for layout size, margins and padding. The recursive sequence is built on
 * the direct-children sequence, and the private finders search that recursive sequence.
 */
package com.gardenor.kutil.view

import android.view.View
import android.view.ViewGroup
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

@Suppress("NOTHING_TO_INLINE")
inline operator fun ViewGroup.get(index: Int): View =
        getChildAt(index)

@Suppress("NOTHING_TO_INLINE")
inline operator fun ViewGroup.contains(child: View): Boolean =
        indexOfChild(child) != -1

/**
 * The child range is fixed when the loop starts, and unlike children there is no check if action
 * adds or removes children.
 */
inline fun ViewGroup.forEach(action: (View) -> Unit) {
    for (i in 0 until childCount) {
        action(getChildAt(i))
    }
}

inline fun ViewGroup.firstOrNull(predicate: (View) -> Boolean): View? {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (predicate(child))
            return child
    }
    return null
}

val ViewGroup.children: Sequence<View>
    get() = ViewChildrenSequence(this)

val ViewGroup.recursiveChildren: Sequence<View>
    get() = ViewChildrenRecursiveSequence(this)

/**
 * Reads and writes the requested layout width, which may be MATCH_PARENT or WRAP_CONTENT rather
 * than a measured size; the setter assigns layoutParams back so the view is laid out again.
 */
var View.width: Int
    @Suppress("NOTHING_TO_INLINE")
    inline get():Int = layoutParams.width
    set(value) {
        val lp = layoutParams
        lp.width = value
        layoutParams = lp
    }

var View.height: Int
    @Suppress("NOTHING_TO_INLINE")
    inline get():Int = layoutParams.height
    set(value) {
        val lp = layoutParams
        lp.height = value
        layoutParams = lp
    }

/**
 * Reads as 0 and ignores writes when layoutParams is not a MarginLayoutParams; otherwise the
 * setter reassigns the params so the change takes effect.
 */
var View.leftMargin: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    set(value) {
        val lp = layoutParams as? ViewGroup.MarginLayoutParams
        lp?.leftMargin = value
        if (lp != null) this.layoutParams = lp
    }

var View.rightMargin: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
    set(value) {
        val lp = layoutParams as? ViewGroup.MarginLayoutParams
        lp?.rightMargin = value
        if (lp != null) this.layoutParams = lp
    }

var View.topMargin: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    set(value) {
        val lp = layoutParams as? ViewGroup.MarginLayoutParams
        lp?.topMargin = value
        if (lp != null) this.layoutParams = lp
    }

var View.bottomMargin: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    set(value) {
        val lp = layoutParams as? ViewGroup.MarginLayoutParams
        lp?.bottomMargin = value
        if (lp != null) this.layoutParams = lp
    }

/**
 * Each padding setter passes the other three current paddings to setPadding unchanged.
 */
var View.leftPadding: Int
    get() = paddingLeft
    set(value) {
        setPadding(value, paddingTop, paddingRight, paddingBottom)
    }

var View.topPadding: Int
    get() = paddingTop
    set(value) {
        setPadding(paddingLeft, value, paddingRight, paddingBottom)
    }

var View.rightPadding: Int
    get() = paddingRight
    set(value) {
        setPadding(paddingLeft, paddingTop, value, paddingBottom)
    }

var View.bottomPadding: Int
    get() = paddingBottom
    set(value) {
        setPadding(paddingLeft, paddingTop, paddingRight, value)
    }

/**
 * Collects the receiver itself first if it is a V, then every matching descendant in
 * recursiveChildren order.
 */
private inline fun <reified V : View> View.findViewsByClass(): List<V> =
        if (this is ViewGroup) {
            val collectedViews = mutableListOf<V>()
            if (this is V) {
                collectedViews += this
            }
            recursiveChildren.filter { it is V }.mapNotNullTo(collectedViews) { it as V }
            collectedViews
        } else {
            if (this is V) {
                listOf(this)
            } else {
                emptyList()
            }
        }

/**
 * Returns the receiver when it already matches, otherwise the first matching descendant, or null
 * for a non-group view that does not match.
 */
private inline fun <reified V : View> View.findViewByClass(): V? =
        if (this is V) {
            this
        } else if (this is ViewGroup) {
            recursiveChildren.find { it is V } as V?
        } else {
            null
        }

/**
 * Checks the view itself before climbing, so a matching receiver is returned; the walk ends with
 * null once parent is not a View.
 */
fun <V : View> View.findFirstParentByClass(viewClass: Class<out V>): V? {
    if (viewClass.isInstance(this)) {
        return viewClass.cast(this)
    }

    return (parent as? View)?.findFirstParentByClass(viewClass)
}

private class ViewChildrenSequence(private val viewGroup: ViewGroup) : Sequence<View> {

    override fun iterator(): Iterator<View> =
            ViewIterator(viewGroup)

    private class ViewIterator(private val viewGroup: ViewGroup) : Iterator<View> {
        private var index = 0
        // Child count is captured at creation; hasNext, which next also calls, throws
        // ConcurrentModificationException when the group's count differs, e.g. 3 children with one
        // removed mid-iteration.
        private val count = viewGroup.childCount

        override fun next(): View {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            return viewGroup[index++]
        }

        override fun hasNext(): Boolean {
            checkCount()
            return index < count
        }

        private fun checkCount() {
            if (count != viewGroup.childCount) {
                throw ConcurrentModificationException()
            }
        }
    }
}

private class ViewChildrenRecursiveSequence(private val viewGroup: ViewGroup) : Sequence<View> {

    override fun iterator(): Iterator<View> =
            RecursiveViewIterator(viewGroup)

    // Walks the hierarchy using a stack of pending child sequences
    private class RecursiveViewIterator(viewGroup: ViewGroup) : Iterator<View> {
        private val sequences = arrayListOf(viewGroup.children)
        // Starts on the root's direct children, so the root itself is never yielded.
        private var current: Iterator<View> = sequences.removeLast().iterator()

        override fun next(): View {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val next = current.next()
            // A group is pushed only if it had children when reached, so the single pop in hasNext
            // lands on a sequence with something to yield.
            if (next is ViewGroup) {
                if (next.childCount > 0) {
                    sequences.add(next.children)
                }
            }
            return next
        }

        // Once current runs dry, this pops the most recently pushed group. With root children A
        // and B that are both groups, all of the root's children come first, then B's subtree is
        // walked before A's.
        override fun hasNext(): Boolean {
            if (!current.hasNext() && sequences.isNotEmpty()) {
                current = sequences.removeLast().iterator()
            }
            return current.hasNext()
        }

        @Suppress("NOTHING_TO_INLINE")
        private inline fun <T> MutableList<T>.removeLast(): T {
            if (isEmpty()) {
                throw NoSuchElementException()
            }
            return removeAt(size - 1)
        }
    }
}
