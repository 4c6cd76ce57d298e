/*
 * Grants or asks for a whole permission set in one call. It returns true only if every permission
 * is already granted; otherwise it requests the full array and returns false.
 */
package com.yc.basis.utils

import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED

object PermissionUtils {
    fun isPermission(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
        // all is true for an empty array, so that case returns true without a request.
        if (permissions.all { activity.checkSelfPermission(it) == PERMISSION_GRANTED }) return true
        activity.requestPermissions(permissions, requestCode)
        return false
    }
}
