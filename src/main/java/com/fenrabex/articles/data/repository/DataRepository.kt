/*
 * Bundles the advertising ID and install referrer into a PHInfo, and runs article cache reads and
 * writes through the DAO on the IO dispatcher. getST starts both lookups concurrently and waits
 * for both before building the result. Lookup failures become fallback strings rather than
 * exceptions.
 */
package com.fenrabex.articles.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.fenrabex.articles.data.database.PharaohDao
import com.fenrabex.articles.model.Article
import com.fenrabex.articles.model.PHInfo
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class DataRepository(private val context: Context, private val dao: PharaohDao) {

    /**
     * Private preferences file named app_model, opened once at construction; preferences returns
     * this same instance.
     */
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        "app_model", Context.MODE_PRIVATE
    )

    val preferences: SharedPreferences get() = sharedPreferences

    /**
     * Both async children run inside withContext, so a failure in one cancels the other and
     * propagates to the caller.
     */
    suspend fun getST(): PHInfo = withContext(Dispatchers.IO) {
        val fResult    = async { getF() }
        val sResult    = async { getS() }

        PHInfo(
            fResult.await(),
            sResult.await(),
        )
    }

    suspend fun getCache(): List<Article> = withContext(Dispatchers.IO) {
        dao.loadArticles()
    }

    suspend fun cacheArticles(articles: List<Article>) = withContext(Dispatchers.IO) {
        dao.insertArticles(articles)
    }

    private suspend fun getF(): String = withContext(Dispatchers.IO) {
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id.toString()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; any other error yields the
            // literal string "null".
            if (e is CancellationException) throw CancellationException()
            "null"
        }
    }

    /**
     * Bridges the callback-based referrer client to a suspend call, resuming from whichever
     * listener callback fires, with an empty string when no referrer is read.
     */
    private suspend fun getS(): String =
        suspendCoroutine { cont ->
            val referrerClient = InstallReferrerClient.newBuilder(context).build()

            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    val response = try {
                        referrerClient.installReferrer.installReferrer
                    } catch (e: Exception) {
                        if (e is CancellationException) throw CancellationException()
                        null
                    }
                    // The connection is closed before resuming, whether or not the read succeeded.
                    referrerClient.endConnection()
                    cont.resume(response ?: "")
                }

                override fun onInstallReferrerServiceDisconnected() {
                    cont.resume("")
                }
            })
        }

    companion object
}
