/*
 * Named tree node whose items list holds nested child areas.
 */
package com.alnorix.home.common;

import java.util.List;

public class AreaItem {

    public String        name;
    public List<AreaItem> items;
}
