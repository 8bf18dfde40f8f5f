/*
 * Group row for a multi-type list, where getItemType returns viewType to choose among the four
 * ViewType layouts; it holds a group name, a count kept as a string and a selection flag, and
 * being Serializable it can travel through Java serialization such as Intent extras.
 */
package com.evnoto.client.mvp.model.entity.market;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class EditGroupsItemEntity implements MultiItemEntity, Serializable {
	private String groupName;

	private String count;

	private boolean isSelected;

	private int viewType;

	@Override public int getItemType() {
		return viewType;
	}

	public EditGroupsItemEntity() {
	}

	public EditGroupsItemEntity(int viewType, String groupName, String count) {
		this.viewType = viewType;
		this.groupName = groupName;
		this.count = count;
	}

	/**
	 * These codes differ from CollectItemEntity.ViewType, for example TYPE_ADD is 2 here but 1
	 * there, so constants must not be mixed between the two.
	 */
	public static final class ViewType {

		public static final int TYPE_NORMAL = 0;

		public static final int TYPE_NO_CLICK = 1;

		public static final int TYPE_ADD = 2;

		public static final int TYPE_NO_DATA = 3;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}

	public int getViewType() {
		return viewType;
	}
}
