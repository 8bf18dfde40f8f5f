/*
 * Big banner entry whose page and module default to homepage values.
 */
package com.evnoto.client.app.analyze.dto

data class BigBanner(
    val id: Int = 0,
    val name: String,
    val pageName: String = "homepage",
    val module: String = "app_big_banner",
    val rank: Int,
    val url: String?
)
