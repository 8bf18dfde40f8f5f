/*
 * Runs RoomDBHelper.getInstance against Robolectric's app folders in two ways. The first test goes
 * through the mask-count DAO only. The second writes a version 1 file by hand before the first
 * getInstance call, so opening it has to run the helper's migrations.
 */
package com.evnoto.client.app.database

import android.database.sqlite.SQLiteDatabase
import com.evnoto.client.app.database.entity.HomeFeature
import com.evnoto.client.app.database.entity.HomeFeatureMaskCount
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home page's database as the app opens it (RoomDBHelper.getInstance): the badge rows a user
 * dismissed, and a database of version 1 brought up to 5 by the app's migrations.
 */
@RunWith(RobolectricTestRunner::class)
class RoomDBHelperTest {

    /** Each test has fresh app folders, so the process-wide instance of an earlier test goes. */
    @Before
    fun forgetEarlierInstance() {
        // The null target reads INSTANCE as a static field; renaming that field in RoomDBHelper
        // makes this throw NoSuchFieldException.
        RoomDBHelper::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun maskCountsAreKeptPerUserAndFeature() = runBlocking {
        val dao = RoomDBHelper.getInstance(RuntimeEnvironment.getApplication()).getHomeFeatureMaskCountDao()
        dao.insert(HomeFeatureMaskCount("f1", "u1", "Earn", 1L))
        dao.insert(HomeFeatureMaskCount("f2", "u1", "Futures", 2L))
        dao.insert(HomeFeatureMaskCount("f1", "u2", "Earn", 3L))
        // The same feature and user replace the stored row.
        dao.insert(HomeFeatureMaskCount("f1", "u1", "Earn", 4L))

        // The expected f1 timestamp for u1 is 4, not 1, while u2's f1 row with 3 stays apart, so
        // the stored key spans both feature and user.
        assertEquals(mapOf("f1" to 4L, "f2" to 2L), dao.queryMaskCounts("u1").associate { it.id to it.timestamp })

        // The delete is scoped to the user: u2's f1 row survives, as the next two asserts check.
        dao.deleteByIds("u1", listOf("f1"))
        assertEquals(listOf("f2"), dao.queryMaskCounts("u1").map { it.id })
        assertEquals(listOf("f1"), dao.queryMaskCounts("u2").map { it.id })
    }

    @Test
    fun versionOneDatabaseMigratesToFive() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // openOrCreateDatabase needs the databases folder to exist, and a fresh test app may not
        // have it yet.
        context.getDatabasePath("kcex_db").parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("kcex_db"), null).use { db ->
            db.execSQL("CREATE TABLE `home_feature` (`feature_id` TEXT NOT NULL, `t` TEXT NOT NULL, `type` INTEGER NOT NULL, `high_priority_enabled` INTEGER NOT NULL, `icon_dark` TEXT, `icon_light` TEXT, `login` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT, `count` INTEGER NOT NULL, PRIMARY KEY(`feature_id`))")
            db.execSQL(HomeFeatureMaskCount.CREATE_TABLE)
            db.execSQL("INSERT INTO home_feature VALUES ('f1', 't', 1, 0, NULL, NULL, 0, 'Earn', 'https://example.com', 0)")
            // A user_version of 1 makes Room migrate this existing file on open instead of
            // creating the schema.
            db.version = 1
        }

        val dao = RoomDBHelper.getInstance(context).getHomeFeatureDao()
        dao.insertAll(listOf(HomeFeature("f2", "t", 2)))

        // A plain SQLite handle checks the file itself. Selecting url2, function_type and tag
        // fails unless the migrations added them, and the old f1 row keeps its url.
        val db = SQLiteDatabase.openDatabase(context.getDatabasePath("kcex_db").path, null, SQLiteDatabase.OPEN_READONLY)
        db.use {
            assertEquals(5, it.version)
            it.rawQuery("SELECT feature_id, url, url2, function_type, tag FROM home_feature ORDER BY feature_id", null).use { c ->
                c.moveToFirst()
                assertEquals("f1", c.getString(0))
                assertEquals("https://example.com", c.getString(1))
                assertEquals(0, c.getInt(3))
                c.moveToNext()
                assertEquals("f2", c.getString(0))
            }
        }
    }
}
