package com.evnoto.appconfig.data

/**
 * S3 上的资源配置，包含K线资源和资产资源
 */
data class S3Resource(
    var kline: KLineResource?,
    var asset: AssetResource?
) {
}
