/*
 * Immutable data class with four required strings; equality and hashing use all four.
 */
package com.evnoto.client.app.analyze.dto

data class SpotSwitchSymbolSortHoverClickDto(
    val hoverName: String,
    val sortBy: String,
    val pageName: String,
    val tabName: String
)
