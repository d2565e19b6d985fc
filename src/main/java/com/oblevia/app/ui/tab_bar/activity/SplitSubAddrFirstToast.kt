package com.oblevia.app.ui.tab_bar.activity

import me.goldze.mvvmhabit.utils.ToastUtils

private class SplitSubAddrFirstToast(private val e: Throwable) {
    fun invokeSuspend() {
        // A null message appears as "null" after the prefix.
        ToastUtils.showShort("解析订阅链接失败: " + e.message)
    }
}
