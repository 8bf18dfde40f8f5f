/*
 * Holds one home-screen popup record from the backend and passes it between Android components as
 * a Parcelable, with helpers that pick which media URL to load. The two mutable flags are excluded
 * from the parcel, so a copy rebuilt from a Parcel starts with both false.
 */
package com.evnoto.client.mvvm.biz.home.vo

import android.os.Parcel
import android.os.Parcelable

import com.microsoft.clarity.ma.TextHelper

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 首页弹窗实体-后台实体
 */

@Parcelize
data class PopEvent(
    val id: String, // 主键ID
    val type: Int = 1, // 1:普通弹窗 2:倒计时弹窗
    val countdownStartTime: Long? = null, // 倒计时开始时间
    val countdownEndTime: Long? = null, // 倒计时结束时间
    val mediaType: Int = 1, // 媒体类型 1 -图片 2 -视频
    val mediaUrlDay: String, // 日间媒体地址
    val mediaUrlNight: String? = null, // 夜间媒体地址
    val mediaOnClickedType: String? = "STAY", // 媒体点击事件类型
    val mediaOnClickUrl: String? = null, // 媒体url跳转地址
    val titleText: String? = null, // 主标题文字
    val countdownText: String? = null, // 倒计时文字
    val contentText: String? = null, // 内容文字
    val buttonText: String? = null, // 按钮文字
    val buttonUrl: String? = null, // 按钮跳转url地址
    val buttonOnClickedType: String? = "FORWARD", // 按钮点击事件类型
    val videoCover:String?,  //视频封面
    val showTips:Boolean    //是否显示提示
) : Parcelable {

    @IgnoredOnParcel
    var isTraced = false // 是否已埋点


    /**
     * 获取视频地址
     */
    fun getVideoUrl(): String {
        // Always returns the day URL, whatever the theme, and adds no marker, unlike getImageUrl.
        return mediaUrlDay
    }

    @IgnoredOnParcel
    var isChecked = false // 勾选不再提醒按钮

    fun getImageUrl(isNight: Boolean): String {
        var imgUrl = mediaUrlDay
        if (isNight) {
            // Uses mediaUrlNight unless TextHelper.J returns true for it, in which case it falls
            // back to mediaUrlDay.
            imgUrl = if (!TextHelper.J(mediaUrlNight)) {
                mediaUrlNight
            } else {
                mediaUrlDay
            }!!
        }
        //加上图片拦截标记
        imgUrl += "#url_ignore"
        // The result always ends with the marker, so a day URL "a.png" comes back as
        // "a.png#url_ignore".
        return imgUrl
    }

}
