/*
 * Holds a marked flag, an extend map and a key that names a popup. The key is annotated with
 * UserAgentDialogType, so lint flags strings other than the four companion constants.
 */
package com.evnoto.client.mvp.model.entity.home

import androidx.annotation.StringDef

data class UserAgentDialogDto(
    val marked: Boolean? = null,
    val extend: Map<String, Any?>? = null,
    @UserAgentDialogType var key: String? = null
) {
    companion object {
        const val SEEN_SUPER_AGENT_POP_UP = "seen_super_agent_pop_up"
        const val SEEN_REBATE_POP_UP_TODAY = "seen_rebate_pop_up_today"
        const val SEEN_REWARD_POP_UP_TODAY = "seen_reward_pop_up_today"
        const val SEEN_MONTHLY_DATA_POP_UP = "seen_monthly_data_pop_up"
    }

    /**
     * With RUNTIME retention, the annotation can still be read by reflection while the app runs.
     */
    @Retention(value = AnnotationRetention.RUNTIME)
    @StringDef(SEEN_SUPER_AGENT_POP_UP, SEEN_REBATE_POP_UP_TODAY, SEEN_REWARD_POP_UP_TODAY, SEEN_MONTHLY_DATA_POP_UP)
    annotation class UserAgentDialogType
}
