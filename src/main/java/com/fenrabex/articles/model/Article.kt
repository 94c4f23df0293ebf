package com.fenrabex.articles.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One article as the server sends it and as table `Article` caches it; the JSON names are the
 * property names.
 */
@Entity
data class Article(
    @PrimaryKey val id: Int,
    val imageSource: String,
    val articleUrl: String,
    val title: String,
    val date: String,
)
