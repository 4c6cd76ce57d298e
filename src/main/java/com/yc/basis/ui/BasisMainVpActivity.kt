/*
 * Base for a tabbed pager screen. onCreate stores the application context in DrawableUtil, then
 * calls initView, where the subclass must assign pager and fill mData, and then initData, which
 * builds the adapter. The lists are meant to be parallel, with index i of mData, textViews,
 * drawablesY and drawablesN describing tab i.
 */
package com.yc.basis.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentPagerAdapter
import android.view.View
import android.widget.TextView
import com.yc.basis.utils.DrawableUtil
import com.yc.basis.widget.ViewPagerFixed

abstract class BasisMainVpActivity : FragmentActivity() {
    lateinit var pager: ViewPagerFixed
    /**
     * Fragments are returned as these same instances, so code holding an element of this list
     * talks to the live page.
     */
    val mData = ArrayList<Fragment>()
    val textViews = ArrayList<TextView>()
    val drawablesY = ArrayList<Drawable>()
    val drawablesN = ArrayList<Drawable>()
    var colorY = 0
    var colorN = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before initView so that subclasses can load tab drawables through DrawableUtil.
        DrawableUtil.context = applicationContext
        initView()
        initData()
    }

    abstract fun initView()

    open fun initData() {
        // Keeping every page offscreen stops the pager from destroying page views, so their state,
        // such as typed text, survives tab switches.
        pager.offscreenPageLimit = mData.size
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int) = mData[position]
            override fun getCount() = mData.size
        }
    }

    abstract fun baseClick(v: View?)

    protected abstract fun setSelect(posi: Int)

    fun setTextBlack(black: Boolean) {
        // The light-status-bar flag gives dark status icons; assigning the whole value also clears
        // any other system UI flags.
        window.decorView.systemUiVisibility = if (black) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
    }
}
