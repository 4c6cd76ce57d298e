/*
 * Adds a page-selection callback to ViewPager by wrapping a one-method listener in a
 * SimpleOnPageChangeListener, so that callers need not implement the scroll and state callbacks.
 */
package com.yc.basis.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet

class ViewPagerFixed(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    interface pageChangeListener {
        fun onPageSelected(position: Int)
    }

    /**
     * Goes through setOnPageChangeListener, so each call replaces the listener set by the previous
     * one; listeners added through the inherited list-based method are unaffected.
     */
    fun addOnPageChangeListener(listener: pageChangeListener) = setOnPageChangeListener(object : SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = listener.onPageSelected(position)
    })
}
