/*
 * Shows a short toast of a fixed warning plus the exception message.
 */
package com.oblevia.app.ui.tab_bar.activity

import me.goldze.mvvmhabit.utils.ToastUtils

private class ServiceStatusToast(private val e: Exception) {
    operator fun invoke() {
        ToastUtils.showShort("请勿切换过快..." + e.message)

    }
}
