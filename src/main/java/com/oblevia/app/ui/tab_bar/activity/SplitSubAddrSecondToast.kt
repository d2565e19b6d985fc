/*
 * Shows the same subscription-parse failure toast as the first variant.
 */
package com.oblevia.app.ui.tab_bar.activity

import me.goldze.mvvmhabit.utils.ToastUtils

private class SplitSubAddrSecondToast(private val e: Throwable) {
    operator fun invoke() {
        ToastUtils.showShort("解析订阅链接失败: " + e.message)
    }
}
