/*
 * Gives drawable helpers a shared Context that must be set first, as BasisMainVpActivity does in
 * onCreate, before any lookup.
 */
package com.yc.basis.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView

object DrawableUtil {
    lateinit var context: Context

    /**
     * The !! turns a null result into a NullPointerException.
     */
    fun getDrawable(id: Int): Drawable = context.getDrawable(id)!!

    fun drawableTop(view: TextView, drawable: Drawable) =
        view.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
}
