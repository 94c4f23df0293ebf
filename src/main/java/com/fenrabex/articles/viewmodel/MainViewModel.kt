/*
 * Keeps the main screen's article list in the sort order stored in preferences. Construction
 * starts one load, which posts the server's list, or the cached one when the call fails. The full
 * list last loaded is kept apart from the shown one, so searching and re-sorting always start from
 * all articles.
 */
package com.fenrabex.articles.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrabex.articles.data.database.PharaohDao
import com.fenrabex.articles.data.repository.DataRepository
import com.fenrabex.articles.data.service.ArticleService
import com.fenrabex.articles.model.Article
import com.fenrabex.articles.model.SORT_TYPE
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class MainViewModel(
    private val context: Context,
    private val service: ArticleService,
    private val dao: PharaohDao,
) : ViewModel() {

    private val articles = object : MutableLiveData<List<Article>>() {
        // Each time Main is shown, the list shown comes again in the order stored at that moment.
        override fun onActive() {
            val shown = value ?: return
            // After a search shows only alpha and the sort changes, this still gives only alpha:
            // the contents stay as shown and the order follows storage.
            val ordered = sorted(loaded, DataRepository(context, dao)).filter { it in shown }
            // Skipping an equal list means a return with the order unchanged notifies no observer
            // again.
            if (ordered != shown) value = ordered
        }
    }
    val articlesLiveData: LiveData<List<Article>> = articles

    private val error = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = error

    /**
     * The last list loaded, as served; it is sorted in the stored order when shown or searched.
     */
    private var loaded: List<Article> = emptyList()

    init {
        viewModelScope.launch { loadArticles() }
    }

    /**
     * Fetches the articles and caches them. When the server can't be reached the cache is shown;
     * with no cache either, a non-empty tag on errorLiveData asks for the failure dialog.
     */
    suspend fun loadArticles() {
        val repository = DataRepository(context, dao)
        val list = try {
            service.getArticles(repository.getST()).also { repository.cacheArticles(it) }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled scope ends the load instead of falling back to the cache.
            throw e
        } catch (e: Exception) {
            // ifEmpty is inline, so this return leaves loadArticles itself: loaded and the shown
            // list keep their earlier values.
            repository.getCache().ifEmpty {
                error.postValue("load_failed")
                return
            }
        }
        loaded = list
        // An empty tag clears an earlier failure, so a new view shows no stale dialog.
        error.postValue("")
        articles.postValue(sorted(list, repository))
    }

    suspend fun searchArticles(query: String) {
        articles.postValue(sorted(loaded, DataRepository(context, dao))
            .filter { it.title.contains(query, ignoreCase = true) })
    }

    // Nothing stored means NAME, as SettingsFragment shows it.
    private fun sorted(list: List<Article>, repository: DataRepository): List<Article> =
        when (SORT_TYPE.valueOf(repository.preferences.getString("sort_type", "NAME").toString())) {
            SORT_TYPE.DEFAULT -> list
            // Lowercased keys ignore case: Beta, alpha, Gamma become alpha, Beta, Gamma, where a
            // plain sort would put alpha last.
            SORT_TYPE.NAME -> list.sortedBy { it.title.lowercase() }
            // Dates compare as plain text, which orders them by time only when all of them share
            // one fixed-width, largest-unit-first form.
            SORT_TYPE.DATE -> list.sortedByDescending { it.date }
        }
}
