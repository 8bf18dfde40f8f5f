/*
 * Carries three optional strings: page name, setting item and setting content.
 */
package com.evnoto.client.app.analyze.dto

/**
 * Every field defaults to null, so any can be omitted.
 */
data class ItemSetDto(
    var pageName: String?=null,
    var setItem: String?=null,
    var setContent: String?=null,
)
