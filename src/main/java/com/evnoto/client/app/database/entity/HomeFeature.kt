/*
 * Defines the Room row for the home_feature table, one per feature_id, holding display data such
 * as theme icon URLs, links, a count and an optional tag; helpers map the tag to a drawable and
 * pick an icon URL by theme.
 */
package com.evnoto.client.app.database.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.evnoto.R
import com.microsoft.clarity.bn.PercentSignFormatter

@Keep
@Entity(
    tableName = "home_feature"
)
/**
 * The id is the primary key with autoGenerate off, so callers must supply it.
 */
data class HomeFeature(
    @PrimaryKey(false)
    @ColumnInfo(name = "feature_id")
    val id: String,
    var t: String,
    val type: Int = -1,
    @ColumnInfo(name = "high_priority_enabled")
    val highPriorityEnabled: Boolean = false,
    @ColumnInfo(name = "icon_dark")
    val iconD: String? = null,
    @ColumnInfo(name = "icon_light")
    val iconL: String? = null,
    val login: Boolean = false,
    val name: String = "",
    var url: String? = null,
    var url2: String? = null,
    var count: Int = 0,
    @ColumnInfo(name = "function_type")
    var functionType: Int = 0,
    val tag: String? = null
) {
    @Ignore
    var iconResId = 0

    @Ignore
    var refreshFlag = false
        private set

    /**
     * Ignored by Room, which builds rows through the primary constructor; passes false for
     * highPriorityEnabled and defaults for the rest.
     */
    @Ignore
    constructor(id: String, t: String, type: Int) : this(id, t, type, false)

    /**
     * Compares tag exactly and case-sensitively with the TAG_TYPE constants; a null or unknown tag
     * gives null.
     */
    fun getTagDrawableId(): Int? {
        return when (tag) {
            TAG_TYPE_NEW -> R.drawable.home_feature_tag_new
            // PercentSignFormatter.c() true gives the plain drawable, false the _turkey one.
            TAG_TYPE_30_PERCENT -> if (PercentSignFormatter.c()) R.drawable.home_feature_tag_30_percent else R.drawable.home_feature_tag_30_percent_turkey
            TAG_TYPE_HOT -> R.drawable.home_feature_tag_hot
            else -> null
        }
    }

    /**
     * Either URL may be null.
     */
    fun getIconUrl(dark: Boolean): String? {
        return if (dark) {
            iconD
        } else {
            iconL
        }
    }

    companion object {
        /**
         * Room neither generates nor checks this SQL, so field changes must be mirrored here by
         * hand.
         */
        @Ignore
        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `home_feature` (`feature_id` TEXT NOT NULL, `t` TEXT NOT NULL, `type` INTEGER NOT NULL, `high_priority_enabled` INTEGER NOT NULL, `icon_dark` TEXT, `icon_light` TEXT, `login` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT, `count` INTEGER NOT NULL, PRIMARY KEY(`feature_id`))"

        @Ignore
        const val ID_EMPTY = "-2"
        const val TAG_TYPE_NEW = "NEW"
        const val TAG_TYPE_30_PERCENT = "30%"
        const val TAG_TYPE_HOT = "HOT"
    }
}
