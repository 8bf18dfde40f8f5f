/*
 * Holds a notice's activity type as a raw string plus its award amount, and maps that string onto
 * the nested ActivityType enum. Each enum constant keeps its wire string and a text key. fromValue
 * turns a received string back into a constant and returns null for anything it does not
 * recognise.
 */
package com.evnoto.client.mvp.model.contract

import java.math.BigDecimal

data class GreenhornActivityNoticesContent(
    val activityType: String? = null,//活动类型
    val awardAmount: BigDecimal? = null, // 奖励详情
) {
    /**
     * For every constant, type equals the constant's own name.
     */
    enum class ActivityType(val type: String, val textKey:String) {
        FINISH_SIGN_UP("FINISH_SIGN_UP","reward_task_type_5"),
        FINISH_IDENTIFICATION("FINISH_IDENTIFICATION","reward_task_type_4"),
        FIRST_RECHARGE("FIRST_RECHARGE","reward_task_type_0"),
        FIRST_CONTRACT_TRADE("FIRST_CONTRACT_TRADE", "reward_task_type_2"),
        FIRST_SPOT_TRADE("FIRST_SPOT_TRADE","reward_task_type_1"),
        STOP_PROFIT("STOP_PROFIT","reward_task_type_3"),
        LEARN_CONTRACT_TRADING_ADVANCED("LEARN_CONTRACT_TRADING_ADVANCED","reward_task_type_6"),
        BIND_SHARE_X("BIND_SHARE_X","reward_task_type_7"),

        /**
         * These three have an empty textKey, unlike the eight constants above.
         */
        FINISH_SIGN_UP_AUTO_BONUS("FINISH_SIGN_UP_AUTO_BONUS", ""),
        GRAND_RECHARGE("GRAND_RECHARGE", ""),
        FIRST_RECHARGE_GRAND_TRADE("FIRST_RECHARGE_GRAND_TRADE", "");

        companion object {
            fun fromValue(value: String?): ActivityType? {
                // Matching is exact and case-sensitive: "GRAND_RECHARGE" yields GRAND_RECHARGE,
                // while null or "finish_sign_up" yields null.
                return when (value) {
                    "FINISH_SIGN_UP" -> FINISH_SIGN_UP
                    "FIRST_RECHARGE" -> FIRST_RECHARGE
                    "FINISH_IDENTIFICATION" -> FINISH_IDENTIFICATION
                    "STOP_PROFIT" -> STOP_PROFIT
                    "FIRST_RECHARGE_GRAND_TRADE" -> FIRST_RECHARGE_GRAND_TRADE
                    "FINISH_SIGN_UP_AUTO_BONUS" -> FINISH_SIGN_UP_AUTO_BONUS
                    "LEARN_CONTRACT_TRADING_ADVANCED" -> LEARN_CONTRACT_TRADING_ADVANCED
                    "GRAND_RECHARGE" -> GRAND_RECHARGE
                    "FIRST_SPOT_TRADE" -> FIRST_SPOT_TRADE
                    "BIND_SHARE_X" -> BIND_SHARE_X
                    "FIRST_CONTRACT_TRADE" -> FIRST_CONTRACT_TRADE

                    else -> null
                }
            }
        }
    }
}
