/*
 * Invoking it asks the given activity to refresh its profiles.
 */
package com.oblevia.app.ui.tab_bar.activity

private class InitDataUpdateProfiles(private val activity: TabBarActivity) {
    operator fun invoke() {
        activity.updateProfiles()
    }
}
