package com.evnoto.client.mvvm.biz.market.helper

import com.google.gson.reflect.TypeToken

/**
 *  Gson 解析字符串列表所用的 TypeToken
 */
class StringListToken : TypeToken<List<String>>()
