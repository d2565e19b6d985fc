/*
 * Shows a short toast of the subscription-parse failure text plus the message.
 */
package com.oblevia.app.ui.tab_bar.activity

import me.goldze.mvvmhabit.utils.ToastUtils

private class SplitSubAddrFirstToast(private val e: Throwable) {
    operator fun invoke() {
        ToastUtils.showShort("解析订阅链接失败: " + e.message)
    }
}
