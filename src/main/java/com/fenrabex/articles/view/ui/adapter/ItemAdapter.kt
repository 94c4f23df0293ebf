/*
 * Shows a fixed list of articles as RecyclerView rows, each with a thumbnail, title and date. A
 * holder is inflated once and then filled on each bind. Text sizes come from the "size_type" value
 * in the repository's shared preferences, and Glide loads the thumbnail. A thumbnail tap passes
 * the article URL to the fragment through ClickListener, as does binding a row whose image and
 * date are both blank. The onBound callback runs after every bind.
 */
package com.fenrabex.articles.view.ui.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenrabex.articles.R
import com.fenrabex.articles.data.repository.DataRepository
import com.fenrabex.articles.model.Article
import com.fenrabex.articles.view.ui.MainFragment

class ItemAdapter(
    private val articles: List<Article>,
    private val dataRepository: DataRepository,
    mainFragment: MainFragment,
    private val onBound: () -> Unit,
) :
    RecyclerView.Adapter<ItemAdapter.ArticleViewHolder>() {
    /**
     * The fragment itself is the click target, so MainFragment must implement ClickListener.
     */
    private val clickListener: ClickListener = mainFragment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.article_list_item, parent, false)
        return ArticleViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val currentArticle = articles[position]
        // An article with both image and date blank opens at once; its holder is still filled.
        if (currentArticle.imageSource.isBlank() && currentArticle.date.isBlank()) {
            clickListener.onArticleClick(currentArticle.articleUrl)
        }
        holder.titleView.text = currentArticle.title
        holder.dateView.text = currentArticle.date

        holder.titleView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            dataRepository.sharedPreferences.getInt("size_type", 14).toFloat()
        )
        // Dates are 2 sp smaller than titles: with the default of 14, titles are 14 sp and dates
        // 12 sp.
        holder.dateView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            dataRepository.sharedPreferences.getInt("size_type", 14).toFloat() - 2
        )
        Glide.with(holder.itemView.context)
            .load(currentArticle.imageSource)
            .clone()
            .into(holder.thumbnail)

        holder.thumbnail.setOnClickListener {
            clickListener.onArticleClick(currentArticle.articleUrl)
        }

        // The shimmer container is made visible on every bind, and nothing in this adapter hides
        // it.
        holder.loadingView.visibility = View.VISIBLE

        onBound()
    }

    override fun getItemCount() = articles.size

    inner class ArticleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.image_view)
        val titleView: TextView = view.findViewById(R.id.title_text_view)
        val dateView: TextView = view.findViewById(R.id.date_text_view)
        val loadingView: View = view.findViewById(R.id.shimmer_view_container)

    }
}
