/*
 * Describes a popup with a title, plain and rich-text content, and two buttons that each have a
 * label, an activation behaviour, a URL and a notify flag, and also defines integer codes for
 * event and trade types. Getters and setters only store values, so no field is range-checked here.
 */
package com.evnoto.client.mvp.model.entity.market;

import java.io.Serializable;

public class ExchangePopEntity implements Serializable {
	private String popupTitle;  //弹窗标题
	private String popupContent;  //弹窗内容
	private String popupContentRtf;  //弹窗内容Rft文本
	private String buttonOneContent;  //按钮1显示内容
	private String buttonTwoContent;  //按钮2显示内容

	//按钮1 显示激活行为
	public static final int ACTIVE_DEFAULT = 0;  //默认
	public static final int ACTIVE_CLOSE = 1;  //关闭
	public static final int ACTIVE_URL = 2;  //跳转URL

	/**
	 * Takes one of the ACTIVE_* codes declared above; nothing in the class enforces that, and
	 * before any setter runs it is 0, which equals ACTIVE_DEFAULT.
	 */
	private int buttonOneActive;
	private String buttonOneUrl;  //跳转URL
	/**
	 * Both notify flags are plain ints with no named constants in this class.
	 */
	private int buttonOneNotifyFlag;


	//按钮2 显示激活行为
	private int buttonTwoActive;
	private String buttonTwoUrl;  //跳转URL
	private int buttonTwoNotifyFlag;


	public String getPopupTitle() {
		return popupTitle;
	}

	public void setPopupTitle(String popupTitle) {
		this.popupTitle = popupTitle;
	}

	public String getPopupContent() {
		return popupContent;
	}

	public void setPopupContent(String popupContent) {
		this.popupContent = popupContent;
	}

	public String getPopupContentRtf() {
		return popupContentRtf;
	}

	public void setPopupContentRtf(String popupContentRtf) {
		this.popupContentRtf = popupContentRtf;
	}

	public String getButtonOneContent() {
		return buttonOneContent;
	}

	public void setButtonOneContent(String buttonOneContent) {
		this.buttonOneContent = buttonOneContent;
	}

	public String getButtonTwoContent() {
		return buttonTwoContent;
	}

	public void setButtonTwoContent(String buttonTwoContent) {
		this.buttonTwoContent = buttonTwoContent;
	}

	public int getButtonOneActive() {
		return buttonOneActive;
	}

	public void setButtonOneActive(int buttonOneActive) {
		this.buttonOneActive = buttonOneActive;
	}

	public String getButtonOneUrl() {
		return buttonOneUrl;
	}

	public void setButtonOneUrl(String buttonOneUrl) {
		this.buttonOneUrl = buttonOneUrl;
	}

	public int getButtonOneNotifyFlag() {
		return buttonOneNotifyFlag;
	}

	public void setButtonOneNotifyFlag(int buttonOneNotifyFlag) {
		this.buttonOneNotifyFlag = buttonOneNotifyFlag;
	}

	public int getButtonTwoActive() {
		return buttonTwoActive;
	}

	public void setButtonTwoActive(int buttonTwoActive) {
		this.buttonTwoActive = buttonTwoActive;
	}

	public String getButtonTwoUrl() {
		return buttonTwoUrl;
	}

	public void setButtonTwoUrl(String buttonTwoUrl) {
		this.buttonTwoUrl = buttonTwoUrl;
	}

	public int getButtonTwoNotifyFlag() {
		return buttonTwoNotifyFlag;
	}

	public void setButtonTwoNotifyFlag(int buttonTwoNotifyFlag) {
		this.buttonTwoNotifyFlag = buttonTwoNotifyFlag;
	}

	/**
	 * The event-type codes start at 1, so an int left at its default 0 matches none of them; the
	 * same holds for the TRADE_TYPE_* codes below.
	 */
	public static final int EVENT_TYPE_GO_EXCHANGE = 1;
	//跳交易市场
	public static final int EVENT_TYPE_CLICK_SYMBOL = 2;
	//直接跳转下单
	public static final int EVENT_TYPE_ETF = 3;

	public static final int TRADE_TYPE_COIN = 1;
	//币币
	public static final int TRADE_TYPE_ETF = 2;
	//ETF
	public static final int TRADE_TYPE_MARGIN = 3;
	//杠杆
}
