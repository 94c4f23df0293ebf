/*
 * Room database with the Article table as its only entity, at schema version 1, handing out its
 * access object.
 */
package com.fenrabex.articles.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fenrabex.articles.model.Article

@Database(
    entities = [Article::class],
    version = 1,
    exportSchema = false
)
abstract class PharaohDatabase: RoomDatabase() {

    abstract fun pharaohDao(): PharaohDao

}
