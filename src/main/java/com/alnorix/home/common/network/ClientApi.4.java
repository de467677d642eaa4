package com.alnorix.home.common.network;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.network.http.VolleyDataRequester;
import org.json.JSONObject;

/**
 * 服务端的通信类<br/>
 * 根据业务的需要，在这个类中可以扩展其它具体业务的数据请求处理
 */
public class ClientApi {
    /**
     * Each path below is appended to HTTPS_HOST_TEST with no separator added, so that prefix has
     * to end where a path can follow directly. These are instance fields, so every ClientApi
     * builds its own copies when it is constructed.
     */
    private String PAY_URL = HTTPS_HOST_TEST + "union/unionPay";
    private String PAY_URL_WX = HTTPS_HOST_TEST + "WeChartPay/AppWeChatPay";
    private String PAY_URL_ZFB = HTTPS_HOST_TEST + "aliPay/appAliPay";
    private String getProdServCommentList = HTTPS_HOST_TEST + "mserv/getProdServCommentList";
    private String confmProdServQty = HTTPS_HOST_TEST + "mserv/confmProdServQty";
    private String getCbirthRepairList = HTTPS_HOST_TEST + "revySubsyVersion/getCbirthRepairSubsyList";
    private String getCbirthRepairDtl = HTTPS_HOST_TEST + "revySubsyVersion/getCbirthRepairDtl";
    private String getCbirthRepairCommentList = HTTPS_HOST_TEST + "revy/getCbirthRepairCommentList";
    private String getCbirthRepairStoreList = HTTPS_HOST_TEST + "revy/getCbirthRepairStoreList";
    private String crtCbirthRepairOrder = HTTPS_HOST_TEST + "revySubsyVersion/crtCbirthRepairOrder";
    private String getCbirthRepairOrderDtl = HTTPS_HOST_TEST + "revySubsyVersion/getCbirthRepairOrderDtl";
    private String saveCancelCollec = HTTPS_HOST_TEST + "coll/saveCancelCollec";
    private String getCollecList = HTTPS_HOST_TEST + "coll/getCollecList";
    private String getCouponList = HTTPS_HOST_TEST + "coupon/getCouponList";
    private String getExterUserCouponByStatus = HTTPS_HOST_TEST + "exterUser/getExterUserCouponByStatus";

    //商户评论列表
    public void getMyServiceEvaulateListData(Context context, String exterUserCode, String subsyCode,
                                             String salesOrderDtlCode, final UIDataListener listener) {
        // Every request method here follows the same steps: build a JSON body, send it through
        // VolleyDataRequester, run dealCode on success, then hand the result to the listener.
        // Putting a null value into a JSONObject removes that key, so a null argument is left out
        // of the body rather than sent as null.
        JSONObject body = new JSONObject();
        try {
            body.put("exterUserCode", exterUserCode);
            body.put("subsyCode", subsyCode);
            body.put("salesOrderDtlCode", salesOrderDtlCode);
        } catch (Exception e) {
            // A failure while filling the body is only logged. The request below is still sent,
            // carrying whichever keys were put before the failure.
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        // The callbacks refer to context, so it stays reachable until the request has finished.
        requester.setUrl(getProdServCommentList)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // dealCode runs on every successful response before the listener does,
                        // even when listener is null. Callers therefore only see the response
                        // after it has run.
                        dealCode(context, response);
                        // A null listener is allowed. The request is still sent and its result is
                        // dropped after dealCode.
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // toString gives the VolleyError class name, followed by ": " and its message when
                // it has one. Callers get only this string, not the error object.
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }

    //确认服务数量
    public void SureMyServiceCountData(Context context, String subsyCode, String exterUserCode,
                                       String orderCode, final UIDataListener listener) {
        // This uses the same body rules and callbacks as the comment list request: null arguments
        // drop their keys, and body errors are logged without stopping the request.
        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", subsyCode);
            body.put("exterUserCode", exterUserCode);
            body.put("orderCode", orderCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(confmProdServQty)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }

    //获取挂牌月嫂列表
    public void getMonthRepairListData(Context context, String pagingNum, String sortTypeCode, String queryKeyWords,
                                       String provCode, String cityCode, String areaCode, final UIDataListener listener) {
        // Only pagingNum gets a default. The location and sort fields go out as given, and any
        // that are null are left out.
        JSONObject body = new JSONObject();
        try {
            // An empty pagingNum is sent as "0". A null pagingNum throws here instead; the catch
            // below swallows it, so pagingNum and every key after it are missing from the request.
            body.put("pagingNum", pagingNum.isEmpty() ? "0" : pagingNum);
            body.put("sortTypeCode", sortTypeCode);
            body.put("queryKeyWords", queryKeyWords);
            body.put("provCode", provCode);
            body.put("cityCode", cityCode);
            body.put("areaCode", areaCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(getCbirthRepairList)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }

    //保存或取消收藏
    public void saveOrCancelCollectData(Context context, String busiCode, String collecTypeCode,
                                        String saveCancelFlg, final UIDataListener listener) {
        // saveCancelFlg is passed through unchanged. This method does not check or map it to the
        // save or cancel action.
        JSONObject body = new JSONObject();
        try {
            body.put("busiCode", busiCode);
            body.put("collecTypeCode", collecTypeCode);
            body.put("saveCancelFlg", saveCancelFlg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(saveCancelCollec)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }

    //获取收藏列表
    public void getCollectListData(Context context, String collecTypeCode, String pagingNum, final UIDataListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("collecTypeCode", collecTypeCode);
            // An empty pagingNum becomes "0". A null one throws inside the try, which leaves out
            // both pagingNum and areaCode.
            body.put("pagingNum", pagingNum.isEmpty() ? "0" : pagingNum);
            // The fixed code is used when MyApp.cityCode is null or empty. cityCode is read when
            // this call builds its body, so a later change to it affects only later requests.
            body.put("areaCode", TextUtils.isEmpty(MyApp.cityCode) ? "310101" : MyApp.cityCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        // setBody and setUrl are both called before requestJson, so the request goes out with both
        // values set.
        requester.setBody(body)
                .setUrl(getCollecList)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }

    //我的优惠卷列表
    public void getMyCouponListData(Context context, String mobNum, final UIDataListener listener) {
        // mobNum is the only key sent. A null mobNum leaves the body empty.
        JSONObject body = new JSONObject();
        try {
            body.put("mobNum", mobNum);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(getCouponList)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }

    //按状态获取用户优惠卷列表
    public void getExterUserCouponByStatus(Context context, String pagingNum, String luckStatus, final UIDataListener listener) {
        JSONObject body = new JSONObject();
        try {
            // TextUtils.isEmpty treats null and "" the same, so both are sent as "0". Unlike the
            // other list calls, a null pagingNum here does not drop the keys after it.
            body.put("pagingNum", TextUtils.isEmpty(pagingNum)?"0":pagingNum);
            body.put("luckStatus", luckStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(getExterUserCouponByStatus)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }

    //获取某月嫂详情
    public void getMonthRepairDetailData(Context context, String pagingNum, String subsyCode,
                                         String orderProdCode, final UIDataListener listener) {
        JSONObject body = new JSONObject();
        // Here pagingNum is put unchanged. There is no "0" default, and a null value simply leaves
        // the key out, without affecting subsequent keys.
        try {
            //月嫂详情体
            body.put("pagingNum", pagingNum);
            body.put("subsyCode", subsyCode);
            body.put("orderProdCode", orderProdCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(getCbirthRepairDtl)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }

    //获取月嫂评论列表
    public void getMonthRepairEvaulateData(Context context, String pagingNum, String pptmRecvyProdCode, final UIDataListener listener) {
        JSONObject body = new JSONObject();
        try {
            // An empty pagingNum is sent as "0". A null one throws; the catch swallows it, so
            // pptmRecvyProdCode is not sent either.
            body.put("pagingNum", pagingNum.isEmpty() ? "0" : pagingNum);
            body.put("pptmRecvyProdCode", pptmRecvyProdCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(getCbirthRepairCommentList)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }

    //查询月嫂门店列表
    public void getMonthRepairClubListByCodeData(Context context, String provCode, String cityCode,
                                                 String areaCode, final UIDataListener listener) {
        // Province, city and area are sent exactly as given. This method supplies no fallback area
        // the way getCollectListData does.
        JSONObject body = new JSONObject();
        try {
            body.put("provCode", provCode);
            body.put("cityCode", cityCode);
            body.put("areaCode", areaCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(getCbirthRepairStoreList)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }

    //创建月嫂订单
    public void createMonthRepairOrderData(Context context, String prodCode,
                                           String subsyCode, String count, String orderOtherDesc, String resvUserName,
                                           String resvUserMob, final UIDataListener listener) {
        // Every order field is sent exactly as given. Nothing is validated on the client before
        // the request goes out.
        JSONObject body = new JSONObject();
        try {
            //创建月嫂订单
            body.put("prodCode", prodCode);
            body.put("subsyCode", subsyCode);
            // count stays a JSON string, not a number, because it is put as a String.
            body.put("count", count);
            body.put("orderOtherDesc", orderOtherDesc);
            body.put("resvUserName", resvUserName);
            body.put("resvUserMob", resvUserMob);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(crtCbirthRepairOrder)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }

    //银联支付
    public void payOrderData(Context context, String orderCode, String subject,
                             String totalFee, String body, String showUrl, String crtUserCode,
                             final UIDataListener listener) {
        // The local is named body2 because the parameter body already uses that name. The JSON key
        // "body" holds the parameter's text.
        JSONObject body2 = new JSONObject();
        try {
            body2.put("orderCode", orderCode);
            body2.put("subject", subject);
            // totalFee is sent as the caller's string, without parsing or formatting.
            body2.put("totalFee", totalFee);
            body2.put("body", body);
            body2.put("showUrl", showUrl);
            body2.put("crtUserCode", crtUserCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        // Union payment goes to PAY_URL. WeChat and Alipay each use their own URL in the methods
        // below.
        requester.setUrl(PAY_URL)
                .setBody(body2)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }

    //微信支付
    public void payOrderByWXData(Context context, String orderCode, String subject,
                                 String totalFee, String body, String showUrl, String crtUserCode,
                                 final UIDataListener listener) {
        JSONObject body2 = new JSONObject();
        try {
            body2.put("orderCode", orderCode);
            body2.put("subject", subject);
            body2.put("totalFee", totalFee);
            body2.put("body", subject);
            body2.put("showUrl", showUrl);
            body2.put("crtUserCode", crtUserCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        // The WeChat request uses PAY_URL_WX. Its callbacks behave the same as the union payment
        // ones.
        requester.setUrl(PAY_URL_WX)
                .setBody(body2)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }

    //支付宝支付
    public void payOrderByZFBData(Context context, String orderCode, String subject,
                                  String body, String crtUserCode, final UIDataListener listener) {
        JSONObject body2 = new JSONObject();
        try {
            // This body has four keys only: orderCode, subject, body and crtUserCode. No totalFee
            // or showUrl is sent from this method.
            body2.put("orderCode", orderCode);
            body2.put("subject", subject);
            body2.put("body", body);
            body2.put("crtUserCode", crtUserCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        // The Alipay request uses PAY_URL_ZFB. Its success and error paths match the other payment
        // calls.
        requester.setUrl(PAY_URL_ZFB)
                .setBody(body2)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }

    //获取某月嫂订单详情
    public void getMonthRepairOrderDetailData(Context context, String orderCode,
                                              final UIDataListener listener) {
        // orderCode is the only key. If it is null the body is sent empty.
        JSONObject body = new JSONObject();
        try {
            body.put("orderCode", orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(getCbirthRepairOrderDtl)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }

}
