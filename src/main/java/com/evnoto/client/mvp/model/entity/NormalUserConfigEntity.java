/*
 * Per-user settings bean: spot and contract collected symbol lists, spot and contract favorite
 * lists, and read-message id strings for the international and China sites. Lombok @Data supplies
 * the other accessors, while the two favorite-list getters are written by hand.
 */
package com.evnoto.client.mvp.model.entity;

import com.evnoto.client.mvp.model.entity.favorite.FavoriteListEntity;

import java.util.List;

import lombok.Data;

@Data
public class NormalUserConfigEntity {

    private List<String> collectedSymbols;
    private List<String> contractCollectedSymbols;
    private FavoriteListEntity spotFavoriteListEntity;
    private FavoriteListEntity contractFavoriteListEntity;

    private String newInternalReadIds;//国际站已读内信
    private String newInternalReadIdsCN;//中国站已读内信
    private String newInternalNewMsgIds;//新上线的内信是国际站阅读时间
    private String newInternalNewMsgIdsCN;//新上线的内信的中国站阅读时间
    private String snyCollectedSymbolsId;


    /**
     * Creates and stores an empty FavoriteListEntity on first call, so this never returns null and
     * later calls hand back the same instance, keeping changes made through it.
     */
    public FavoriteListEntity getSpotFavoriteListEntity() {
        if (spotFavoriteListEntity == null) {
            spotFavoriteListEntity = new FavoriteListEntity();
        }
        return spotFavoriteListEntity;
    }

    public FavoriteListEntity getContractFavoriteListEntity() {
        if (contractFavoriteListEntity == null) {
            contractFavoriteListEntity = new FavoriteListEntity();
        }
        return contractFavoriteListEntity;
    }
}
