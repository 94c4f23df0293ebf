package com.fenrabex.articles

import com.fenrabex.articles.view.ui.MainFragment
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : Screen() {

    @Test
    fun opensOnTheMainScreenWithItsDaoInjected() {
        serve(TWO)
        val activity = start()
        val shown = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as MainFragment
        assertSame(activity.mainFragment, shown)
        shown.dao
        until { shown.binding.recyclerView.adapter?.itemCount == 2 }
    }
}
