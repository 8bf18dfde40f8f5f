package com.evnoto.client.mvp.model.entity.contract

/**
 * <pre>
 *     projectName : app
 * </pre>
 */
data class ContractTimeZone(
        //时区编码
        val code: Int,
        //时区描述
        val desc: String
)
