/*
 * Defines the Room row for home_feature_mask_count, keyed by the feature_id and user_id pair so
 * each user has at most one row per feature, storing a name and a timestamp that defaults to -1.
 */
package com.evnoto.client.app.database.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore

@Keep
@Entity(
    tableName = "home_feature_mask_count",
    primaryKeys = ["feature_id", "user_id"]
)
data class HomeFeatureMaskCount(
    @ColumnInfo(name = "feature_id")
    val id: String,
    @ColumnInfo(name = "user_id")
    val userId: String,
    val name: String,
    var timestamp: Long = -1
) {
    companion object {
        @Ignore
        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `home_feature_mask_count` (`feature_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`feature_id`, `user_id`))"
    }
}
