/*
 * Handles the notification-permission dialog buttons: confirm either requests the permission again
 * or opens app settings, based on isAgain, and cancel and close both dismiss it.
 */
package com.oblevia.app.ui.tab_bar.activity

import android.Manifest
import com.oblevia.app.widget.CustomDialog

class PermissionDialogListener(
    private val isAgain: Boolean,
    private val activity: TabBarActivity,
    private val customDialog: CustomDialog
) : CustomDialog.btnListener {
    /**
     * Confirm does not dismiss the dialog; only cancel and close do.
     */
    override fun confirm() {
        if (!isAgain) {
            // 第一次拒绝后，可以直接再次请求通知权限
            activity.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // 第二次拒绝后，跳转到系统设置
             activity.openAppSettings()
        }
    }

    override fun cancel() {
        customDialog.dismiss()
    }

    override fun close() {
        customDialog.dismiss()
    }

}
