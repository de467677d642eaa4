package com.alnorix.home.common.network;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.alnorix.home.common.network.http.VolleyDataRequester;
import com.alnorix.home.common.utils.ImageUtil;
import com.alnorix.home.fetures.order.activity.LineTouSuActivity;
import com.alnorix.home.fetures.order.bean.MonthRepairOrderOrderBean;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 和服务器端交互的类
 */
public class ClientApi {

    /**
     * 公共接口
     */
    private String getRetailOrderChooseRegion = HTTPS_HOST_TEST + "region/getRetailOrderChooseRegion";//获取公共零售台选择的目的地区域


    /**
     * 首页 - 月子会所
     */
    public String getMmatronQueryDicList = HTTPS_HOST_TEST + "mmatron/getMmatronQueryDicList";
    /**
     * Public URL fields can be reassigned by callers. Each request reads the field when it is
     * made, so a change affects every later call on this instance.
     */
    public String getOrderChooseRegion = HTTPS_HOST_TEST + "region/getOrderChooseRegion";//选择镇时的列表
    /**
     * 积分商城
     */
    public String getExterUserTotalIntegralAmt = HTTPS_HOST_TEST + "exterUser/getExterUserTotalIntegralAmt";//查询积分总额
    /**
     * Used with a body carrying pagingNum, not as a GET like the total-amount URL above it.
     */
    public String getExterUserIntegralDtlList = HTTPS_HOST_TEST + "exterUser/getExterUserIntegralDtlList";//查询积分明细

    /**
     * 月子会所公共详细带参数传输
     */
    public String mmatronInfoComboParam = HTTPS_HOST_TEST + "mmatron/mmatronInfoComboParam";

    /**
     * The private URLs below are reachable only through the request methods of this class.
     */
    private String getBuyRecvyProdList = HTTPS_HOST_TEST + "revySubsyVersion/getBuyRecvyProdList";//查询已购产品-代表月子

    private String resvProdInfo = HTTPS_HOST_TEST + "revySubsyVersion/resvProdInfo";
    private String getRecvyInProcessOrderList = HTTPS_HOST_TEST + "revySubsyVersion/getRecvyInProcessOrderList";//查询进行中产品-代表月子

    /**
     * 订单详情
     */
    private String getPayAmtChangeYueB = HTTPS_HOST_TEST + "yueb/getPayAmtChangeYueB";//查询积分换算约币

    //产品预约时的详情
    private String getOrderPayType=HTTPS_HOST_TEST+"order/getOrderPayType";//点击下单获取加载页面的支付方式

    private String getCalcOrderPayAmt=HTTPS_HOST_TEST+"order/getCalcOrderPayAmt";//产品预约计算支付金额

    private String getCancelOrderInfo=HTTPS_HOST_TEST+"pay/getCancelOrderInfo";//获取取消订单详情信息接口

    private String getRefundInfo=HTTPS_HOST_TEST+"pay/getRefundInfo";//获取退款明细信息

//预约育婴师获取详细传递
    private String getBabyCareOrderPayAmt=HTTPS_HOST_TEST+"order/getBabyCareOrderPayAmt";//预约育婴师

    private String crtOrderCompl = HTTPS_HOST_TEST + "compl/crtOrderCompl";//提交工单

    /**
     * 获取约币展示的数据
     *
     * @param context
     * @param points
     * @param listener
     */
    public void GetYueBPriceData(final Context context, String points, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null, so a null points
            // sends a body without "points".
            jsonObject.put("points", points);
        } catch (Exception e) {
            // A failing put is only logged. The request below still goes out with whatever keys
            // were added before the failure.
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getPayAmtChangeYueB).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                // dealCode sees every successful response before the caller's listener does. Every
                // method in this class keeps that order, so the listener always runs after
                // whatever dealCode does with the same object.
                dealCode(context, response);
                // A null listener is allowed: the request is still sent and the response still
                // passes through dealCode.
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Only the error's text reaches the caller. The VolleyError itself, with any
                // network response it carries, is dropped here.
                String error_string = volleyError.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }

    /**
     * 请求约藻员工等级
     *
     * @param context
     * @param listener
     */
    public void GetYueSaoAllGradeData(final Context context, final UIDataListener listener) {
        // Sends an empty JSON object as the body instead of using GET as mmatronInfoComboParam
        // does.
        JSONObject jsonObject = new JSONObject();
        VolleyDataRequester.withDefaultHttps(context).setUrl(getMmatronQueryDicList).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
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
                String error_string = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }


    /**
     * 请求约藻服务列表
     *
     * @param context
     * @param listener
     */
    public void mmatronInfoComboParam(final Context context,final UIDataListener listener) {
        // GET with no body; nothing from the caller is sent, only the context and listener are
        // used.
        VolleyDataRequester.withDefaultHttps(context).setUrl(mmatronInfoComboParam).setMethod(VolleyDataRequester.Method.GET)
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
                String error_string = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();
    }

    public void getOrderPayTypeData(final Context context, String resvStartDate, String resvEndDate, UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The caller's resv dates go out under orderStartDate and orderEndDate, not under the
            // resv* keys used by the two pay-amount calls below.
            jsonObject.put("orderStartDate", resvStartDate);
            jsonObject.put("orderEndDate", resvEndDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getOrderPayType).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                String error_string = volleyError.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }
    ///预约育婴师
public void getBabyCareOrderPayAmt(final Context context, String resvStartDate, String resvEndDate, String paymentMethod,
                                   String useLuckDetailId, String useIntegral, String mmatronBaseCode, String cityCode,String babyCount, UIDataListener listener) {
    // Same eight keys as getCalcOrderPayAmt; only the URL differs. All values are strings, and any
    // null one leaves its key out of the body.
    JSONObject jsonObject = new JSONObject();
    try {
        jsonObject.put("resvStartDate", resvStartDate);
        jsonObject.put("resvEndDate", resvEndDate);
        jsonObject.put("paymentMethod",paymentMethod);
        jsonObject.put("useLuckDetailId", useLuckDetailId);
        jsonObject.put("useIntegral", useIntegral);
        jsonObject.put("mmatronBaseCode", mmatronBaseCode);
        jsonObject.put("cityCode", cityCode);
        jsonObject.put("babyCount", babyCount);
    } catch (Exception e) {
        e.printStackTrace();
    }
    VolleyDataRequester.withDefaultHttps(context).setUrl(getBabyCareOrderPayAmt).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
        @Override
        public void onResponse(JSONObject response) {
            dealCode(context, response);
            if (listener != null) {
                listener.onSuccessResponse(response);
            }
        }
    }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            String error_string = volleyError.toString();
            if (listener != null) {
                listener.onErrorResponse(error_string);
            }
        }
    }).requestJson();

}

    ///预约产品
    public void getCalcOrderPayAmt(final Context context, String resvStartDate, String resvEndDate, String paymentMethod,
                                   String useLuckDetailId, String useIntegral, String mmatronBaseCode, String cityCode,String babyCount, UIDataListener listener) {
        // Same key set as getBabyCareOrderPayAmt, sent to the product pay-amount URL. Keep the two
        // lists in step when a key changes.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("resvStartDate", resvStartDate);
            jsonObject.put("resvEndDate", resvEndDate);
            jsonObject.put("paymentMethod",paymentMethod);
            jsonObject.put("useLuckDetailId", useLuckDetailId);
            jsonObject.put("useIntegral", useIntegral);
            jsonObject.put("mmatronBaseCode", mmatronBaseCode);
            jsonObject.put("cityCode", cityCode);
            jsonObject.put("babyCount", babyCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getCalcOrderPayAmt).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                String error_string = volleyError.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }

    ///取消订单弹框的详情信息
    public void getCancelOrderInfo(final Context context,String orderCode,UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // A null orderCode sends an empty object, because put with a null value removes the
            // key.
            jsonObject.put("orderCode",orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getCancelOrderInfo).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                String error_string = volleyError.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }
///获取退款明细
    public void getRefundInfo(final Context context,String orderCode,UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // Same body shape as getCancelOrderInfo; only the URL differs.
            jsonObject.put("orderCode",orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getRefundInfo).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                String error_string = volleyError.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }

    /**
     * 订单中选择地址数据
     * @param context
     * @param listener
     */
    public void getOrderChooseRegion(final Context context, final UIDataListener listener) {
        // GET with no body; the region list depends on nothing passed in here.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getOrderChooseRegion).setMethod(VolleyDataRequester.Method.GET)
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
                String error_string = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }

    /**
     * 查询积分总额
     *
     * @param context
     * @param listener
     */
    public void getExterUserTotalIntegralAmt(final Context context, final UIDataListener listener) {
        // GET with no body; the total comes from the server side alone.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getExterUserTotalIntegralAmt).setMethod(VolleyDataRequester.Method.GET)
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
                String error_string = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }

    /**
     * 用户积分明细列表
     *
     * @param context
     * @param listener
     */
    public void getExterUserIntegralDtlList(final Context context, String pagingNum, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null or empty pagingNum is replaced by "0", so the key is always present in the
            // body.
            jsonObject.put("pagingNum", TextUtils.isEmpty(pagingNum) ? "0" : pagingNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getExterUserIntegralDtlList).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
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
                String error_string = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }

    /**
     * 提交工单
     */
    public void crtOrderCompl(Context context, String orderCode, String content, List<LineTouSuActivity.Editable> mList, UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null mList makes the loop below throw inside this try. The catch only logs it, and
            // the complaint is still sent with orderCode and complDesc but without
            // resoFileBeanList.
            jsonObject.put("orderCode", orderCode);
            jsonObject.put("complDesc", content);
            JSONArray jsonArray = new JSONArray();
            // Each image is read from its path and Base64-encoded on the calling thread, so the
            // caller is blocked until every file in the list is done.
            for (int i = 0; i < mList.size(); i++) {
                JSONObject object = new JSONObject();
                // The name is the current time in milliseconds as a string, taken separately for
                // each entry.
                object.put("fileName", "" + System.currentTimeMillis());
                // Every entry gets the PNG data URI prefix in front of the Base64 text.
                object.put("resoFileBase64Str", "data:image/png;base64,"
                        + ImageUtil.bitmapToBase64(BitmapFactory.decodeFile(mList.get(i).path)));
                jsonArray.put(object);

            }
            // The array is attached only after all entries are built; a throw during the loop
            // leaves the key out entirely.
            jsonObject.put("resoFileBeanList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(crtOrderCompl).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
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
                String error_string = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();
    }

    /**
     * 请求查询已购产品-代表月子
     */
    public void getBuyRecvyProdList(Context context, UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        // Sends an empty JSON object as the body; no user or filter field is passed from here.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getBuyRecvyProdList).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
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
                String error_string = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }


    /**
     * 预约产品 获取加载页面基础值
     *
     * @param context
     */

    public void resvProdInfo(Context context, String subsyCode, String dateTime, String remark,String resvUserName,String resvMobNum, List<MonthRepairOrderOrderBean> prodCode, UIDataListener listener) {

        // Builds a nested body. Example: two products, the first with three package sub-items and
        // the second with a null sub-list. prodCode then holds two objects: the first carries
        // prodPackageSubBean with three {orderProdCode} entries, the second has no
        // prodPackageSubBean key at all.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("resvUserName", resvUserName);
            jsonObject.put("resvMobNum", resvMobNum);
            jsonObject.put("bookingTime", dateTime);
            jsonObject.put("remark", remark);
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < prodCode.size(); i++) {
                JSONObject jsonObject_in = new JSONObject();
                // The outer object takes getOrderProdCode under packageOrderProdCode, while each
                // sub-item below takes getProdCode under orderProdCode.
                jsonObject_in.put("packageOrderProdCode", prodCode.get(i).getOrderProdCode());
                jsonObject_in.put("orderCode", prodCode.get(i).getOrderCode());
                JSONArray jsonArray1 = new JSONArray();

                // A null sub-list leaves the key out, while an empty list still sends an empty
                // array.
                if (prodCode.get(i).getProdPackageSubBean() != null) {
                    for (int j = 0; j < prodCode.get(i).getProdPackageSubBean().size(); j++) {
                        JSONObject jsonObject_side = new JSONObject();
                        jsonObject_side.put("orderProdCode", prodCode.get(i).getProdPackageSubBean().get(j).getProdCode());
                        // put(j, ...) writes at index j, so the array keeps the order of the
                        // source list.
                        jsonArray1.put(j, jsonObject_side);
                    }
                    jsonObject_in.put("prodPackageSubBean", jsonArray1);
                }
                // Same indexed put as the inner loop; output order matches prodCode order.
                jsonArray.put(i, jsonObject_in);
            }

            // The key prodCode holds the array of product objects built above, not a single code.
            // A null prodCode list throws in the loop, and the body then has only the five plain
            // fields.
            jsonObject.put("prodCode", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(resvProdInfo).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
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
                String error_string = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }

    /**
     * 查询进行中产品-代表月子
     */
    public void getRecvyInProcessOrderList(Context context,String brandCode,UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // A null brandCode sends an empty object, because put with a null value removes the
            // key.
            jsonObject.put("brandCode",brandCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getRecvyInProcessOrderList).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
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
                String error_string = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }

/************************************公共零售台************************************/

    /**
     * 公共零售台，获取台选择的目的地区域
     * @param context
     * @param listener
     */

    public void getRetailOrderChooseRegion(final Context context, final UIDataListener listener) {
        // GET with no body, like getOrderChooseRegion but against the retail region URL.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getRetailOrderChooseRegion).setMethod(VolleyDataRequester.Method.GET)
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
                String error_string = error.toString();
                if (listener != null) {
                listener.onErrorResponse(error_string);
                }
                }
                }).requestJson();
    }


}
