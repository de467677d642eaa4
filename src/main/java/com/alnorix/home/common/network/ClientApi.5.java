package com.alnorix.home.common.network;

import android.content.Context;

import com.android.volley.VolleyError;
import com.alnorix.home.common.network.http.VolleyDataRequester;
import com.alnorix.home.fetures.home.bean.MonthClubOrderProductBean;
import com.alnorix.home.fetures.home.bean.ProductListBean;
import com.alnorix.home.fetures.order.activity.MonthAuntOrderEvaluateActivity;
import com.alnorix.home.fetures.order.activity.MonthClubOrderEvaluateActivity;
import com.alnorix.home.fetures.order.activity.MonthRepairOrderEvaluateActivity;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Thin client for the M-side order, home, activity and message endpoints. Every method builds a
 * JSON body, posts it to one fixed URL and reports back through an optional UIDataListener. No
 * method returns a result; the outcome only reaches the caller through the listener.
 */
public class ClientApi {

    //——————————————————评价M端——————————————————
    private String orderComment = HTTPS_HOST_TEST + "order/orderComment";

    /**
     * 评价
     *
     * @param context
     * @param listener
     */
    public void createOrderEvaulateData(Context context, final String orderCode, List<String> labelCode, String comment,
                                        String score, List<?> imageCodeList,
                                        final UIDataListener listener) {
        // Everything that fills the body sits in one try block. If any step throws, the keys
        // already put stay, the rest are dropped, and the request below is still sent.
        JSONObject data = new JSONObject();
        try {
            data.put("orderCode", orderCode);
            data.put("comment", comment);
            data.put("score", score);
            JSONArray array = new JSONArray();
            // A null labelCode throws here. The exception is caught, so the request goes out with
            // only orderCode, comment and score.
            for (String s : labelCode) {
                array.put(s);
            }
            // The key is spelled "labeCodes" and must match what the endpoint reads, so keep it as
            // it stands.
            data.put("labeCodes", array);
            // A null or empty image list leaves "imageCodeArray" out of the body altogether. It is
            // not sent as an empty array.
            if (imageCodeList != null && imageCodeList.size() > 0) {
                JSONArray array2 = new JSONArray();
                // The element type of the whole list is taken from its first element, so every
                // element must be the same ImageEditable type. A mixed list throws
                // ClassCastException partway through the loop. That exception is caught, so
                // "imageCodeArray" is never added.
                if (imageCodeList.get(0) instanceof MonthClubOrderEvaluateActivity.ImageEditable) {
                    for (MonthClubOrderEvaluateActivity.ImageEditable imgCode : (List<MonthClubOrderEvaluateActivity.ImageEditable>) imageCodeList) {
                        array2.put(imgCode.bean.getCode());
                    }
                } else if (imageCodeList.get(0) instanceof MonthAuntOrderEvaluateActivity.ImageEditable) {
                    for (MonthAuntOrderEvaluateActivity.ImageEditable imgCode : (List<MonthAuntOrderEvaluateActivity.ImageEditable>) imageCodeList) {
                        array2.put(imgCode.bean.getCode());
                    }
                } else {
                    // Any list whose first element is neither the club nor the aunt type is cast
                    // as the repair type.
                    for (MonthRepairOrderEvaluateActivity.ImageEditable imgCode : (List<MonthRepairOrderEvaluateActivity.ImageEditable>) imageCodeList) {
                        array2.put(imgCode.bean.getCode());
                    }
                }
                // Added only after the loop completes, so a failure in the loop never sends a
                // partial image array.
                data.put("imageCodeArray", array2);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The request is sent even when building the body failed above.
        VolleyDataRequester.withDefaultHttps(context).setUrl(orderComment).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                // dealCode always sees the response before the listener does, on every success
                // path in this class.
                ClientApi.this.dealCode(context, response);
                // The listener is optional. With a null listener the response is still passed to
                // dealCode and then discarded.
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Callers only get VolleyError.toString(), not the error object or its status
                // code.
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }

    //——————————————————首页M端——————————————————
    private String getBanrList2 = HTTPS_HOST_TEST + "activ/getBanrList2";

    /**
     * 首页图片数据
     */
    public void getHomePicListData(Context context, final String areaCode, final UIDataListener listener) {
        // Same request and callback pattern as the evaluation call, with a single "areaCode" key.
        JSONObject data = new JSONObject();
        try {
            data.put("areaCode", areaCode);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getBanrList2).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }


    //——————————————————首页活动M端——————————————————
    private String getActivList = HTTPS_HOST_TEST + "activ/getActivList";

    /**
     * pagingNum is sent as a string, not a number.
     */
    public void getAllActiveListData(Context context, String keyword, String pagingNum, final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            // An empty pagingNum is sent as "0". A null pagingNum throws here instead. The
            // exception is caught before "keyword" is put, so the body goes out empty.
            if (pagingNum.isEmpty()) {
                pagingNum = "0";
            }
            data.put("keyword", keyword);
            data.put("pagingNum", pagingNum);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getActivList).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }

    //——————————————————月嫂订单M端——————————————————
    private String getMmatronOrderDtl = HTTPS_HOST_TEST + "mmatronOrder/getMmatronOrderDtl";

    /**
     * The order code is sent under "mmatronOrderCode", not "orderCode".
     */
    public void getMonthAuntOrderDetailData(Context context, String code, final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            data.put("mmatronOrderCode", code);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getMmatronOrderDtl).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }

    //——————————————————活动细节M端——————————————————
    private String getActivDtl = HTTPS_HOST_TEST + "activ/getActivDtl";

    public void getActiveDetailData(Context context, String code, final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            data.put("activCode", code);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getActivDtl).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }

    //——————————————————月嫂改派M端——————————————————
    private String cancelDelMmatronOrder = HTTPS_HOST_TEST + "mmatronOrder/cancelDelMmatronOrder";
    /**
     * Used by replaceMonthAuntData. getMonthAuntIsFreeData posts the same orderCode and
     * mmatronBaseCode pair to its own check endpoint.
     */
    private String changeMmatron = HTTPS_HOST_TEST + "mmatronOrder/changeMmatron";

    /**
     * 取消订单
     *
     * @param context
     * @param orderCode
     * @param orderDelCode
     * @param listener
     */
    public void cancelMonthAuntOrderData(Context context, String orderCode, String orderDelCode,
                                         final UIDataListener listener) {
        // The order goes under "mmatronOrderCode" and the chosen reason code under
        // "cancelReasonCode".
        JSONObject data = new JSONObject();
        try {
            data.put("mmatronOrderCode", orderCode);
            data.put("cancelReasonCode", orderDelCode);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(cancelDelMmatronOrder).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }

    /**
     * 改派
     *
     * @param context
     * @param code
     * @param schMatBaseCode
     * @param des
     * @param listener
     */
    public void replaceMonthAuntData(Context context, String code, String schMatBaseCode, String des,
                                     final UIDataListener listener) {
        // Keys here are "orderCode", "mmatronBaseCode" and "changReason". The endpoint reads these
        // exact spellings.
        JSONObject data = new JSONObject();
        try {
            data.put("orderCode", code);
            data.put("mmatronBaseCode", schMatBaseCode);
            data.put("changReason", des);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(changeMmatron).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }

    /**
     * The check endpoint used before a reassignment. It receives the same two keys as
     * changeMmatron but no reason.
     */
    private String checkMmatronScheduleCanBeChangedToOrder = HTTPS_HOST_TEST + "mmatronOrder/checkMmatronScheduleCanBeChangedToOrder";

    /**
     * 改派检验
     *
     * @param context
     * @param code
     * @param schMatBaseCode
     * @param listener
     */
    public void getMonthAuntIsFreeData(Context context, String code, String schMatBaseCode,
                                       final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            data.put("orderCode", code);
            data.put("mmatronBaseCode", schMatBaseCode);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(checkMmatronScheduleCanBeChangedToOrder).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }

    //——————————————————月子中心订单详情页面M端——————————————————
    private String getSalesOrderDtl = HTTPS_HOST_TEST + "sales/getSalesOrderDtl";

    public void getMonthClubOrderDetailData(Context context, String code, final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            data.put("orderCode", code);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getSalesOrderDtl).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }

    private String getCbirthRepairOrderPrice = HTTPS_HOST_TEST + "revySubsyVersion/getCbirthRepairOrderPrice";

    /**
     * count is sent as a string under "prodCount", with no parsing or range check on this side.
     */
    public void getMonthRepairPriceData(Context context, String prodCode, String count,
                                        final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            data.put("prodCode", prodCode);
            data.put("prodCount", count);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getCbirthRepairOrderPrice).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }

    //——————————————————月子中心订单下单M端——————————————————
    //获取产品列表
    private String getOrderProdList = HTTPS_HOST_TEST + "sales/getOrderProdList";
    /**
     * Same body as getOrderProdList ({"subsyCode"}). Only the endpoint differs.
     */
    private String getOrderProdListByGroup = HTTPS_HOST_TEST + "sales/getOrderProdListByGroup";

    /**
     * Posts to getOrderProdList.
     */
    public void getMonthClubProductListData(Context context, String subsyCode, final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            data.put("subsyCode", subsyCode);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getOrderProdList).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }

    /**
     * Posts to getOrderProdListByGroup.
     */
    public void getMonthClubProductListByGroupData(Context context, String subsyCode, final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            data.put("subsyCode", subsyCode);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getOrderProdListByGroup).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }

    //——————————————————消息M端——————————————————
    private String getMsgList = HTTPS_HOST_TEST + "msg/getMsgList";

    /**
     * Same paging rule as getAllActiveListData: an empty pagingNum becomes "0". A null one throws
     * and is caught, so the body goes out with no "pagingNum".
     */
    public void getMessageListData(Context context, String pagingNum, final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            if (pagingNum.isEmpty()) {
                pagingNum = "0";
            }
            data.put("pagingNum", pagingNum);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getMsgList).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }

    private String delMsg = HTTPS_HOST_TEST + "msg/delMsg";

    /**
     * 删除消息
     *
     * @param exterUserMsgCode
     */
    public void deleteMessageData(Context context, String exterUserMsgCode, final UIDataListener listener) {
        // Deletes one message per call, identified by "exterUserMsgCode".
        JSONObject data = new JSONObject();
        try {
            data.put("exterUserMsgCode", exterUserMsgCode);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(delMsg).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }

    //——————————————————月子中心订单计算M端——————————————————
    public void getMonthClubOrderAccountData(Context context, String subsyCode,
                                             String expectCinDate, String expectCoutDate, List<MonthClubOrderProductBean> list,
                                             final UIDataListener listener) {
        //日期异常
        if (expectCinDate.equals("0") || expectCoutDate.equals("0")) {
            // A check-in or check-out date of "0" ends the call here. No request is sent, and
            // neither listener callback ever fires, so a caller waiting on the listener gets
            // nothing.
            return;
        }
        // Posts to calcSalesOrderPrice, the same endpoint as getMonthClubProPriceData. Here the
        // dates apply to the whole order, not to each product.
        JSONObject data = new JSONObject();
        try {
            data.put("subsyCode", subsyCode);
            data.put("expectCinDate", expectCinDate);
            data.put("expectCoutDate", expectCoutDate);
            JSONArray array = new JSONArray();
            // The array is attached before it is filled. Entries put afterwards still appear in
            // the body, because data holds this same array object.
            data.put("productBeanList", array);
            // A null list throws here and is caught. The body is then sent with the dates and an
            // empty "productBeanList".
            for (int i = 0; i < list.size(); i++) {
                JSONObject productDetailData = new JSONObject();
                productDetailData.put("orderProdCode", list.get(i).getOrderProdCode());
                // The quantity sent is the product's default count, getProdDfltCount, under
                // "prodQty".
                productDetailData.put("prodQty", list.get(i).getProdDfltCount());
                // Indexes follow list order. For example, three products fill positions 0, 1 and
                // 2.
                array.put(i, productDetailData);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // calcSalesOrderPrice is an instance field. It is set when the object is constructed, so
        // it is already assigned when this method runs, even though it is declared further down.
        VolleyDataRequester.withDefaultHttps(context).setUrl(calcSalesOrderPrice).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();

    }

    /**
     * Shared by getMonthClubOrderAccountData and getMonthClubProPriceData.
     */
    private String calcSalesOrderPrice = HTTPS_HOST_TEST + "sales/calcSalesOrderPrice";

    /**
     * Prices a list of products. Each entry carries either a quantity or its own date range.
     */
    public void getMonthClubProPriceData(Context context, String subsyCode, List<ProductListBean> list,
                                         final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            data.put("subsyCode", subsyCode);
            JSONArray array = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                JSONObject productDetailData = new JSONObject();
                productDetailData.put("orderProdCode", list.get(i).getOrderProdCode());
                // If either date is null, the entry gets "prodQty" and no dates. Only when both
                // dates are present does it get the date pair, and then no "prodQty". For example,
                // a product with a check-in date but no check-out date is still priced by
                // quantity.
                if (list.get(i).getExpectCinDate() == null || list.get(i).getExpectCoutDate() == null) {
                    productDetailData.put("prodQty", list.get(i).getProdQty());
                } else {
                    productDetailData.put("expectCinDate", list.get(i).getExpectCinDate());
                    productDetailData.put("expectCoutDate", list.get(i).getExpectCoutDate());
                }

                array.put(i, productDetailData);
            }
            // Attached only after the loop. If an element throws partway through, the body carries
            // "subsyCode" alone, with no "productBeanList".
            data.put("productBeanList", array);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(calcSalesOrderPrice).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }

}
