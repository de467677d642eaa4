/*
 * Presenter contract: start begins loading data, destroy releases held resources.
 */
package com.alnorix.home.common.base;

public interface BasePresent {
    /**
     * 开始请求数据，如，获取信息等
     */
    void start();

    /**
     * 销毁一些资源
     */
    void destroy();
}
