package com.alnorix.home.common.network;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.alnorix.home.common.network.http.VolleyDataRequester;
import com.alnorix.home.common.network.http.VolleyDataRequester.JsonResponseListener;
import com.alnorix.home.common.network.http.VolleyDataRequester.ResponseErrorListener;
import org.json.JSONObject;

/**
 * Each request URL is built once per instance by joining HTTPS_HOST_TEST with an endpoint path.
 * Every public method follows the same steps: build a JSON body, post it with
 * VolleyDataRequester.withDefaultHttps, pass a success response to dealCode and then to the
 * listener, and turn a Volley error into its toString text. The listener may be null; the request
 * is still sent and the result is dropped.
 */
public class ClientApi {
    //服务商
    // 工单详情
    private String getProdServDtlList = HTTPS_HOST_TEST + "mserv/getProdServDtlList" ;
    // 服务详情
    private String getProdServDtl = HTTPS_HOST_TEST + "mserv/getProdServDtl" ;
    //获取服务记录
    private String getServRlatInterUserList = HTTPS_HOST_TEST + "mserv/getServRlatInterUserList" ;
    //服务评价
    private String crtProdServComment = HTTPS_HOST_TEST + "mserv/crtProdServComment" ;

    //月嫂
    private String getBabyCareMmatronDtl = HTTPS_HOST_TEST + "babyCareMmatron/getBabyCareMmatronDtl" ;
    /**
     * The field and the method that uses it have different names. getMonthAuntOrderTimeData posts
     * to this URL, and createMonthAuntOrderData posts to crtMmatronOrder.
     */
    private String getMmatronChangeDetail = HTTPS_HOST_TEST + "mmatronOrder/getMmatronChangeDetail" ;
    private String getMmatronCommentList = HTTPS_HOST_TEST + "mmatron/getMmatronCommentList" ;
    private String getMmatronSchedule = HTTPS_HOST_TEST + "mmatron/getMmatronSchedule" ;
    private String getMmatronOrderAmt = HTTPS_HOST_TEST + "mmatronOrder/getMmatronOrderAmt" ;
    private String crtMmatronOrder = HTTPS_HOST_TEST + "mmatronOrder/crtMmatronOrder" ;
    private String getOrderList = HTTPS_HOST_TEST + "order/getOrderList" ;

    //月子会所
    private String getSubsyList = HTTPS_HOST_TEST + "subsy/getSubsyList" ;
    /**
     * The 月子会所 list, detail, comment and booking methods use these paths. Any change here affects
     * all of them.
     */
    private String getSubsyDtl = HTTPS_HOST_TEST + "subsy/getSubsyDtl" ;
    private String getSubsyCommentList = HTTPS_HOST_TEST + "subsy/getSubsyCommentList" ;
    private String resvSubsy = HTTPS_HOST_TEST + "subsy/resvSubsy" ;

    //婴儿照护
    private String crtBabyCareOrder = HTTPS_HOST_TEST + "babyCareOrder/crtBabyCareOrder" ;


    /**
     * The string arguments are copied into the body as given. Under org.json, putting a null value
     * removes the key, so a null code is left out of the body rather than sent as null.
     */
    public void getBabyCareMmatronDtl(final Context context, String mmatronBaseCode, String cityCode, String isSmall,final UIDataListener listener){

        JSONObject obj = new JSONObject();
        try {
            obj.put("mmatronBaseCode", mmatronBaseCode);
            obj.put("cityCode", cityCode);
            // TextUtils.isEmpty treats null as empty, so isSmall is always sent: null and "" both
            // become "". A plain put of a null value would leave the key out.
            obj.put("isSmall", TextUtils.isEmpty(isSmall) ? "" : isSmall);
        }  catch (Exception e) {
            // The exception is printed and then ignored. The request is still sent with the fields
            // that were added before the failure.
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getBabyCareMmatronDtl)
                .setBody(obj)
                .setJsonResponseListener(new JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // dealCode runs before the listener on every success response. The
                        // listener therefore sees the response only after dealCode has handled it,
                        // and it is called even when the response holds a server-side error code.
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The listener gets only error.toString(), not the error object or the response
                // body.
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }
            }
        })
                .requestJson();
    }

    /*
            *  月嫂订单倒计时
            */
    public void getMonthAuntOrderTimeData(final Context context, String orderCode, final UIDataListener listener){
        // The body holds only orderCode, and the result comes from the getMmatronChangeDetail
        // endpoint.
        JSONObject obj = new JSONObject();
        try {
            obj.put("orderCode",orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMmatronChangeDetail).setBody(obj).setJsonResponseListener(new JsonResponseListener() {

            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }

            }
        }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }

    /*
                *  获取月嫂评价数据
                */
    public void getMonthAuntEvaluateData(final Context context, String mmatronBaseCode, String pagingNum,final UIDataListener listener){
        // pagingNum "" is sent as "0". A null pagingNum throws inside the try, so the catch skips
        // the mmatronBaseCode put below and the request goes out without it.
        JSONObject obj = new JSONObject();
        try {
            obj.put("pagingNum", pagingNum.isEmpty() ? "0" : pagingNum);
            obj.put("mmatronBaseCode",mmatronBaseCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMmatronCommentList).setBody(obj).setJsonResponseListener(new JsonResponseListener() {

            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }

            }
        }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }

    /*
                *  获取月子会所列表
                */
    public void getMonthClubListData(final Context context, String pagingNum, String provCode, String cityCode, String areaCode, String queryKeyWords, String sortTypeCode, int radius, final UIDataListener listener){

        // Field order matters here. pagingNum is read first, so a null pagingNum throws before any
        // other field is added, and the list request is sent with an empty body.
        JSONObject obj = new JSONObject();
        try {
            // An empty page number is sent as "0". Any other value, such as "3", is passed through
            // unchanged.
            obj.put("pagingNum", pagingNum.equals("") ? "0" : pagingNum);
            obj.put("provCode", provCode);
            obj.put("cityCode", cityCode);
            // areaCode is left out when it is null or "", so an empty area never narrows the
            // query. The other filters are sent even when empty.
            if(!TextUtils.isEmpty(areaCode)){
                obj.put("areaCode", areaCode);
            }
            obj.put("queryKeyWords", queryKeyWords);
            obj.put("sortTypeCode", sortTypeCode);
            // A radius of 0 is replaced with 100000, and any other value is kept; for example,
            // 5000 is sent as 5000. Callers cannot send a radius of 0 itself.
            obj.put("radius", radius == 0 ? 100000 : radius);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getSubsyList).setBody(obj).setJsonResponseListener(new JsonResponseListener() {

            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }

            }
        }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }

    /**
     * 获取月子会所详情
     */
    public void getMonthClubDetailData(final Context context, String subsyCode, final UIDataListener listener){
        // Only subsyCode is sent, and a null code leaves the body empty.
        JSONObject obj = new JSONObject();
        try {
            obj.put("subsyCode", subsyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getSubsyDtl).setBody(obj).setJsonResponseListener(new JsonResponseListener() {

            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }

            }
        }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }

    /**
     * 获取月子会所评价
     */
    public void getMonthClubCommentData(final Context context, String subsyCode, String pagingNum, final UIDataListener listener){
        // subsyCode is put first, so it is already in the body if a null pagingNum throws on the
        // next line. An empty pagingNum becomes "0".
        JSONObject obj = new JSONObject();
        try {
            obj.put("subsyCode", subsyCode);
            obj.put("pagingNum", pagingNum.equals("") ? "0" : pagingNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getSubsyCommentList).setBody(obj).setJsonResponseListener(new JsonResponseListener() {

            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }

            }
        }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }

    /**
     * 预约月会详情
     * @param context
     * @param listener
     */
    public void createOrderLookMonthClubData(final Context context, String resvUserName, String resvMobNum, String subsyCode, String exterUserCode,
                                             String bookingTime, String remark, final UIDataListener listener){

        // All six fields are sent as given, with no check for empty values. A null value drops its
        // key from the body.
        JSONObject obj = new JSONObject();
        try {
            obj.put("resvUserName", resvUserName);
            obj.put("resvMobNum", resvMobNum);
            obj.put("subsyCode",subsyCode);
            obj.put("exterUserCode",exterUserCode);
            obj.put("bookingTime",bookingTime);
            obj.put("remark",remark);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(resvSubsy).setBody(obj)
                .setJsonResponseListener(new JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }

                    }
                }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }

    /*
           *   获取月嫂日期
           */
    public void getMonthAuntDateData(final Context mContext, String mmatronBaseCode, final UIDataListener listener){

        // Only mmatronBaseCode is sent. This method names its Context mContext, and the same
        // object goes to dealCode.
        JSONObject obj = new JSONObject();
        try {

            obj.put("mmatronBaseCode", mmatronBaseCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(mContext).setUrl(getMmatronSchedule).setBody(obj)
                .setJsonResponseListener(new JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(mContext, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }

                    }
                }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();

    }


    /*
         *  获取月嫂费用订单确认页价格
         */
    public void getMonthAuntOrderPriceData(final Context context, String days, String mmatronBaseCode, String cityCode, String babyCount, final UIDataListener listener){
        // days and babyCount are sent as strings exactly as given, with no parsing or range check.
        JSONObject obj = new JSONObject();
        try {
            obj.put("days", days);
            obj.put("mmatronBaseCode",mmatronBaseCode);
            obj.put("cityCode",cityCode);
            obj.put("babyCount",babyCount);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(getMmatronOrderAmt).setBody(obj)
                .setJsonResponseListener(new JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }

                    }
                }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }


    /**
     * 创建月嫂订单
     */
    public void createMonthAuntOrderData(final Context context, String mmatronBaseCode, String resvStartDate, String resvEndDate, String orderAddrDesc, String resvUserName, String resvUserMob, String orderOtherDesc, String cityCode, String payType, String babyCount, String useIntegral, String useLuckDetailId, String inviteCode, final UIDataListener listener){


        // This body is built the same way as in crtBabyCareOrder; only the endpoint differs.
        // Changing a field rule in one method leaves the other as it was.
        JSONObject obj = new JSONObject();
        try {

            obj.put("mmatronBaseCode", mmatronBaseCode);
            obj.put("resvStartDate", resvStartDate);
            obj.put("resvEndDate",resvEndDate);
            obj.put("orderAddrDesc",orderAddrDesc);
            obj.put("resvUserName",resvUserName);
            obj.put("resvUserMob",resvUserMob);
            obj.put("orderOtherDesc",orderOtherDesc);
            obj.put("cityCode",cityCode);
            obj.put("babyCount",babyCount);
            obj.put("payType",payType);
            obj.put("inviteCode",inviteCode);
            // useIntegral is sent only when it equals "1". For example, "0" or "" leaves the key
            // out.
            if (!TextUtils.isEmpty(useIntegral) && useIntegral.equals("1")){
                obj.put("useIntegral",useIntegral);
            }
            // useLuckDetailId is tied to useIntegral being non-empty, not to its value. With
            // useIntegral "0", useIntegral is left out but useLuckDetailId is still sent. With
            // useIntegral empty, useLuckDetailId is never sent, whatever its value.
            if (!TextUtils.isEmpty(useIntegral)) {
                obj.put("useLuckDetailId",useLuckDetailId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(crtMmatronOrder).setBody(obj).setJsonResponseListener(new JsonResponseListener() {

            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }

    /**
     * 创建婴儿照护订单
     */
    public void crtBabyCareOrder(final Context context, String mmatronBaseCode, String resvStartDate, String resvEndDate, String orderAddrDesc, String resvUserName, String resvUserMob, String orderOtherDesc, String cityCode, String payType, String babyCount, String useIntegral, String useLuckDetailId, String inviteCode, final UIDataListener listener){

        // The field names and rules match createMonthAuntOrderData, including the two useIntegral
        // conditions below. The request posts to crtBabyCareOrder.
        JSONObject obj = new JSONObject();
        try {

            obj.put("mmatronBaseCode", mmatronBaseCode);
            obj.put("resvStartDate", resvStartDate);
            obj.put("resvEndDate",resvEndDate);
            obj.put("orderAddrDesc",orderAddrDesc);
            obj.put("resvUserName",resvUserName);
            obj.put("resvUserMob",resvUserMob);
            obj.put("orderOtherDesc",orderOtherDesc);
            obj.put("cityCode",cityCode);
            obj.put("babyCount",babyCount);
            obj.put("payType",payType);
            obj.put("inviteCode", inviteCode);
            // As in createMonthAuntOrderData, useIntegral is only added when it equals "1".
            if (!TextUtils.isEmpty(useIntegral) && useIntegral.equals("1")) {
                obj.put("useIntegral",useIntegral);
            }
            // useLuckDetailId depends on useIntegral being non-empty, not on useLuckDetailId
            // itself.
            if (!TextUtils.isEmpty(useIntegral)) {
                obj.put("useLuckDetailId",useLuckDetailId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(crtBabyCareOrder).setBody(obj)
                .setJsonResponseListener(new JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        })
                .requestJson();
    }

    /**
     * 获取订单列表数据
     *
     * @param context
     * @param pagingNum
     * @param filterOrderCode
     * @param listener
     */
    public void getOrderListData(final Context context, String pagingNum, String filterOrderCode, final UIDataListener listener){

        // A null pagingNum throws before filterOrderCode is added, and the request is sent with an
        // empty body. An empty pagingNum is sent as "0".
        JSONObject obj = new JSONObject();
        try {
            obj.put("pagingNum",pagingNum.isEmpty() ? "0" : pagingNum);
            obj.put("filterOrderCode",filterOrderCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(getOrderList).setBody(obj)
                .setJsonResponseListener(new JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }

                    }
                }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();

    }


    /**
     * 获取所有服务列表详情数据
     *
     * @param context
     * @param exterUserCode
     * @param subsyCode
     * @param listener
     */
    public void getAllMyServiceListData(final Context context, String exterUserCode, String subsyCode, final UIDataListener listener){

        // The request goes to getProdServDtlList. exterUserCode and subsyCode are sent as given.
        JSONObject obj = new JSONObject();
        try {
            obj.put("exterUserCode",exterUserCode);
            obj.put("subsyCode",subsyCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(getProdServDtlList).setBody(obj)
                .setJsonResponseListener(new JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }

                    }
                }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();

    }

    /**
     * This method fetches one service by salesOrderDtlCode from getProdServDtl. A null code sends
     * an empty body.
     */
    public void getAllMyServiceDetailData(final Context context, String salesOrderDtlCode, final UIDataListener listener){
        JSONObject obj = new JSONObject();
        try {
            obj.put("salesOrderDtlCode",salesOrderDtlCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(getProdServDtl).setBody(obj)
                .setJsonResponseListener(new JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }

                    }
                }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }

    /**
     * 获取服务记录
     */
    public void getAllMyServiceRecordListData(final Context context, String exterUserCode, String subsyCode, String salesOrderDtlCode, final UIDataListener listener){
        // All three codes are sent together to getServRlatInterUserList, with no check for empty
        // values.
        JSONObject obj = new JSONObject();
        try {
            obj.put("exterUserCode",exterUserCode);
            obj.put("subsyCode",subsyCode);
            obj.put("salesOrderDtlCode",salesOrderDtlCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(getServRlatInterUserList).setBody(obj)
                .setJsonResponseListener(new JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }

                    }
                }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }

    /**
     * 创建服务评价
     */
    public void createMyServiceEvaulateData(final Context context, String subsyCode, String exterUserCode, String salesOrderDtlCode, String commentScore, String commentDesc, final UIDataListener listener){
        // commentScore is sent as a string exactly as given. No range or format check is done
        // before posting to crtProdServComment.
        JSONObject obj = new JSONObject();
        try {
            obj.put("subsyCode", subsyCode);
            obj.put("exterUserCode",exterUserCode);
            obj.put("salesOrderDtlCode",salesOrderDtlCode);
            obj.put("commentScore",commentScore);
            obj.put("commentDesc",commentDesc);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(crtProdServComment).setBody(obj).setJsonResponseListener(new JsonResponseListener() {

            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }

            }
        }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }

}
