/*
 * Model for the help center that holds only the repository manager passed to the base class, with
 * no requests of its own.
 */
package com.evnoto.client.mvp.model.account;

import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;

public class HelpCenterModel extends BaseModel {
    /**
     * 反馈&常用问题mode
     * @param repositoryManager 管理者模式
     */
    public HelpCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
