/*
 * Decides whether an account may be deleted by collecting reason codes from its asset, API, red
 * packet and binding fields. The reason list is built on first query and then kept, so later field
 * changes are not seen until buildFailedItems runs again.
 */
package com.evnoto.client.mvp.model.entity.assets;

import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.ListEmptyChecks;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class DeleteAccountAssetVerifyEntity {

    /**
     * 总资产比较阈值
     */
    public static final String REMIND_ASSET = "5";

    public static final int TYPE_OF_TOTAL_ASSET = 0;
    public static final int TYPE_OF_API = 1;
    public static final int TYPE_OF_RED_PAKET = 2;
    public static final int TYPE_OF_VERIFY = 3;

    public static final int COUNT_VERIFY = 2;


    private BigDecimal totalAmount;
    private boolean openApiInUse;
    private boolean redPacketUnfinished;
    private List<String> boundInfo;
    private List<Integer> unPassReasons;

    /**
     * 查询账户是否能注销
     */
    public boolean queryAccountCanDelete() {
        // Null means the reasons were never built; an empty list is kept and not rebuilt.
        if (unPassReasons == null) {
            buildFailedItems();
        }
        return unPassReasons.size() <= 0;
    }

    /**
     * 用户不可注销的原因
     */
    public List<Integer> getUnableDeleteAccountReasons() {
        if (unPassReasons == null) {
            buildFailedItems();
        }
        return unPassReasons;
    }

    /**
     * 依次检查总资产、OpenAPI 使用、未完成的红包、绑定认证数量
     */
    public void buildFailedItems() {
        // Each call replaces the list, so repeated builds never duplicate codes.
        unPassReasons = new ArrayList<>();
        if (e.e(String.valueOf(totalAmount), REMIND_ASSET) == 1) {
            unPassReasons.add(TYPE_OF_TOTAL_ASSET);
        }

        if (openApiInUse) {
            unPassReasons.add(TYPE_OF_API);
        }

        if (redPacketUnfinished) {
            unPassReasons.add(TYPE_OF_RED_PAKET);
        }

        // With COUNT_VERIFY of 2, a list of 0 or 1 entries that passes the ListEmptyChecks.a check
        // adds TYPE_OF_VERIFY, while 2 or more never does.
        if(!ListEmptyChecks.a(boundInfo) && boundInfo.size() < COUNT_VERIFY){
            unPassReasons.add(TYPE_OF_VERIFY);
        }

    }

}
