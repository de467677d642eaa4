package com.alnorix.home.common.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.volley.VolleyError;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.http.VolleyDataRequester;
import com.alnorix.home.common.utils.ImageUtil;
import com.alnorix.home.fetures.home.bean.MonthClubOrderProductBean;
import com.alnorix.home.fetures.home.bean.MotherAndBabyBean;
import com.alnorix.home.fetures.home.bean.ProductListBean;
import com.alnorix.home.fetures.yours.bean.UpLoadPhotoBean;
import com.alnorix.home.fetures.yours.bean.UserPhotoBean;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Thin wrapper over VolleyDataRequester. Each method builds a JSON body, sends it to one endpoint,
 * runs dealCode on every successful response, and then passes the raw JSON to the listener. Errors
 * reach the listener as volleyError.toString(). A null listener is allowed and simply gets no
 * callbacks.
 */
public class ClientApi {

    /**
     * Endpoint URLs are built per instance when the object is constructed, by appending a path to
     * HTTPS_HOST_TEST. A later change to the host value does not affect instances that already
     * exist.
     */
    private String submitVipCourse = HTTPS_HOST_TEST + "activResv/submitVipCourse";
    private String getBabyNcareInfoList = HTTPS_HOST_TEST + "mserv/getBabyNcareInfoList";
    private String cfmVisitSubsy = HTTPS_HOST_TEST + "subsy/cfmVisitSubsy";
    private String crtSalesOrder = HTTPS_HOST_TEST + "sales/crtSalesOrder";
    private String cancelSalesOrder = HTTPS_HOST_TEST + "sales/cancelSalesOrder";
    private String smsVfyPushExterUser = HTTPS_HOST_TEST + "exterUser/smsVfyPushExterUser";
    private String getExterUserLoginInfo = HTTPS_HOST_TEST + "exterUser/getExterUserLoginInfo";
    private String getExterUserMainInfo = HTTPS_HOST_TEST + "exterUser/getExterUserMainInfo";
    private String saveExterUserInfo = HTTPS_HOST_TEST + "exterUser/saveExterUserInfo";
    private String uploadNcarePic = HTTPS_HOST_TEST + "ncare/uploadNcarePic";
    private String getInterUserResvActivInfo = HTTPS_HOST_TEST + "activ/getInterUserResvActivInfo";
    private String resvActiv = HTTPS_HOST_TEST + "activ/resvActiv";
    private String getCourseList = HTTPS_HOST_TEST + "activ/getCourseList";
    private String getCourseDtl = HTTPS_HOST_TEST + "activ/getCourseDtl";

    /**
     * Creates an order with the stay dates on the order itself. Both dates must be non-null, and
     * "0" in either means no date was chosen.
     */
    public void createMonthClubOrderData(final Context context, String resvUserName, String resvUserMob,
                                         String subsyCode, String expectCinDate, String expectCoutDate,
                                         List<MonthClubOrderProductBean> productBeanList,
                                         final UIDataListener listener) {
        //没有到场日期
        if (expectCinDate.equals("0") || expectCoutDate.equals("0")) {
            // Returns without calling the listener, so a caller waiting on a callback gets neither
            // success nor error when either date is "0".
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("resvUserName", resvUserName);
            jsonObject.put("resvUserMob", resvUserMob);
            jsonObject.put("expectCinDate", expectCinDate);
            jsonObject.put("expectCoutDate", expectCoutDate);

            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < productBeanList.size(); i++) {
                JSONObject orderObject = new JSONObject();
                orderObject.put("orderProdCode", productBeanList.get(i).getOrderProdCode());
                // The wire key is prodQty, but the value comes from the bean's default count.
                orderObject.put("prodQty", productBeanList.get(i).getProdDfltCount());
                // Index-based put fills slot i. Because i runs from 0 upward, the array has no
                // gaps. An empty list sends an empty array.
                jsonArray.put(i, orderObject);
            }

            // Both order-creation methods post to crtSalesOrder and use the key productBeanList,
            // so the server sees one field name for two item shapes.
            jsonObject.put("productBeanList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(crtSalesOrder)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // dealCode sees every response before the caller's listener does. Keep
                        // this order if it must act first, since the listener runs right after it
                        // regardless of what dealCode finds.
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Throwable.toString() gives the exception class name followed by its
                        // message, so listeners receive that whole string, not just the message.
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }


    //创建月子会母婴订单
    public void createMonthClubOrderNewData(final Context context, String orderDesc, String babyCount, String resvUserName,
                                            String resvUserMob, String subsyCode, List<ProductListBean> orderProdCodeList,
                                            final UIDataListener listener) {
        // In this variant the stay dates travel on each product item, not on the order, and there
        // is no early return. Every call sends a request.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderDesc", orderDesc);
            jsonObject.put("babyCount", babyCount);
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("resvUserName", resvUserName);
            jsonObject.put("resvUserMob", resvUserMob);
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < orderProdCodeList.size(); i++) {
                JSONObject orderObject = new JSONObject();
                orderObject.put("orderProdCode", orderProdCodeList.get(i).getOrderProdCode());
                // Both dates must be non-null for an item to be sent as a dated stay. An item with
                // only one date, or none, falls back to prodQty and sends no dates at all.
                if (orderProdCodeList.get(i).getExpectCinDate() != null && orderProdCodeList.get(i).getExpectCoutDate() != null) {
                    orderObject.put("expectCinDate", orderProdCodeList.get(i).getExpectCinDate());
                    orderObject.put("expectCoutDate", orderProdCodeList.get(i).getExpectCoutDate());
                } else {
                    orderObject.put("prodQty", orderProdCodeList.get(i).getProdQty());
                }

                jsonArray.put(i, orderObject);
            }

            jsonObject.put("productBeanList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(crtSalesOrder)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }

    /******************************************************/
    //我的
    /******************************************************/

    //发送验证码
    public void sendValidateData(final Context context, String mobNum, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends only the mobile number; the verification code goes out through
            // smsVfyPushExterUser.
            jsonObject.put("mobNum", mobNum);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(smsVfyPushExterUser)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }


    //登陆
    public void loginAccountData(final Context context, String mobNum, String verifyCode, String loginIp, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobNum", mobNum);
            jsonObject.put("verifyCode", verifyCode);
            // loginIp is supplied by the caller and sent as given.
            jsonObject.put("loginIp", loginIp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getExterUserLoginInfo)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }


    /******************************************************/
    //活动相关
    /******************************************************/

    //我的报名
    public void getJoinUserMessageData(final Context context, final UIDataListener listener) {

        // The only request here sent as GET, with no body. Everything else posts a JSON body.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getInterUserResvActivInfo)
                .setMethod(VolleyDataRequester.Method.GET)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }

    //报名活动
    public void JoinActiveData(final Context context, String activCode, MotherAndBabyBean.MotherInfoBean motherInfo,
                               List<MotherAndBabyBean.BabyInfoListBean> babyInfo, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activCode", activCode);

            JSONObject motherObject = new JSONObject();
            // motherInfo must be non-null. Otherwise the NullPointerException is caught below, and
            // the request goes out with activCode only.
            motherObject.put("motherName", motherInfo.getMotherName());
            motherObject.put("edd", motherInfo.getEdd());

            jsonObject.put("motherInfo", motherObject);

            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < babyInfo.size(); i++) {
                JSONObject babyObject = new JSONObject();
                babyObject.put("sex", babyInfo.get(i).getSex());
                babyObject.put("dob", babyInfo.get(i).getDob());

                // An entry whose babyCode is null or empty omits the key, rather than sending an
                // empty value.
                if (babyInfo.get(i).getBabyCode() != null)
                    if (!babyInfo.get(i).getBabyCode().equals("")) {
                        babyObject.put("babyCode", babyInfo.get(i).getBabyCode());
                    }
                // Appends rather than indexing by i. The result is the same dense array as in the
                // order methods.
                jsonArray.put(babyObject);
            }

            jsonObject.put("babyInfoList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(resvActiv)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }



    /******************************************************/
    //用户信息查询
    /******************************************************/

    //获得用户信息

    public void getUserMessageData(final Context context, final UIDataListener listener) {
        // Posts an empty JSON object. This method sends no user identifier in the body.
        JSONObject jsonObject = new JSONObject();

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getExterUserMainInfo)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }

    //保存用户信息
    public void saveUserInfoData(final Context context, String userNkName, String userDob, String gderFlg,
                                 String userSign, UserPhotoBean resoFile, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {

            // These fields are optional: an empty string leaves the key out of the body. A null
            // argument throws inside the try, so that field and every later one are dropped, and
            // the request is still sent with what was put so far.
            if (!userNkName.equals("")) {
                jsonObject.put("userNkName", userNkName);
            }

            if (!userDob.equals("")) {
                jsonObject.put("userDob", userDob);
            }

            if (!gderFlg.equals("")) {
                jsonObject.put("gderFlg", gderFlg);
            }

            if (!userSign.equals("")) {
                jsonObject.put("userSign", userSign);
            }

            if (resoFile != null) {
                JSONObject jsonResoFile = new JSONObject();
                jsonResoFile.put("fileName", resoFile.getFileName());
                // The bean is expected to hold bare base64. This line adds the data-URI prefix, so
                // a value that already carries one would be prefixed twice.
                jsonResoFile.put("resoFileBase64Str", "data:image/png;base64," + resoFile.getResoFileBase64Str());
                jsonObject.put("resoFile", jsonResoFile);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(saveExterUserInfo)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }


    public void getAllClassListData(final Context context, String keyword, String subsyCode, String pagingNum, String courseCateCode, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keyword", keyword);
            // subsyCode is optional: an empty string omits it. keyword and courseCateCode are sent
            // as given, and org.json drops a key whose value is null.
            if (!subsyCode.equals("")) {
                jsonObject.put("subsyCode", subsyCode);
            }
            // An empty pagingNum is sent as "0", still as a string. A null pagingNum throws inside
            // the try, and courseCateCode is then left out.
            jsonObject.put("pagingNum", pagingNum.equals("") ? "0" : pagingNum);
            jsonObject.put("courseCateCode", courseCateCode);
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getCourseList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }


    //根据code获取活动详情
    public void getClassDetailData(final Context context, String activCode, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Although the endpoint is getCourseDtl, the key sent is activCode.
            jsonObject.put("activCode", activCode);
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getCourseDtl)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }


    //确定报名会员课程
    public void sureYoursClassData(final Context context, String activCode, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // MainActivity.userCode is read when this method runs, so it must already be set
            // before the call. If it is null, org.json leaves the key out.
            jsonObject.put("exterUserCode", MainActivity.userCode);
            jsonObject.put("activCode", activCode);
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(submitVipCourse)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }


    /********************************************/
    //会员信息
    /********************************************/
    public void getBabyInfoListData(final Context context, String babyCode, String queryDate, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The user code comes from MainActivity; babyCode and queryDate come from the caller.
            jsonObject.put("exterUserCode", MainActivity.userCode);
            jsonObject.put("babyCode", babyCode);
            jsonObject.put("queryDate", queryDate);
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getBabyNcareInfoList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }


    //上传宝宝照片
    public void upLoadBabyPhotosData(final Context context, String babyCode, List<UpLoadPhotoBean> list, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("babyCode", babyCode);
            // The uploader is taken from MainActivity.userCode at call time.
            jsonObject.put("crtExterUserCode", MainActivity.userCode);

            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                JSONObject photoObject = new JSONObject();
                // The name is the current time in milliseconds, taken per photo. Photos handled
                // within the same millisecond get the same fileName.
                photoObject.put("fileName", System.currentTimeMillis() + "");

                // Each file is decoded whole into a Bitmap and re-encoded by ImageUtil, so memory
                // use grows with image size rather than file size.
                Bitmap bitmap = BitmapFactory.decodeFile(list.get(i).getPath());
                // The prefix always says image/png, whatever format ImageUtil produces. For
                // example, a payload "abc=" is sent as "data:image/png;base64,abc=".
                photoObject.put("resoFileBase64Str", "data:image/png;base64," + ImageUtil.bitmapToBase64(bitmap));
                jsonArray.put(photoObject);
            }

            jsonObject.put("resoFileBeanList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(uploadNcarePic)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }


    //确认参观
    public void sureVisitClubData(final Context context, String subsyCode, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exterUserCode", MainActivity.userCode);
            // Both values come from MainActivity statics at call time, not from the arguments.
            // Only subsyCode is passed in.
            jsonObject.put("resvMobNum", MainActivity.phone);
            jsonObject.put("subsyCode", subsyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(cfmVisitSubsy)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }

    //取消订单
    public void cancelClubOrderData(final Context context, String orderCode, String cancelReason, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Both fields are sent as given, and a null cancelReason is dropped by org.json.
            jsonObject.put("orderCode", orderCode);
            jsonObject.put("cancelReason", cancelReason);

        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(cancelSalesOrder)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }
}
