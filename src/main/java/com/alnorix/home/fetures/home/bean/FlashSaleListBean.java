package com.alnorix.home.fetures.home.bean;

/**
 * One flash-sale batch (times, batch code and its products). The same shape as the home page's
 * HomeBean.GetMstRetailProdBatchOperListBeanBean, whose nested GetMstRetailProdBatchOperBeanListBean
 * is reached as FlashSaleListBean.GetMstRetailProdBatchOperBeanListBean.
 */
public class FlashSaleListBean extends HomeBean.GetMstRetailProdBatchOperListBeanBean {
}
