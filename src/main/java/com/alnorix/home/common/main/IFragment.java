/*
 * Declares an empty interface with no methods, so implementing it adds no behaviour.
 */
package com.alnorix.home.common.main;

public interface IFragment {
}
