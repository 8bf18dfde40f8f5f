package com.microsoft.clarity.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.evnoto.client.app.database.entity.HomeFeature

/**
 * The home page features kept in the database: the server's list is saved over the stored one
 * ([replaceAll]), and the home page watches the first [limit] of them.
 */
@Dao
interface HomeFeatureDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(features: List<HomeFeature>)

    @Query("DELETE FROM home_feature")
    suspend fun deleteAll()

    /** deleteAll, then insertAll, in one transaction: a watcher never sees the table empty between them. */
    @Transaction
    suspend fun replaceAll(features: List<HomeFeature>) {
        deleteAll()
        insertAll(features)
    }

    @Query("SELECT * FROM home_feature LIMIT :limit")
    fun observeTopFeatures(limit: Int): LiveData<List<HomeFeature>>
}
