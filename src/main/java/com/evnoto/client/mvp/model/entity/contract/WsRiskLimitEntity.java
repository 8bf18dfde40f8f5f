/*
 * Holds one contract symbol's trading and risk-limit settings as mutable fields, each with its own
 * getter and setter. Two getters compute a value instead of returning a field. getDisplayName
 * combines baseCoinName and quoteCoin through TextHelper.k, and getPriceUnit passes priceUnit
 * through e.G and returns toPlainString of that result. No setter checks, relates or copies its
 * argument, and no call order is enforced, but those two getters only reflect the fields that have
 * already been set.
 */
package com.evnoto.client.mvp.model.entity.contract;

import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.TextHelper;

import java.util.List;

/**
 * Until a setter runs, each field keeps its Java default: 0 for the ints, false for the three
 * flags, and null for every String and List, and the plain getters return that default as it is.
 */
public class WsRiskLimitEntity {

  private int amountScale;
  /**
   * askLimitPriceRate and bidLimitPriceRate, like the other rate fields, are kept as Strings, and
   * this class does no arithmetic on them.
   */
  private String askLimitPriceRate;
  private String baseCoin;
  private String baseCoinName;
  private String bidLimitPriceRate;
  /**
   * The List fields are held by reference: the setter stores the caller's object and the getter
   * returns that same object, so a change made through either side is seen by both. None of them
   * is created lazily, so each stays null until it is set.
   */
  private List<String> conceptPlate;
  private String contractSize;
  private List<String> depthStepList;
  private String displayName;
  private String displayNameEn;
  private int futureType;
  private List<String> indexOrigin;
  /**
   * The three flags are read through isHidden, isHot and isNew but written through setHidden,
   * setHot and setNew, so their bean property names are hidden, hot and new.
   */
  private boolean isHidden;
  private boolean isHot;
  private boolean isNew;
  private String initialMarginRate;
  private String limitMaxVol;
  private String maintenanceMarginRate;
  private String makerFeeRate;
  /**
   * maxLeverage and minLeverage are independent, and nothing here keeps minLeverage at or below
   * maxLeverage.
   */
  private int maxLeverage;
  private List<Integer> maxNumOrders;
  private String maxVol;
  private int minLeverage;
  private String minVol;
  private int positionOpenType;
  private String priceCoefficientVariation;
  private int priceScale;
  /**
   * Stored as given, but this raw text is never returned, because getPriceUnit hands back the e.G
   * result in plain-string form instead.
   */
  private String priceUnit;
  private String quoteCoin;
  private String quoteCoinName;
  /**
   * Each risk base volume and increment volume has an undirected field plus Long and Short
   * variants. All three are kept side by side, and this class never picks one of them,
   * riskLongShortSwitch included.
   */
  private String riskBaseVol;
  private String riskBaseVolLong;
  private String riskBaseVolShort;
  private String riskIncrImr;
  private String riskIncrMmr;
  private String riskIncrVol;
  private String riskIncrVolLong;
  private String riskIncrVolShort;
  private String riskLimitType;
  private int riskLevelLimit;
  private int riskLongShortSwitch;
  private String settleCoin;
  private int state;
  private String symbol;
  private String takerFeeRate;
  private String triggerProtect;
  /**
   * priceScale, amountScale and volScale are plain ints here, and no getter in this class applies
   * them to any value, getPriceUnit included.
   */
  private int volScale;
  private String volUnit;

  public int getAmountScale() {
    return amountScale;
  }

  public String getAskLimitPriceRate() {
    return askLimitPriceRate;
  }

  public String getBaseCoin() {
    return baseCoin;
  }

  public String getBaseCoinName() {
    return baseCoinName;
  }

  public String getBidLimitPriceRate() {
    return bidLimitPriceRate;
  }

  public List<String> getConceptPlate() {
    return conceptPlate;
  }

  public String getContractSize() {
    return contractSize;
  }

  public List<String> getDepthStepList() {
    return depthStepList;
  }

  /**
   * Rebuilt on each call from baseCoinName and quoteCoin through TextHelper.k rather than read
   * from the displayName field, so its value follows those two fields.
   */
  public String getDisplayName() {
    return TextHelper.k(baseCoinName, quoteCoin);
  }

  public String getDisplayNameEn() {
    return displayNameEn;
  }

  public int getFutureType() {
    return futureType;
  }

  public List<String> getIndexOrigin() {
    return indexOrigin;
  }

  public String getInitialMarginRate() {
    return initialMarginRate;
  }

  public String getLimitMaxVol() {
    return limitMaxVol;
  }

  public String getMaintenanceMarginRate() {
    return maintenanceMarginRate;
  }

  public String getMakerFeeRate() {
    return makerFeeRate;
  }

  public int getMaxLeverage() {
    return maxLeverage;
  }

  public List<Integer> getMaxNumOrders() {
    return maxNumOrders;
  }

  public String getMaxVol() {
    return maxVol;
  }

  public int getMinLeverage() {
    return minLeverage;
  }

  public String getMinVol() {
    return minVol;
  }

  public int getPositionOpenType() {
    return positionOpenType;
  }

  public String getPriceCoefficientVariation() {
    return priceCoefficientVariation;
  }

  public int getPriceScale() {
    return priceScale;
  }

  public String getPriceUnit() {
    // Recomputed on every call from the stored priceUnit, so the returned text can differ from
    // what setPriceUnit received, and whatever e.G does with a null or unusual value decides this
    // getter's outcome.
    return e.G(priceUnit).toPlainString();
  }

  public String getQuoteCoin() {
    return quoteCoin;
  }

  public String getQuoteCoinName() {
    return quoteCoinName;
  }

  public String getRiskBaseVol() {
    return riskBaseVol;
  }

  public String getRiskBaseVolLong() {
    return riskBaseVolLong;
  }

  public String getRiskBaseVolShort() {
    return riskBaseVolShort;
  }

  public String getRiskIncrImr() {
    return riskIncrImr;
  }

  public String getRiskIncrMmr() {
    return riskIncrMmr;
  }

  public String getRiskIncrVol() {
    return riskIncrVol;
  }

  public String getRiskIncrVolLong() {
    return riskIncrVolLong;
  }

  public String getRiskIncrVolShort() {
    return riskIncrVolShort;
  }

  public String getRiskLimitType() {
    return riskLimitType;
  }

  public int getRiskLevelLimit() {
    return riskLevelLimit;
  }

  public int getRiskLongShortSwitch() {
    return riskLongShortSwitch;
  }

  public String getSettleCoin() {
    return settleCoin;
  }

  public int getState() {
    return state;
  }

  public String getSymbol() {
    return symbol;
  }

  public String getTakerFeeRate() {
    return takerFeeRate;
  }

  public String getTriggerProtect() {
    return triggerProtect;
  }

  public int getVolScale() {
    return volScale;
  }

  public String getVolUnit() {
    return volUnit;
  }

  public boolean isHidden() {
    return isHidden;
  }

  public boolean isHot() {
    return isHot;
  }

  public boolean isNew() {
    return isNew;
  }

  public void setAmountScale(int amountScale) {
    this.amountScale = amountScale;
  }

  public void setAskLimitPriceRate(String askLimitPriceRate) {
    this.askLimitPriceRate = askLimitPriceRate;
  }

  public void setBaseCoin(String baseCoin) {
    this.baseCoin = baseCoin;
  }

  /**
   * This is also one of the two inputs of getDisplayName.
   */
  public void setBaseCoinName(String baseCoinName) {
    this.baseCoinName = baseCoinName;
  }

  public void setBidLimitPriceRate(String bidLimitPriceRate) {
    this.bidLimitPriceRate = bidLimitPriceRate;
  }

  public void setConceptPlate(List<String> conceptPlate) {
    this.conceptPlate = conceptPlate;
  }

  public void setContractSize(String contractSize) {
    this.contractSize = contractSize;
  }

  public void setDepthStepList(List<String> depthStepList) {
    this.depthStepList = depthStepList;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setDisplayNameEn(String displayNameEn) {
    this.displayNameEn = displayNameEn;
  }

  public void setFutureType(int futureType) {
    this.futureType = futureType;
  }

  public void setHidden(boolean hidden) {
    isHidden = hidden;
  }

  public void setHot(boolean hot) {
    isHot = hot;
  }

  public void setIndexOrigin(List<String> indexOrigin) {
    this.indexOrigin = indexOrigin;
  }

  public void setInitialMarginRate(String initialMarginRate) {
    this.initialMarginRate = initialMarginRate;
  }

  public void setLimitMaxVol(String limitMaxVol) {
    this.limitMaxVol = limitMaxVol;
  }

  public void setMaintenanceMarginRate(String maintenanceMarginRate) {
    this.maintenanceMarginRate = maintenanceMarginRate;
  }

  public void setMakerFeeRate(String makerFeeRate) {
    this.makerFeeRate = makerFeeRate;
  }

  public void setMaxLeverage(int maxLeverage) {
    this.maxLeverage = maxLeverage;
  }

  public void setMaxNumOrders(List<Integer> maxNumOrders) {
    this.maxNumOrders = maxNumOrders;
  }

  public void setMaxVol(String maxVol) {
    this.maxVol = maxVol;
  }

  public void setMinLeverage(int minLeverage) {
    this.minLeverage = minLeverage;
  }

  public void setMinVol(String minVol) {
    this.minVol = minVol;
  }

  public void setNew(boolean aNew) {
    isNew = aNew;
  }

  public void setPositionOpenType(int positionOpenType) {
    this.positionOpenType = positionOpenType;
  }

  public void setPriceCoefficientVariation(String priceCoefficientVariation) {
    this.priceCoefficientVariation = priceCoefficientVariation;
  }

  public void setPriceScale(int priceScale) {
    this.priceScale = priceScale;
  }

  /**
   * Nothing is parsed here; the value is only processed later, each time getPriceUnit is called.
   */
  public void setPriceUnit(String priceUnit) {
    this.priceUnit = priceUnit;
  }

  /**
   * This is also an input of getDisplayName, alongside baseCoinName.
   */
  public void setQuoteCoin(String quoteCoin) {
    this.quoteCoin = quoteCoin;
  }

  public void setQuoteCoinName(String quoteCoinName) {
    this.quoteCoinName = quoteCoinName;
  }

  public void setRiskBaseVol(String riskBaseVol) {
    this.riskBaseVol = riskBaseVol;
  }

  public void setRiskBaseVolLong(String riskBaseVolLong) {
    this.riskBaseVolLong = riskBaseVolLong;
  }

  public void setRiskBaseVolShort(String riskBaseVolShort) {
    this.riskBaseVolShort = riskBaseVolShort;
  }

  public void setRiskIncrImr(String riskIncrImr) {
    this.riskIncrImr = riskIncrImr;
  }

  public void setRiskIncrMmr(String riskIncrMmr) {
    this.riskIncrMmr = riskIncrMmr;
  }

  public void setRiskIncrVol(String riskIncrVol) {
    this.riskIncrVol = riskIncrVol;
  }

  public void setRiskIncrVolLong(String riskIncrVolLong) {
    this.riskIncrVolLong = riskIncrVolLong;
  }

  public void setRiskIncrVolShort(String riskIncrVolShort) {
    this.riskIncrVolShort = riskIncrVolShort;
  }

  public void setRiskLevelLimit(int riskLevelLimit) {
    this.riskLevelLimit = riskLevelLimit;
  }

  public void setRiskLimitType(String riskLimitType) {
    this.riskLimitType = riskLimitType;
  }

  /**
   * Setting this does not change any Long or Short risk field; those keep whatever values their
   * own setters gave them.
   */
  public void setRiskLongShortSwitch(int riskLongShortSwitch) {
    this.riskLongShortSwitch = riskLongShortSwitch;
  }

  public void setSettleCoin(String settleCoin) {
    this.settleCoin = settleCoin;
  }

  public void setState(int state) {
    this.state = state;
  }

  public void setSymbol(String symbol) {
    this.symbol = symbol;
  }

  public void setTakerFeeRate(String takerFeeRate) {
    this.takerFeeRate = takerFeeRate;
  }

  public void setTriggerProtect(String triggerProtect) {
    this.triggerProtect = triggerProtect;
  }

  public void setVolScale(int volScale) {
    this.volScale = volScale;
  }

  public void setVolUnit(String volUnit) {
    this.volUnit = volUnit;
  }
}
