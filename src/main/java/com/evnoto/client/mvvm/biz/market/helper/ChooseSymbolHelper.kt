/*
 * Keeps a most-recent-first list of chosen symbols for each ChooseSymbolEnum, serialized by Gson
 * and passed to j.c().a under the enum's cacheKey, and also holds tab tags in memory. record picks
 * the symbol string by the enum's type and calls addRecent, which reads the list through
 * getHistory, moves the symbol to the front and writes the list back. Every cacheKey-based method
 * does nothing, or returns an empty list, when cacheKey is empty. Tab tags stay only in this
 * object's map.
 */
package com.evnoto.client.mvvm.biz.market.helper

import com.google.gson.Gson
import com.evnoto.client.mvvm.biz.market.enums.ChooseSymbolEnum
import com.microsoft.clarity.dj.MarketDataCenter
import com.microsoft.clarity.ma.j

/**
 *  选择交易对助手
 */
object ChooseSymbolHelper {
    /**
     * 标签
     */
    private val tab = LinkedHashMap<String, MutableMap<String, String>>()

    /**
     * Gson
     */
    private val gson by lazy { Gson() }

    /**
     * 增加使用记录
     */
    fun addRecent(symbol: String, chooseSymbolEnum: ChooseSymbolEnum) {
        // key不存在 不进行缓存
        if (chooseSymbolEnum.cacheKey.isEmpty()) return
        // 交易对不存在 不进行缓存
        if (symbol.isEmpty()) return
        // 获取记录
        val recent = getHistory(chooseSymbolEnum)
        // 移除原有记录
        recent.remove(symbol)
        // 增加原有记录到开头
        recent.add(0, symbol)

        // Moving a symbol to the front keeps each symbol unique in the list; when it reaches 31
        // entries, subList(30, 31).clear() drops the oldest, leaving 30.
        val MAX_COUNT = 30
        if (recent.size > MAX_COUNT) {
            // 只保留最近的记录
            recent.subList(MAX_COUNT, recent.size).clear()
        }

        // 缓存
        j.c().a(chooseSymbolEnum.cacheKey, gson.toJson(recent))
    }

    /**
     * 记录选择交易对
     */
    fun record(symbol: String, chooseSymbolEnum: ChooseSymbolEnum) {
        if (chooseSymbolEnum.cacheKey.isEmpty()) return
        // SPOT stores the result of MarketDataCenter.h().h followed by .A; SWAP stores the symbol
        // as given; other types record nothing.
        when (chooseSymbolEnum.type) {
            // 交易
            "SPOT" -> {
                val tradeSymbol = MarketDataCenter.h().h(symbol)
                addRecent(MarketDataCenter.h().A(tradeSymbol), chooseSymbolEnum)
            }
            // 合约
            "SWAP" -> {
                addRecent(symbol, chooseSymbolEnum)
            }
        }
    }

    /**
     * 保存标签
     */
    fun saveTab(formKey: String, mainTab: String, tabTag: String) {
        var tabs = tab[formKey]
        if (tabs == null) {
            tabs = LinkedHashMap()
            tab[formKey] = tabs
        }
        tabs[mainTab] = tabTag
    }

    /**
     * 清除浏览记录
     */
    fun clear(chooseSymbolEnum: ChooseSymbolEnum) {
        if (chooseSymbolEnum.cacheKey.isEmpty()) return
        j.c().a(chooseSymbolEnum.cacheKey, "")
    }

    /**
     * 获取最近使用记录
     */
    fun getHistory(chooseSymbolEnum: ChooseSymbolEnum): MutableList<String> {
        if (chooseSymbolEnum.cacheKey.isEmpty()) return mutableListOf()
        val cache = j.c().getString(chooseSymbolEnum.cacheKey)
        // Parses only when EmptyChecks.c(cache) is true; if parsing throws, the exception is
        // printed and an empty list is returned instead.
        if (com.microsoft.clarity.ik.EmptyChecks.c(cache)) {
            try {
                return gson.fromJson<MutableList<String>>(cache, StringListToken().type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return mutableListOf()
    }

    /**
     * 获取标签
     */
    fun getTab(formKey: String, mainTab: String): String {
        // Returns an empty string when no tag was saved for this formKey and mainTab; saveTab
        // overwrites the previous tag for the same pair.
        return tab[formKey]?.get(mainTab) ?: ""
    }
}
