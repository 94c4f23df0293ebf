/*
 * Room access contract for Article rows: one suspend query reads every stored row, and one suspend
 * batch insert overwrites rows it conflicts with.
 */
package com.fenrabex.articles.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenrabex.articles.model.Article

@Dao
interface PharaohDao {

    @Query("Select * from Article")
    suspend fun loadArticles(): List<Article>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArticles(articles: List<Article>)

}
