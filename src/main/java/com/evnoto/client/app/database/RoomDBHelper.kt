/*
 * Provides the app's single Room database with two entity tables, and upgrades older stored copies
 * to version 5. getInstance builds it once through buildDatabase and returns the cached object
 * after that. The four migrations chain up from version 1, so Room runs each step in order for a
 * database at any earlier version.
 */
package com.evnoto.client.app.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evnoto.client.app.database.entity.HomeFeature
import com.evnoto.client.app.database.entity.HomeFeatureMaskCount
import com.microsoft.clarity.dao.HomeFeatureDao as a
import com.microsoft.clarity.dao.HomeFeatureMaskCountDao as c
import kotlin.jvm.JvmStatic

@Database(entities = [HomeFeature::class, HomeFeatureMaskCount::class], version = 5, exportSchema = false)
abstract class RoomDBHelper : RoomDatabase() {

    abstract fun getHomeFeatureDao(): a

    abstract fun getHomeFeatureMaskCountDao(): c

    companion object {

        /**
         * Volatile so a thread reading it outside the lock sees a fully built instance.
         */
        @Volatile
        private var INSTANCE: RoomDBHelper? = null


        /**
         * Creates home_pop_record; the 2→3 step drops it again, so databases at version 3 or later
         * lack it.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `home_pop_record` (`id` TEXT NOT NULL, `show_count` INTEGER NOT NULL, `limit_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL("DROP TABLE home_pop_record")
            }
        }

        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The tag column is nullable, so existing rows get null.
                database.execSQL("ALTER TABLE home_feature ADD COLUMN tag TEXT")
            }
        }

        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 新增url2字段，顺带新增function_type字段
                database.execSQL("ALTER TABLE home_feature  ADD COLUMN url2 TEXT")
                // SQLite accepts a NOT NULL column added by ALTER TABLE only with a non-null
                // default; existing rows get 0.
                database.execSQL("ALTER TABLE home_feature  ADD COLUMN function_type INTEGER  NOT NULL DEFAULT 0")
            }
        }

        private fun buildDatabase(context: Context): RoomDBHelper {

            // There is no destructive fallback, so a stored version with no migration path to 5
            // makes Room fail on open.
            return Room.databaseBuilder(context, RoomDBHelper::class.java, "kcex_db")
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .build()
        }

        @JvmStatic
        fun getInstance(context: Context): RoomDBHelper {
            // Lock-free fast path once the database exists.
            val check = INSTANCE
            check?.let {
                return check
            }

            synchronized(this) {
                // Check again under the lock so concurrent callers share one database
                INSTANCE?.let {
                    return it
                }
                val helper = buildDatabase(context)
                // Cached before returning so later calls reuse it.
                INSTANCE = helper
                return helper
            }
        }
    }

}
