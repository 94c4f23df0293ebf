package com.fenrabex.articles.view.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Check if it's the first item or not
        if (parent.getChildAdapterPosition(view) != 0) // Only set bottom offset for non-first items
            // Views with no adapter position (-1) also get spacing; the first item's bottom stays
            // flush.
            outRect.bottom = spacing
    }
}
