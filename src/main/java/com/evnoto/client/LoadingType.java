/*
 * Lists three loading display styles, each with a name and an index.
 */
package com.evnoto.client;

/**
 * 加载状态的样式
 */
public enum LoadingType {
    LOADING_DIALOG("loading_dialog", 0),
    LOADING_LAYOUT("loading_layout", 1),
    LOADING_NULL("loading_null", 2);

    private String typeName;
    private int typeIndex;

    private LoadingType(String typeName, int typeIndex) {
        this.typeName = typeName;
        this.typeIndex = typeIndex;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Enum constants are single shared instances, so these setters change the name or index for
     * every user of that constant.
     */
    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
