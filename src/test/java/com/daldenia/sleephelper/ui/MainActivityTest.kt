/*
 * Runs MainActivity under Robolectric to check that tab styling follows both taps and pager moves,
 * that update clears every input page except the one given, and that isPermission reports success
 * only once both storage permissions are granted.
 */
package com.daldenia.sleephelper.ui

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import com.daldenia.sleephelper.ui.fragment.InputFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.setupActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setupActivity drives the activity through create, start and resume, so initView and initData
     * have already run.
     */
    private val activity = setupActivity(MainActivity::class.java)

    /**
     * For each tab, the text colour must be the selected value only at position, and the top
     * compound drawable, index 1, must be the exact instance from drawablesY or drawablesN.
     */
    private fun assertSelected(position: Int) {
        assertEquals(position, activity.pager.currentItem)
        activity.textViews.forEachIndexed { i, tab ->
            val on = i == position
            assertEquals(if (on) 0xFFFFFFFF.toInt() else 0xFF666666.toInt(), tab.currentTextColor)
            assertSame((if (on) activity.drawablesY else activity.drawablesN)[i], tab.compoundDrawables[1])
        }
    }

    @Test
    fun tabsFollowTapsAndPageChanges() {
        assertSelected(0)
        activity.textViews[2].performClick()
        assertSelected(2)
        // Moving the pager directly must also restyle the tabs, which shows the selection is
        // driven by the page-change callback and not only by clicks.
        activity.pager.currentItem = 1
        assertSelected(1)
    }

    @Test
    fun updateClearsOtherPages() {
        // Only the first three pages are InputFragments; page 3 is not cast.
        val inputs = (0..2).map { (activity.mData[it] as InputFragment).input }
        inputs.forEach { it.setText("unsaved") }
        activity.pager.currentItem = 3
        // Called while page 3 is showing, this checks that update keeps the text of page 1
        // whatever page is current.
        activity.update(1)
        assertEquals(listOf("", "unsaved", ""), inputs.map { it.text.toString() })
    }

    @Test
    fun isPermissionNeedsBoth() {
        // With nothing granted, the call must return false and issue a request for both
        // permissions together.
        assertFalse(activity.isPermission())
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(11010, request.requestCode)
        assertArrayEquals(arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
        shadowOf(activity.application).grantPermissions(READ_EXTERNAL_STORAGE)
        // One granted permission is not enough, because every permission in the set must be
        // granted.
        assertFalse(activity.isPermission())
        shadowOf(activity.application).grantPermissions(WRITE_EXTERNAL_STORAGE)
        assertTrue(activity.isPermission())
    }
}
