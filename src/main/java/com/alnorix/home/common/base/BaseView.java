package com.alnorix.home.common.base;

/**
 * function :抽取到一个公共的BaseView<BR>
 *
 */
public interface BaseView {
}
