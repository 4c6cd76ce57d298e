/*
 * Builds a four-page main screen whose bottom tabs mirror a pager. initView fills four parallel
 * lists: the fragments, the tab text views, and the selected and unselected icons. Index i in each
 * list refers to the same page, and setSelect depends on that. Both tab clicks and page-change
 * events go through setSelect, which restyles every tab. initData wires up those listeners, so it
 * needs the lists to be filled first.
 */
package com.daldenia.sleephelper.ui

import android.Manifest
import android.view.View
import com.daldenia.sleephelper.R
import com.daldenia.sleephelper.ui.fragment.FourFragment
import com.daldenia.sleephelper.ui.fragment.OneFragment
import com.daldenia.sleephelper.ui.fragment.ThreeFragment
import com.daldenia.sleephelper.ui.fragment.TwoFragment
import com.yc.basis.ui.BasisMainVpActivity
import com.yc.basis.utils.DrawableUtil
import com.yc.basis.utils.PermissionUtils
import com.yc.basis.widget.ViewPagerFixed

class MainActivity : BasisMainVpActivity() {

    override fun initView() {
        setContentView(R.layout.activity_main)
        setTextBlack(false)
        pager = findViewById(R.id.vp_main)

        mData.add(OneFragment())
        mData.add(TwoFragment())
        mData.add(ThreeFragment())
        mData.add(FourFragment())

        textViews.add(findViewById(R.id.tv_main_one))
        textViews.add(findViewById(R.id.tv_main_two))
        textViews.add(findViewById(R.id.tv_main_three))
        textViews.add(findViewById(R.id.tv_main_four))

        // Selected icons, in the same order as textViews; setSelect indexes them with the tab
        // index.
        drawablesY.add(DrawableUtil.getDrawable(R.drawable.zidingyi_s))
        drawablesY.add(DrawableUtil.getDrawable(R.drawable.mingxiang_s))
        drawablesY.add(DrawableUtil.getDrawable(R.drawable.huxi_s))
        drawablesY.add(DrawableUtil.getDrawable(R.drawable.wode_s))

        drawablesN.add(DrawableUtil.getDrawable(R.drawable.zidingyi_uns))
        drawablesN.add(DrawableUtil.getDrawable(R.drawable.mingxiang_uns))
        drawablesN.add(DrawableUtil.getDrawable(R.drawable.huxi_uns))
        drawablesN.add(DrawableUtil.getDrawable(R.drawable.wode_uns))

        // colorN styles unselected tabs and colorY styles the selected one.
        colorN = resources.getColor(R.color.color_666666)
        colorY = resources.getColor(R.color.color_FFFFFF)
    }

    override fun initData() {
        super.initData()
        // A swipe to another page updates the tab highlight, which keeps the tabs in step with the
        // pager.
        pager.addOnPageChangeListener(object : ViewPagerFixed.pageChangeListener{
            override fun onPageSelected(position: Int) {
                setSelect(position)
            }

        })
        setClick()
        // Highlights the first tab at startup, matching the pager's first page.
        setSelect(0)
    }

    override fun baseClick(v: View?) {
    }

    /**
     * 删除未保存
     */
    fun update(position: Int){
        // Calls deleteAll on every fragment except the one at position. Only indices 0 to 2 have a
        // branch, so the fragment at index 3 is never touched.
        for (i in mData.indices){
            if (i != position){
                if (i == 0){//定制
                    (mData[0] as OneFragment).deleteAll()
                }else if (i == 1){//冥想
                    (mData[1] as TwoFragment).deleteAll()
                }else if (i == 2){
                    (mData[2] as ThreeFragment).deleteAll()
                }
            }

        }
    }
    /**
     * 底部tab选中状态
     */
    protected override fun setSelect(posi: Int) {
        // Restyles all tabs on each call rather than only the old and new ones. For example, posi
        // 2 gives tab 2 colorY with huxi_s, and tabs 0, 1 and 3 get colorN with their unselected
        // icons.
        for (i in textViews.indices) {
            if (posi == i) {//选中
                textViews[i].setTextColor(colorY)
                DrawableUtil.drawableTop(textViews[i], drawablesY[i])
            } else {//未选中
                textViews[i].setTextColor(colorN)
                DrawableUtil.drawableTop(textViews[i], drawablesN[i])
            }
        }
    }

    /**
     * 权限处理
     */
    fun isPermission(): Boolean {
        // Checks both storage permissions together and returns PermissionUtils' result, passing
        // 11010 along with them.
        return PermissionUtils.isPermission(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            11010
        )
    }

    /**
     * 修改下方文字的点击事件
     */
    private fun setClick() {
        for (i in textViews.indices){
            // Stores each tab's index in its tag, so the shared listener can recover the position
            // from the clicked view.
            textViews[i].setTag(R.id.main_id,i)
            textViews[i].setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    val position = view.getTag(R.id.main_id) as Int
                    setSelect(position)
                    // The tabs are restyled first, then the pager moves to the matching page.
                    pager.setCurrentItem(position)

                }
            })
        }
    }
}
