/*
 * Connects one LiveData-style source to MainFragment, and the branch number decides what the
 * incoming value means. Branch 0 takes a list of articles and builds a new adapter for the
 * fragment's recycler view. Any other branch takes a string and shows a FailedDialog when the
 * string is non-empty. Both paths call requireContext or requireActivity, so they throw if the
 * fragment is detached.
 */
package com.fenrabex.articles.view.ui

import android.view.View
import androidx.lifecycle.Observer
import com.fenrabex.articles.data.repository.DataRepository
import com.fenrabex.articles.model.Article
import com.fenrabex.articles.view.ui.adapter.ItemAdapter
import com.fenrabex.articles.view.ui.dialog.FailedDialog

class MainFragmentObserver(private val fragment: MainFragment,private val branch: Int): Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(branch) {
            0 -> {
                // A null value throws here, because the cast target is a non-null list.
                val list = value as List<Article>
                // Binding recycler view adapter as soon as there is a list of articles loaded
                fragment.binding.apply {
                    if (searchInput.text.toString().isEmpty()) {
                        // This runs only while the search box is empty; for example, 1 article
                        // hides the layout and 2 articles show it.
                        linearLayout.visibility = if (list.size > 1) View.VISIBLE else View.GONE
                    }
                    progressBar.visibility = View.GONE
                    recyclerView.adapter =
                        ItemAdapter(list, DataRepository(
                            fragment.requireContext(), fragment.dao)
                        , fragment, FillListLambda(fragment, list))
                }
            }
            else -> {
                val tag = value as String
                // An empty string means there is no failure to report.
                if(tag.isNotEmpty())
                FailedDialog(fragment.requireActivity(), UpdateDataLambda(fragment)).show()
            }
        }
    }
}
