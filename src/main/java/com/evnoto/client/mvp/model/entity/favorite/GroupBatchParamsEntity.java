/*
 * Pairs a group name with a rename string as plain settable fields, and both stay null until their
 * setters run.
 */
package com.evnoto.client.mvp.model.entity.favorite;

public class GroupBatchParamsEntity {
  private String group;
  private String rename;

  public String getGroup() {
    return group;
  }

  public String getRename() {
    return rename;
  }

  public void setGroup(String group) {
    this.group = group;
  }

  public void setRename(String rename) {
    this.rename = rename;
  }
}
