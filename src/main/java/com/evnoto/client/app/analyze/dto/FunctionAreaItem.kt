/*
 * Function area item with a nullable value and name and a required size and position.
 */
package com.evnoto.client.app.analyze.dto

data class FunctionAreaItem(
    val tValue: String?,
    val name: String?,
    val size: String,
    val position: String
)
