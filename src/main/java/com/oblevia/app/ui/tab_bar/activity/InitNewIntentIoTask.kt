/*
 * Suspends while work runs on the IO dispatcher; a caught failure is then handled on the main
 * dispatcher.
 */
package com.oblevia.app.ui.tab_bar.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class InitNewIntentIoTask {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            runCatching {
            }.onFailure {
                withContext(Dispatchers.Main) {
                }
            }
        }
    }
}
