/*
 * Reads and writes per-user rows of home_feature_mask_count: the LiveData query runs again
 * whenever Room sees the table change, and insert overwrites any row that clashes on a key.
 */
package com.microsoft.clarity.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evnoto.client.app.database.entity.HomeFeatureMaskCount

/**
 * The features whose badge a user has dismissed, one row per feature and user.
 */
@Dao
interface HomeFeatureMaskCountDao {

    @Query("SELECT * FROM home_feature_mask_count WHERE user_id = :userId")
    fun observeMaskCounts(userId: String): LiveData<List<HomeFeatureMaskCount>>

    /**
     * A null userId matches no row, since user_id = NULL is never true in SQL, so the list comes
     * back empty.
     */
    @Query("SELECT * FROM home_feature_mask_count WHERE user_id = :userId")
    suspend fun queryMaskCounts(userId: String?): List<HomeFeatureMaskCount>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(maskCount: HomeFeatureMaskCount)

    @Query("DELETE FROM home_feature_mask_count WHERE user_id = :userId AND feature_id IN (:ids)")
    suspend fun deleteByIds(userId: String, ids: List<String>)
}
