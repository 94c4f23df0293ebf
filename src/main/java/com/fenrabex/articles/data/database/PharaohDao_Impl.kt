/*
 * Implements the Article access contract on a Room database, turning Article objects into SQLite
 * statement parameters and cursor rows back into Article objects. Writes go through one insertion
 * adapter built at construction, whose statement is INSERT OR REPLACE, so a conflicting row is
 * overwritten and not rejected. Both operations are suspend calls run through
 * CoroutinesRoom.execute: the insert inside an explicit transaction, the read with a cancellation
 * signal. Bind positions in the insert must match its column list, while the read looks its
 * columns up by name.
 */
package com.fenrabex.articles.data.database

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.fenrabex.articles.model.Article
import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class PharaohDao_Impl(
  __db: RoomDatabase,
) : PharaohDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfArticle: EntityInsertionAdapter<Article>

  init {
    this.__db = __db
    // Built once and reused for every insert; positions 1 to 5 follow the column order id,
    // imageSource, articleUrl, title, date.
    this.__insertionAdapterOfArticle = object : EntityInsertionAdapter<Article>(__db) {
      override fun createQuery(): String = "INSERT OR REPLACE INTO `Article` (`id`,`imageSource`,`articleUrl`,`title`,`date`) VALUES (?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, value: Article) {
        // The Int id is widened because SQLite binds integers as 64-bit longs.
        statement.bindLong(1, value.id.toLong())

        val _tmpImageSource: String? = value.imageSource
        // A null field binds SQL NULL at its position; positions 3 to 5 repeat this pattern.
        if (_tmpImageSource == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpImageSource)
        }

        val _tmpArticleUrl: String? = value.articleUrl
        if (_tmpArticleUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpArticleUrl)
        }

        val _tmpTitle: String? = value.title
        if (_tmpTitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpTitle)
        }

        val _tmpDate: String? = value.date
        if (_tmpDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpDate)
        }
      }
    }
  }

  /**
   * The true flag runs the callable as a write inside a transaction.
   */
  public override suspend fun insertArticles(articles: List<Article>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The whole batch shares one transaction, so if any insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row of the batch.
      __db.beginTransaction()
      try {
        __insertionAdapterOfArticle.insert(articles)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun loadArticles(): List<Article> {
    val _sql: String = "Select * from Article"
    // Zero arguments because the query has no placeholders; the pooled statement goes back in the
    // finally block.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    // The read runs outside a transaction, and the signal lets coroutine cancellation abort the
    // query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal!!, object : Callable<List<Article>> {
      public override fun call(): List<Article> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Indices are resolved once before the loop, and a missing column throws
          // IllegalArgumentException.
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfImageSource: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSource")
          val _cursorIndexOfArticleUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUrl")
          val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "date")
          // Capacity is preset to the row count; an empty table yields an empty list.
          val _result: MutableList<Article> = ArrayList<Article>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: Article
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpImageSource: String?
            if (_cursor.isNull(_cursorIndexOfImageSource)) {
              _tmpImageSource = null
            } else {
              _tmpImageSource = _cursor.getString(_cursorIndexOfImageSource)
            }
            val _tmpArticleUrl: String?
            if (_cursor.isNull(_cursorIndexOfArticleUrl)) {
              _tmpArticleUrl = null
            } else {
              _tmpArticleUrl = _cursor.getString(_cursorIndexOfArticleUrl)
            }
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpDate: String?
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate)
            }
            // Text columns are read as nullable but forced non-null here, so a row with NULL in
            // imageSource, articleUrl, title or date throws NullPointerException and fails the
            // whole load.
            _item = Article(_tmpId,_tmpImageSource!!,_tmpArticleUrl!!,_tmpTitle!!,_tmpDate!!)
            _result.add(_item)
          }
          return _result
        } finally {
          // This runs even when mapping throws, so the cursor is closed and the statement is
          // always released.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
