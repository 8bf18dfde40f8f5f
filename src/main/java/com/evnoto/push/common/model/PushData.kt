/*
 * Holds nullable push fields; dynamicHrefUrl is mutable and left out of equals and copy.
 */
package com.evnoto.push.common.model

data class PushData (
        val pushTitle:String?,
        val pushUrl:String?,
        val pushId:String?,
        val extendsInfo:String?
){
        var dynamicHrefUrl:String ?= null
}
