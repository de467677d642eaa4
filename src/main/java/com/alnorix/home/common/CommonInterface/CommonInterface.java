package com.alnorix.home.common.CommonInterface;

/**
 * description 全局参数
 */

public interface CommonInterface {

    /** 客户详情信息 */
    String KEY_CUSTOMER = "key.customer.detail";
}
