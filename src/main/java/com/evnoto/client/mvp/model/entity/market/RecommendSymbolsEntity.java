/*
 * Holds the server's recommended trading pairs, grouped into six lists: recommend, up, down, new,
 * turnover and star. Each list is made of RecommendDTO entries that pair a symbol string with a
 * rate string. Each list stays null when its key is missing from the JSON, so callers must check
 * before iterating.
 */
package com.evnoto.client.mvp.model.entity.market;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendSymbolsEntity {

    private List<RecommendDTO> recommend;
    private List<RecommendDTO> up;
    private List<RecommendDTO> down;
    /**
     * The JSON key is "new", which cannot be a Java field name, so it maps onto news.
     */
    @SerializedName("new")
    private List<RecommendDTO> news;
    private List<RecommendDTO> turnover;
    private List<RecommendDTO> star;

    public List<RecommendDTO> getDown() {
        return down;
    }

    public List<RecommendDTO> getNews() {
        return news;
    }

    public List<RecommendDTO> getRecommend() {
        return recommend;
    }

    public List<RecommendDTO> getStar() {
        return star;
    }

    public List<RecommendDTO> getTurnover() {
        return turnover;
    }

    public List<RecommendDTO> getUp() {
        return up;
    }

    public void setDown(List<RecommendDTO> down) {
        this.down = down;
    }

    public void setNews(List<RecommendDTO> news) {
        this.news = news;
    }

    public void setRecommend(List<RecommendDTO> recommend) {
        this.recommend = recommend;
    }

    public void setStar(List<RecommendDTO> star) {
        this.star = star;
    }

    public void setUp(List<RecommendDTO> up) {
        this.up = up;
    }

    /**
     * Both values stay as the server's strings; no numeric parsing happens here.
     */
    public static class RecommendDTO {

        private String symbol;
        private String rate;

        public String getRate() {
            return rate;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
    }
}
