package com.evnoto.client.mvp.model.entity.assets

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Implements both Parcelable and Serializable, so it can travel in an Intent or Bundle either way;
 * every field is nullable, so callers must handle absent values.
 */
@Keep
@Parcelize
data class WalletSubscribeEntity(
    val id: String?,
    val vcoinId: String?,//币种内部ID
    val type: String?,//账户类型 SPOT
    val vcoinName: String?,//币种名称
    val walletType: String?,//币种类型 B:币币
    val memberId: String?,//用户ID
    val createTime: String?,//创建时间
    val updateTime: String?,//修改时间
    val sendMailAndSl: Boolean?,//是否邮件通知
    val sendSmsAndSl: Boolean?//是否短信通知
) : Parcelable,Serializable
