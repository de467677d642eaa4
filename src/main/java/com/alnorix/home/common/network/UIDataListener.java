package com.alnorix.home.common.network;

import org.json.JSONObject;

/**
 * Callback of every ClientApi request. Both methods run on the main thread.
 */
public interface UIDataListener {

    /**
     * The parsed JSON body of an answered request, whatever its "code" is: the caller reads
     * "code", "msg" and "data" itself.
     */
    void onSuccessResponse(JSONObject response);

    /**
     * The request got no usable answer (no connection, timeout, HTTP error, body not JSON). The
     * text is the VolleyError's toString().
     */
    void onErrorResponse(String error);
}
