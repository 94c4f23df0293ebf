package com.fenrabex.articles.view.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Reloads the articles in the fragment's lifecycle scope.
internal class UpdateDataLambda(
    private val fragment: MainFragment
) : Function0<Unit> {
    override fun invoke() {
        // The load is cancelled with the fragment's lifecycle scope when the fragment is
        // destroyed.
        fragment.lifecycleScope.launch {
            fragment.viewModel.loadArticles()
        }
    }
}
