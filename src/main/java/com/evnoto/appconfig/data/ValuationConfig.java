/*
 * Describes one valuation currency option: a key for its language-dependent name, its ISO and
 * short symbols, and whether it is preselected. The constructor sets all four values and each
 * setter can change one later.
 */
package com.evnoto.appconfig.data;

public class ValuationConfig {
    /** 名称对应的key。需要通过语言配置，展示对应语言的名称内容。 */
    private String nameKey;

    /** 币种标识对应的iso symbol  */
    private String isoSymbol;

    /** 货币标识 */
    private String simpleSymbol;

    /**
     * isSelected is stored as defaultSelected; declaring that field after the constructor changes
     * nothing. With only this constructor declared, the class has no no-argument constructor.
     */
    public ValuationConfig(String nameKey, String isoSymbol, String simpleSymbol, boolean isSelected) {
        this.nameKey = nameKey;
        this.isoSymbol = isoSymbol;
        this.simpleSymbol = simpleSymbol;
        this.defaultSelected = isSelected;
    }

    /** 是否默认选中 */
    private boolean defaultSelected;

    public String getIsoSymbol() {
        return isoSymbol;
    }

    public String getNameKey() {
        return nameKey;
    }

    public String getSimpleSymbol() {
        return simpleSymbol;
    }

    public boolean isDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public void setIsoSymbol(String isoSymbol) {
        this.isoSymbol = isoSymbol;
    }

    public void setNameKey(String nameKey) {
        this.nameKey = nameKey;
    }

    public void setSimpleSymbol(String simpleSymbol) {
        this.simpleSymbol = simpleSymbol;
    }
}
