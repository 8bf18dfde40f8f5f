/*
 * Holds the home-page spot market response as seven lists of HomeSpotItemDto, one per section or
 * ranking, each with a getter and setter. Gson fills the fields from JSON keys that match the
 * field names, unless @SerializedName names a different key. A key missing from the response
 * leaves its list null, so callers should check for null before iterating.
 */
package com.evnoto.client.mvp.model.entity.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页现货列表最外层返回数据
 */
public class HomeSpotRecommendListDto {
    private List<HomeSpotItemDto> star;
    private List<HomeSpotItemDto> down;             //跌幅榜
    private List<HomeSpotItemDto> turnover;         //成交榜
    private List<HomeSpotItemDto> recommend;        //推荐
    private List<HomeSpotItemDto> up;               //涨幅榜
    /**
     * The JSON key is "new", a Java reserved word, so the field takes another name and this
     * annotation maps the key back to it.
     */
    @SerializedName("new")
    private List<HomeSpotItemDto> newX;             //新币
    /**
     * Maps the snake_case key up_ranking; this list is filled and read separately from the up list
     * above.
     */
    @SerializedName("up_ranking")
    private List<HomeSpotItemDto> upRanking;        //涨幅榜

    public List<HomeSpotItemDto> getDown() {
        return down;
    }

    public List<HomeSpotItemDto> getNewX() {
        return newX;
    }

    public List<HomeSpotItemDto> getRecommend() {
        return recommend;
    }

    public List<HomeSpotItemDto> getStar() {
        return star;
    }

    public List<HomeSpotItemDto> getTurnover() {
        return turnover;
    }

    public List<HomeSpotItemDto> getUp() {
        return up;
    }

    public List<HomeSpotItemDto> getUpRanking() {
        return upRanking;
    }

    public void setDown(List<HomeSpotItemDto> down) {
        this.down = down;
    }

    public void setNewX(List<HomeSpotItemDto> newX) {
        this.newX = newX;
    }

    public void setRecommend(List<HomeSpotItemDto> recommend) {
        this.recommend = recommend;
    }

    public void setStar(List<HomeSpotItemDto> star) {
        this.star = star;
    }

    public void setTurnover(List<HomeSpotItemDto> turnover) {
        this.turnover = turnover;
    }

    public void setUp(List<HomeSpotItemDto> up) {
        this.up = up;
    }

    public void setUpRanking(List<HomeSpotItemDto> upRanking) {
        this.upRanking = upRanking;
    }
}
