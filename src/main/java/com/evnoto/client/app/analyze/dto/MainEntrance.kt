/*
 * Holds one entry's name, nullable url and integer type.
 */
package com.evnoto.client.app.analyze.dto

data class MainEntrance(
    val name : String,
    val url : String?,
    val type : Int,
)
