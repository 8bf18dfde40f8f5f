/*
 * Holds favourite symbol strings both as one overall list and split into named, sortable groups.
 * The getters create an empty list on first access when none is set, so they never return null.
 * The string lists are CopyOnWriteArrayList copies of whatever a setter receives, while
 * setGroupList keeps the caller's list object itself.
 */
package com.evnoto.client.mvp.model.entity.favorite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FavoriteListEntity {

  public static final int SPOT = 0;
  public static final int CONTRACT = 1;

  private List<String> allFavoriteList;
  private List<Group> groupList;

  public List<String> getAllFavoriteList() {
    if (allFavoriteList == null) {
      allFavoriteList = new CopyOnWriteArrayList<>();
    }
    return allFavoriteList;
  }

  public List<Group> getGroupList() {
    if (groupList == null) {
      // This is a plain ArrayList, unlike the CopyOnWriteArrayList used for the string lists.
      groupList = new ArrayList<>();
    }
    return groupList;
  }

  public void setAllFavoriteList(List<String> allFavoriteList) {
    // Copying means later changes to the argument do not reach this entity. A null argument makes
    // the CopyOnWriteArrayList constructor throw.
    this.allFavoriteList = new CopyOnWriteArrayList<>(allFavoriteList);
  }

  public void setGroupList(List<Group> groupList) {
    this.groupList = groupList;
  }

  public static class Group {

    private String group;
    private int sort;
    private List<String> favoriteList;

    public Group(String group) {
      this.group = group;
    }

    public List<String> getFavoriteList() {
      if (favoriteList == null) {
        favoriteList = new CopyOnWriteArrayList<>();
      }
      return favoriteList;
    }

    public String getGroup() {
      // A null group name reads as an empty string.
      return group == null ? "" : group;
    }

    public int getSort() {
      return sort;
    }

    public void setFavoriteList(List<String> favoriteList) {
      this.favoriteList = new CopyOnWriteArrayList<>(favoriteList);
    }

    public void setGroup(String group) {
      this.group = group;
    }

    public void setSort(int sort) {
      this.sort = sort;
    }
  }
}
