/*
 * Passes a content string to one of the activity's two fragments, chosen by tag; fragment slots
 * are fixed by index.
 */
package com.oblevia.app.ui.tab_bar.activity

import com.oblevia.app.ui.tab_bar.fragment.HomeFragment
import com.oblevia.app.ui.tab_bar.fragment.NetWorkFragment

internal class CreateProfileByLinkCoroutine(
    private val tag: Int,
    private val activity: TabBarActivity,
    private val content: String
) {
    operator fun invoke() {
        // Tag 0 goes to HomeFragment; any other tag, such as 1 or -1, goes to slot 1.
        if (tag == 0) {
            (activity.mFragments[0] as HomeFragment).nodes(content)
        } else {
            (activity.mFragments[1] as NetWorkFragment).setNodes(content)
        }
    }
}
