package com.alnorix.home.fetures.home.bean;

/**
 * Summary of a post-natal-repair product in a club's product list; the same product shape as
 * MonthRepairDetailBean.GetOrderProdListOutputBeanBean.
 */
public class MonthRepairDetailBaseBean extends MonthRepairDetailBean.GetOrderProdListOutputBeanBean {
}
