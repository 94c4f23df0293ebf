package com.fenrabex.articles.view.ui

import android.view.View

// Shows the search field, stores the new list and notifies the registered callback.
internal class FillListLambda(
    private val fragment: MainFragment,
    private val list : List<*>
) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.searchInput.visibility = View.VISIBLE
        fragment.items = list
        // This runs after items is set, so the callback reads the new list.
        fragment.onListUpdated?.invoke()
    }
}
