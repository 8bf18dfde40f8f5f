package com.evnoto.englabpush;

import com.brinomex.privates.common.component.MTCommonService;

/**
 * 自定义的service接受者
 */
public class UserService extends MTCommonService {

}
