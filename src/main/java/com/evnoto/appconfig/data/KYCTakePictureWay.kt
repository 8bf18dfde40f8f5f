package com.evnoto.appconfig.data

/**
 * kyc 获取相机图片的方式，按平台（ios / android）分别配置
 */
data class KYCTakePictureWay(val ios: Boolean,val android: Boolean) {
}
