/*
 * List item for a multi-type adapter, where getItemType returns viewType to pick one of the
 * ViewType layouts; the item also carries a symbol and a selection flag.
 */
package com.evnoto.client.mvp.model.entity.market;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CollectItemEntity implements MultiItemEntity {
	private String symbol;

	private boolean isSelected;

	/**
	 * Stays 0, which is TYPE_NORMAL, until setViewType is called.
	 */
	private int viewType;

	public static final class ViewType {

		public static final int TYPE_NORMAL = 0;

		public static final int TYPE_ADD = 1;

		public static final int TYPE_NO_DATA = 2;
	}

	@Override public int getItemType() {
		return viewType;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}
}
