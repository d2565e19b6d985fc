package com.oblevia.app.ui.tab_bar.activity

import com.oblevia.app.ui.tab_bar.fragment.HomeFragment
import com.oblevia.app.ui.tab_bar.fragment.NetWorkFragment
import kotlin.jvm.internal.Ref

internal class CreateProfileByLinkCoroutine(
    private val tag: Int,
    private val activity: TabBarActivity,
    private val content: Ref.ObjectRef<String>
) {
    /**
     * Any tag other than 0 targets slot 1; the casts assume mFragments[0] is HomeFragment and
     * mFragments[1] is NetWorkFragment.
     */
    fun invokeSuspend() {
        if (tag == 0) {
            (activity.mFragments[0] as HomeFragment).nodes(content.element)
        } else {
            (activity.mFragments[1] as NetWorkFragment).setNodes(content.element)
        }
    }
}
