package com.oblevia.app.ui.tab_bar.activity

import android.content.Intent

import androidx.core.content.ContextCompat

import com.oblevia.app.ShadowsocksApplication
import com.oblevia.app.entity.NodesListsEntity

private class StartServiceTask(
    private val intent: Intent,
    private val activity: TabBarActivity,
    private val outboundsBean: NodesListsEntity.OutboundsBean?
    ) {
        /**
         * Starts the service with the application context before marking the node selected.
         */
        operator fun invoke() {
            // 启动前台服务
            ContextCompat.startForegroundService(ShadowsocksApplication.application, intent)
            // 更新选中状态
            activity.switchOutbounds = outboundsBean
        }
    }
