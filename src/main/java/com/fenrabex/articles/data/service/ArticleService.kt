/*
 * Retrofit interface for the one endpoint the app calls; MainViewModel calls it from a coroutine
 * and falls back to the cache when it throws.
 */
package com.fenrabex.articles.data.service

import com.fenrabex.articles.model.Article
import com.fenrabex.articles.model.PHInfo
import retrofit2.http.Body
import retrofit2.http.POST

interface ArticleService {

    /**
     * Posts the device's PHInfo as JSON and returns the articles the server lists for it.
     */
    @POST("articles")
    suspend fun getArticles(@Body info: PHInfo): List<Article>

}
