package com.alnorix.home.common.network;

import android.content.Context;

import com.android.volley.VolleyError;
import com.alnorix.home.common.network.http.VolleyDataRequester;
import com.blankj.utilcode.util.ObjectUtils;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each public method posts one JSON body to its own endpoint and reports back through
 * UIDataListener. Every method has the same shape: build the body, send it with withDefaultHttps,
 * run dealCode on success, then notify the listener if it is not null.
 */
public class ClientApi {

    /**
     * URL fields are instance fields, set when each ClientApi is constructed, in declaration
     * order. HTTPS_HOST_TEST is read at that moment and joined with the path.
     */
    private String getRecvySubsyByCurrentCode = HTTPS_HOST_TEST + "revySubsyVersion/getRecvySubsyByCurrentCode";


    /**
     * 根据当前编码查询
     */
    public void getRecvySubsyByCurrentCode(final Context context, final UIDataListener listener) {
        // An empty JSON object is still set as the body. This endpoint is queried with no
        // parameters.
        JSONObject toPostJson = new JSONObject();

        // The anonymous callbacks capture context and listener, so both stay reachable until the
        // request delivers a response or an error.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.getRecvySubsyByCurrentCode).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // dealCode sees every successful response before the listener does,
                        // whatever the response holds. Its effects therefore come first, and they
                        // happen even when the listener is null.
                        dealCode(context, jsonObject);
                        // A null listener is allowed. The response is then seen only by dealCode
                        // and otherwise dropped.
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The listener gets only the Throwable text, for example
                        // "com.android.volley.TimeoutError" when there is no message. The network
                        // response inside the VolleyError is not passed on, and dealCode is not
                        // run on this path.
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    private String getAgentInfoByInviteCode = HTTPS_HOST_TEST + "mmatronOrder/getAgentInfoByInviteCode";

    /**
     * 根据邀请码查询经纪人
     */
    public void getAgentInfoByInviteCode(final Context context, String inviteCode, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null. A null inviteCode
            // therefore sends a body without inviteCode rather than a JSON null.
            toPostJson.put("inviteCode", inviteCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.getAgentInfoByInviteCode).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // The success path here matches the other methods: dealCode first, then
                        // the listener if it is set.
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    private String quoteRobOrder = HTTPS_HOST_TEST + "mmatronRobOrder/quoteRobOrder";

    /**
     * 抢单报价
     */
    public void quoteRobOrder(final Context context, String cityCode, String babyCount, String dispGrade, String babyCareDispGrade,
                              String serviceBeginDate, String serviceEndDate, String mmatronType, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();
        // All fields go out as JSON strings. A babyCount of "2" arrives as the string "2", not the
        // number 2, so callers format counts, grades and dates themselves. A null argument drops
        // its key.
        try {
            toPostJson.put("cityCode", cityCode);
            toPostJson.put("babyCount", babyCount);
            toPostJson.put("dispGrade", dispGrade);
            toPostJson.put("babyCareDispGrade", babyCareDispGrade);
            toPostJson.put("serviceBeginDate", serviceBeginDate);
            toPostJson.put("serviceEndDate", serviceEndDate);
            toPostJson.put("mmatronType", mmatronType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.quoteRobOrder).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }

    private String crtMmatronRobOrder = HTTPS_HOST_TEST + "mmatronRobOrder/crtMmatronRobOrder";

    /**
     * 保存抢单订单
     */
    public void crtMmatronRobOrder(final Context context, String exterUserName, String exterUserMobile, String exterUserAddress,
                                   String cityCode, String babyCount, String dispGrade, String babyCareDispGrade, String serviceBeginDate,
                                   String serviceEndDate, String mmatronType, String dailyAddPrice, String remark,
                                   String maxAge, String minAge, List<String> nativeCodeList, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();
        // Every value here is sent as a string, including dailyAddPrice, maxAge and minAge. A
        // price of "50" is the string "50". Any null argument leaves its key out of the body
        // instead of sending null.
        try {
            toPostJson.put("exterUserName", exterUserName);
            toPostJson.put("exterUserMobile", exterUserMobile);
            toPostJson.put("exterUserAddress", exterUserAddress);
            toPostJson.put("babyCount", babyCount);
            toPostJson.put("cityCode", cityCode);
            toPostJson.put("mmatronType", mmatronType);
            toPostJson.put("dispGrade", dispGrade);
            toPostJson.put("babyCareDispGrade", babyCareDispGrade);
            toPostJson.put("serviceBeginDate", serviceBeginDate);
            toPostJson.put("serviceEndDate", serviceEndDate);
            toPostJson.put("dailyAddPrice", dailyAddPrice);
            toPostJson.put("remark", remark);
            toPostJson.put("maxAge", maxAge);
            toPostJson.put("minAge", minAge);
            // Elements are copied in list order, so the server sees the codes in the same order
            // the caller gave them.
            JSONArray nativeCodeListJson = new JSONArray();
            // A null nativeCodeList throws NullPointerException here, which the JSONException
            // catch does not take. It leaves the method before any request is made, even though
            // the scalar fields above were already put.
            for (String str : nativeCodeList) {
                nativeCodeListJson.put(str);
            }
            // Whether an empty nativeCodeList still sends the nativeCodeList key depends on how
            // ObjectUtils.isNotEmpty treats a JSONArray, not on the list itself.
            if (ObjectUtils.isNotEmpty(nativeCodeListJson)) {
                toPostJson.put("nativeCodeList", nativeCodeListJson);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.crtMmatronRobOrder).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }

    private String getRobOrderList = HTTPS_HOST_TEST + "mmatronRobOrder/getRobOrderList";

    /**
     * 查找抢单订单列表
     */
    public void getRobOrderList(final Context context, String pagingNum, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();

        try {
            // pagingNum is sent unchanged here. Unlike getRecvyBookingList, an empty string is not
            // replaced by "0", and a null one omits the key.
            toPostJson.put("pagingNum", pagingNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.getRobOrderList).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();

    }

    private String getRobOrderDtl = HTTPS_HOST_TEST + "mmatronRobOrder/getRobOrderDtl";

    /**
     * 获取抢单订单详情
     */
    public void getRobOrderDtl(final Context context, String robOrderCode, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();

        try {
            // A null robOrderCode leaves the body empty, and the request is sent anyway.
            toPostJson.put("robOrderCode", robOrderCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.getRobOrderDtl).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }

    private String agreeAndCrtMmatronOrder = HTTPS_HOST_TEST + "mmatronRobOrder/agreeAndCrtMmatronOrder";

    /**
     * 同意并下单
     */
    public void agreeAndCrtMmatronOrder(final Context context, String robOrderCode, String useIntegral,
                                        String useLuckDetailId, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();

        try {
            // useIntegral and useLuckDetailId are independent keys. Passing null for either omits
            // that key, so the server sees the order without it.
            toPostJson.put("robOrderCode", robOrderCode);
            toPostJson.put("useIntegral", useIntegral);
            toPostJson.put("useLuckDetailId", useLuckDetailId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.agreeAndCrtMmatronOrder).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }

    private String cancelRobOrder = HTTPS_HOST_TEST + "mmatronRobOrder/cancelRobOrder";

    /**
     * 取消抢单
     */
    public void cancelRobOrder(final Context context, String robOrderCode, String remark, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();

        // The put calls run in order. If one fails, the keys before it are kept and the ones after
        // it are never added.
        try {
            // A null remark omits the key, while an empty string is sent as "".
            toPostJson.put("robOrderCode", robOrderCode);
            toPostJson.put("remark", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.cancelRobOrder).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }

    private String addRobOrderPrice = HTTPS_HOST_TEST + "mmatronRobOrder/addRobOrderPrice";

    /**
     * 加价
     */
    public void addRobOrderPrice(final Context context, String robOrderCode, String dailyAddPrice, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();

        try {
            // dailyAddPrice is sent as a string, exactly as given. The value is not checked for
            // being numeric or positive before sending.
            toPostJson.put("robOrderCode", robOrderCode);
            toPostJson.put("dailyAddPrice", dailyAddPrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.addRobOrderPrice).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }

    private String checkLuckAndIntegral = HTTPS_HOST_TEST + "mmatronRobOrder/checkLuckAndIntegral";

    /**
     * 检查luck及积分
     */
    public void checkLuckAndIntegral(final Context context, String robOrderCode, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();

        try {
            // Only robOrderCode is sent. The server works out the luck and integral state from the
            // order code alone.
            toPostJson.put("robOrderCode", robOrderCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.checkLuckAndIntegral).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }

    private String getRecvyBookingList = HTTPS_HOST_TEST + "recvy/getRecvyBookingList";

    /**
     * 预约列表
     */
    public void getRecvyBookingList(final Context context, String pagingNum, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();
        try {
            // A null pagingNum throws NullPointerException from isEmpty(). The broad catch
            // swallows it, so the request still goes out with no pagingNum key. An empty string is
            // sent as "0", and any other value is sent as given.
            toPostJson.put("pagingNum", pagingNum.isEmpty() ? "0" : pagingNum);

        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.getRecvyBookingList).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();

    }

    private String getRecvyBookingInfo = HTTPS_HOST_TEST + "recvy/getRecvyBookingInfo";


    //根据预约编号查询预约详情
    public void getRecvyBookingInfo(final Context context, String csRecvyBookingCode, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();
        try {
            // This catch takes any Exception, but with a literal key only a JSON failure can occur
            // here. A null csRecvyBookingCode simply omits the key.
            toPostJson.put("csRecvyBookingCode", csRecvyBookingCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.getRecvyBookingInfo).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    private String cancelRecvyBooking = HTTPS_HOST_TEST + "recvy/cancelRecvyBooking";

    /**
     * 取消预约
     */
    public void cancelRecvyBooking(final Context context, String csRecvyBookingCode, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();
        try {
            // The same booking code that getRecvyBookingInfo takes identifies the booking to
            // cancel. A null code sends an empty body.
            toPostJson.put("csRecvyBookingCode", csRecvyBookingCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.cancelRecvyBooking).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    private String getAllProvince = HTTPS_HOST_TEST + "region/getAllProvince";


    //获取所有省份
    public void getAllProvince(final Context context, final UIDataListener listener) {
        // No parameters are sent. The body is an empty JSON object.
        JSONObject toPostJson = new JSONObject();

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.getAllProvince).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }

    private String getArticleList = HTTPS_HOST_TEST + "article/getArticleList";

    /**
     * 获取文章列表
     */
    public void getArticleList(final Context context, String queryAfterCrtTime, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();
        try {
            // queryAfterCrtTime is passed through as given, so its format is whatever the caller
            // supplies. A null value omits the key, and the server then gets no time bound from
            // this body.
            toPostJson.put("queryAfterCrtTime", queryAfterCrtTime);

        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.getArticleList).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }

    private String getExterOtherCouponList = HTTPS_HOST_TEST + "exterUser/getExterOtherCouponList";

    /**
     * 其他优惠券列表
     */
    public void getExterOtherCouponList(final Context context, final UIDataListener listener) {
        // The body is an empty JSON object. The request carries no filter from this side.
        JSONObject toPostJson = new JSONObject();
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.getExterOtherCouponList).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();

    }


    private String saveGetExterUserCoupon = HTTPS_HOST_TEST + "exterUser/saveGetExterUserCoupon";

    /**
     * 领取优惠券
     */
    public void saveGetExterUserCoupon(final Context context, String couponLibraryCode, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();
        try {
            // A null couponLibraryCode sends an empty body. Each call sends its own request.
            toPostJson.put("couponLibraryCode", couponLibraryCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.saveGetExterUserCoupon).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }
}
