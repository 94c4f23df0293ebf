/*
 * Callback through which a tapped article's URL is passed on.
 */
package com.fenrabex.articles.view.ui.adapter

interface ClickListener {

    fun onArticleClick(url: String)

}
