/*
 * Carries a server result code and message together with a symbol, market type, group name and an
 * edit-group flag; the status checks read only code, so code must be set before isOperatorSuccess,
 * isRequestSuccess, isNotLogin or isNeedRefreshCollect are asked.
 */
package com.evnoto.client.mvp.model.entity.market;

import com.evnoto.client.mvp.model.entity.BaseJson;

public class CodeAndMsgGroupEntity {

	private String msg;
	/**
	 * Starts at -1, which is neither 0 nor 401, so an unfilled result fails isOperatorSuccess and
	 * isNotLogin.
	 */
	private int code = -1;
	private boolean isNeedEditGroup = false;
	private String groupName = "";
	private String symbol;
	private int marketType;

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public int getMarketType() {
		return marketType;
	}

	public void setMarketType(int marketType) {
		this.marketType = marketType;
	}

	/**
	 * True when the request succeeded or the code is 401, so either outcome asks for a refresh.
	 */
	public boolean isNeedRefreshCollect(){
		return isRequestSuccess() || isNotLogin();
	}

	/*
	 * 接口调用成功
	 * */
	public boolean isOperatorSuccess() {
		return code == 0;
	}
	/*
	 * 请求成功
	 * */
	public boolean isRequestSuccess() {
		return code == BaseJson.CODE_MAIN_OK;
	}

	public boolean isNotLogin() {
		return code == 401;
	}

	public boolean isNeedEditGroup() {
		return isNeedEditGroup;
	}
	public void setNeedEditGroup(boolean needEditGroup) {
		isNeedEditGroup = needEditGroup;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
}
