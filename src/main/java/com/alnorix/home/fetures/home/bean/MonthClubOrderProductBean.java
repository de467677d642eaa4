package com.alnorix.home.fetures.home.bean;

/**
 * A product line of a month-club order. The backend sends the same product shape as the
 * post-natal-repair detail (orderProdCode, orderProdName, prodTypeConfigCode, prodDfltCount,
 * thumbUrl ...), so it reuses that bean.
 */
public class MonthClubOrderProductBean extends MonthRepairDetailBean.GetOrderProdListOutputBeanBean {
}
