package com.alnorix.home.common.network;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.alnorix.home.common.network.http.VolleyDataRequester;
import com.alnorix.home.common.utils.ImageUtil;
import com.alnorix.home.fetures.yours.activity.NewComplainSuggestionActivity;

import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each method here builds a JSON body from its arguments and posts it through
 * VolleyDataRequester.withDefaultHttps to one endpoint. Success goes to dealCode and then to the
 * optional UIDataListener. Failure goes to the listener as the VolleyError's text.
 */
public class ClientApi {

    /**
     * The endpoint URLs are built once per instance from HTTPS_HOST_TEST, so every request from
     * one ClientApi uses the same host.
     */
    private String CreateHouseServiceReq = HTTPS_HOST_TEST + "cserv/crtServReq";
    private String GetHouseServiceReq = HTTPS_HOST_TEST + "cserv/getServReqList";
    private String getComplItemList = HTTPS_HOST_TEST + "compl/getComplItemList";
    private String CommitComplainContent = HTTPS_HOST_TEST + "compl/crtCompl";
    private String getComplList = HTTPS_HOST_TEST + "compl/getComplList";
    private String getComplDtl = HTTPS_HOST_TEST + "compl/getComplDtl";
    private String crtComplComment = HTTPS_HOST_TEST + "compl/crtComplComment";
    private String getServReqDtl = HTTPS_HOST_TEST + "cserv/getServReqDtl";
    private String crtServReqComment = HTTPS_HOST_TEST + "cserv/crtServReqComment";
    private String getMmatronList = HTTPS_HOST_TEST + "mmatron/getMmatronList";
    private String getBabyCareMmatronList = HTTPS_HOST_TEST + "babyCareMmatron/getBabyCareMmatronList";
    private String getNowAvailableMmatronList = HTTPS_HOST_TEST + "mmatronOrder/getNowAvailableMmatronList";
    private String getMmatronDtl = HTTPS_HOST_TEST + "mmatron/getMmatronDtl";

    /**
     * 提交服务申请
     *
     * @param context
     * @param subsyCode             商户
     * @param servReqExterUserCode  用户id
     * @param reqDesc               描述
     * @param itemCodeList          二级code列表
     * @param uIDataListener
     */
    public void createHouserServiceData(final Context context, String subsyCode, String servReqExterUserCode, String reqDesc, List<String> itemCodeList, final UIDataListener uIDataListener) {
        // A null itemCodeList throws inside the try, so the request is sent without
        // tranCsItemDtlInputBeanList. An empty list sends an empty array.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("servReqExterUserCode", servReqExterUserCode);
            jsonObject.put("reqDesc", reqDesc);
            org.json.JSONArray array = new org.json.JSONArray();
            for (int i = 0; i < itemCodeList.size(); i++) {
                JSONObject tranCSItemDtlBeanItem = new JSONObject();
                tranCSItemDtlBeanItem.put("servItemCode", itemCodeList.get(i));
                // Index i always equals the array's current length, so this appends and the
                // entries keep the list's order.
                array.put(i, tranCSItemDtlBeanItem);
            }
            jsonObject.put("tranCsItemDtlInputBeanList", array);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The request is sent even when building the body failed. The server then gets only the
        // fields that were set before the exception. The same holds for every method in this
        // class.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(CreateHouseServiceReq)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // dealCode sees every successful response before the listener does, in
                        // every method here. The listener is told afterwards unless dealCode
                        // throws.
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Only the VolleyError's toString text reaches the listener. Its status
                        // code and response data are not passed on. A null listener means success
                        // and failure are both dropped silently.
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }

    /**
     * 服务申请列表
     *
     * @param context
     * @param userCode
     * @param subsyCode
     * @param flg          类型
     * @param sortFlg      排序标示
     * @param pageNum      分页
     * @param uIDataListener
     */
    public void getServiceReqListData(final Context context, String userCode, String subsyCode, int flg, String sortFlg, String pageNum, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("servReqExterUserCode", userCode);
            jsonObject.put("subsyCode", subsyCode);
            // A flg outside 0 to 2 leaves filterServReqStatusCode out of the body. That differs
            // from 0, where the key is present with an empty string.
            switch (flg) {
                case 0:
                    //null全部
                    jsonObject.put("filterServReqStatusCode", "");
                    break;
                case 1:
                    //0015 进行中
                    jsonObject.put("filterServReqStatusCode", "00150003");
                    break;
                case 2:
                    //0015 评价
                    jsonObject.put("filterServReqStatusCode", "00150004");
                    break;
            }

            //排序标示
            jsonObject.put("sortFlg", sortFlg.isEmpty()?"0":sortFlg);
            //分页
            jsonObject.put("pagingNum", pageNum.isEmpty()?"0":pageNum);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(GetHouseServiceReq)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();

    }

    /**
     * 服务申请详情
     *
     * @param context
     * @param userCode
     * @param subsyCode
     * @param serviceOrder 申请订单编号
     * @param uIDataListener
     */
    public void getServiceReqDetailData(final Context context, String userCode, String subsyCode, String serviceOrder, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("servReqExterUserCode", userCode);
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("csServReqCode", serviceOrder);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getServReqDtl)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }

    /**
     * 提交服务评价
     * @param context
     * @param subsyCode     商户
     * @param userCode      用户id
     * @param order         服务订单编号
     * @param score         评分
     * @param evaluateInfo  评价详情
     * @param uIDataListener
     */
    public void commitServiceEvaluateData(final Context context, String subsyCode, String userCode, String order, String score, String evaluateInfo, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("exterUserCode", userCode);
            // The request code goes under servReqCode here, not under csServReqCode as in the
            // detail request.
            jsonObject.put("servReqCode", order);
            // score and comment are sent exactly as given, with no range or length check on this
            // side.
            jsonObject.put("score", score);
            jsonObject.put("comment", evaluateInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(crtServReqComment)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }
    /**
     * 投诉建议列表
     *
     * @param context
     * @param userCode
     * @param subsyCode
     * @param time      时间
     * @param pageNum   分页
     * @param userType  类型
     * @param flg       类型
     * @param uIDataListener
     */
    public void getComplainListData(final Context context, String userCode, String subsyCode, String time, String pageNum, String userType, String flg, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("complExterUserCode", userCode);
            jsonObject.put("subsyCode", subsyCode);
            // A null time throws here, so the body carries only the user and subsidiary codes.
            if (time.isEmpty()) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                if (month < 10) {
                    time = year + "0" + month;
                } else {
                    time = "" + year + month;
                }
            }
            jsonObject.put("queryDate", "");
            //分页
            jsonObject.put("pagingNum", pageNum.isEmpty()?"0":pageNum);
            //类型
            jsonObject.put("userType", userType.isEmpty()?"C":userType);

            // "0" sends no status filter at all and "1" sends the first code. Any other value,
            // including an empty string, sends the second. The code goes as a one-element array,
            // while the service request list sends a plain string.
            if (!flg.equals("0")) {
                if (flg.equals("1")) {
                    org.json.JSONArray jsonArray = new org.json.JSONArray();
                    jsonArray.put("00200003");
                    jsonObject.put("complStatusCode", jsonArray);
                } else {
                    org.json.JSONArray jsonArray = new org.json.JSONArray();
                    jsonArray.put("00200004");
                    jsonObject.put("complStatusCode", jsonArray);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getComplList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }

    /**
     * 投诉建议详情
     *
     * @param context
     * @param userCode
     * @param subsyCode
     * @param serviceOrder 订单编号
     * @param handleFlg    处理标示
     * @param userType     用户类型
     * @param uIDataListener
     */
    public void getComplainDetailData(final Context context, String userCode, String subsyCode, String serviceOrder, String handleFlg, String userType, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("complExterUserCode", userCode);
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("complBillCode", serviceOrder);
            // Both use String.isEmpty, so a null handleFlg or userType throws and the body keeps
            // only the three codes above. The defaults "0" and "C" apply only to empty strings.
            // The complaint list uses the same "C" default for userType.
            handleFlg = handleFlg.isEmpty()?"0":handleFlg;
            userType = userType.isEmpty()?"C":userType;
            jsonObject.put("taskReadFlg", handleFlg);
            jsonObject.put("userType", userType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getComplDtl)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }

    /**
     * 提交投诉建议评价
     *
     * @param context
     * @param subsyCode    商户
     * @param userCode     用户id
     * @param order        投诉单id
     * @param score        评分
     * @param evaluateInfo 评价内容
     * @param uIDataListener
     */
    public void commitComplainEvaluateData(final Context context, String subsyCode, String userCode, String order, String score, String evaluateInfo, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("exterUserCode", userCode);
            // The complaint goes under complBillCode, the same key the complaint detail request
            // uses.
            jsonObject.put("complBillCode", order);
            jsonObject.put("score", score);
            jsonObject.put("comment", evaluateInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(crtComplComment)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }

    /**
     * 获取投诉建议二级项
     *
     * @param context
     * @param subsyCode
     * @param userCode
     * @param uIDataListener
     */
    public void getComplainItemData(final Context context, String subsyCode, String userCode, final UIDataListener uIDataListener) {
        // Only the subsidiary and user codes are sent. Null values drop their keys, so a fully
        // null call posts an empty object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("exterUserCode", userCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getComplItemList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }


    /**
     * 提交投诉
     *  @param context
     * @param subsyCode    商户
     * @param userCode     用户id
     * @param modelCode    投诉分类id
     * @param modelName    投诉分类Name
     * @param content      投诉内容
     * @param mDatas       投诉图片资源
     * @param uIDataListener
     */
    public void commitComplainData(final Context context, String subsyCode, String userCode, String modelCode, String modelName, String content, List<NewComplainSuggestionActivity.Editable> mDatas, final UIDataListener uIDataListener) {
        // Category code and name are both sent, so the caller keeps them in step.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("exterUserCode", userCode);
            jsonObject.put("complItemCode", modelCode);
            jsonObject.put("complItemName", modelName);
            jsonObject.put("complDesc", content);

            // If any image throws inside this loop, resoFileBeanList is never added. The complaint
            // text fields set above are still sent. A null mDatas has the same effect, and an
            // empty list sends an empty array.
            org.json.JSONArray jsonArray = new org.json.JSONArray();
            for (int i = 0; i < mDatas.size(); i++) {
                JSONObject fJsonObject = new JSONObject();
                // The file name is the current time in milliseconds, taken separately for each
                // image.
                String time = "" + System.currentTimeMillis();
                fJsonObject.put("fileName", time);
                // Each image is read from its path and encoded on the calling thread before the
                // request is queued, so many or large images delay this call itself.
                // BitmapFactory.decodeFile returns null for a path it cannot decode, and what
                // follows then depends on ImageUtil.bitmapToBase64. The server gets each image as
                // a data URI with a PNG media type in front of the encoded text.
                String base64 = "data:image/png;base64," + ImageUtil.bitmapToBase64(BitmapFactory.decodeFile(mDatas.get(i).path));
                fJsonObject.put("resoFileBase64Str", base64);
                jsonArray.put(fJsonObject);
            }
            jsonObject.put("resoFileBeanList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(CommitComplainContent)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null)
                            uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }

    /**
     * 月嫂
     *
     * @param context
     * @param dispGrades         服务工种
     * @param tranSpeciDescs     服务特点
     * @param queryKeyword       搜索内容
     * @param pageNum        分页
     * @param mmatronBaseCode    mmatronCode
     * @param provCode           省份
     * @param cityCode           城市
     * @param areaCode           区域
     * @param sortTypeCode       排序标示
     * @param mmatronNative      籍贯
     * @param startDate          开始时间
     * @param endDate            结束时间
     * @param itsFlg             签约商家
     * @param maxAge
     * @param minAge
     * @param uIDataListener
     */
    public void getMonthAuntListData(final Context context, String dispGrades, String tranSpeciDescs, String queryKeyword, String pageNum,
                                     String mmatronBaseCode, String provCode, String cityCode, String areaCode, String sortTypeCode,
                                     String mmatronNative,String startDate,String endDate,String itsFlg,String maxAge,String minAge, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // TextUtils.isEmpty accepts null, so a null or empty sortTypeCode both fall back to
            // the default code. pageNum below uses String.isEmpty, so a null pageNum throws
            // instead.
            jsonObject.put("sortTypeCode", TextUtils.isEmpty(sortTypeCode) ? "01130001" : sortTypeCode);
            jsonObject.put("queryKeyword", queryKeyword);

            // An empty dispGrades leaves the key out altogether rather than sending an empty
            // array.
            if(!dispGrades.equals("")){
                JSONArray gradesArray = new JSONArray();
                // For example, "a,b" gives two entries and "a,,b" gives "a", "" and "b".
                // String.split drops trailing empty parts, so "a,b," still gives two. A null
                // dispGrades throws here, and the request goes out with only sortTypeCode and
                // queryKeyword.
                String[] grades = dispGrades.split(",");
                for (int i = 0;i<grades.length;i++){
                    gradesArray.put(grades[i]);
                }
                jsonObject.put("dispGrades", gradesArray);
            }
            jsonObject.put("tranSpeciDescs", tranSpeciDescs);
            jsonObject.put("provCode", provCode);
            jsonObject.put("cityCode", cityCode);
            jsonObject.put("mmatronNative", mmatronNative);
            jsonObject.put("startDate", startDate);
            jsonObject.put("endDate", endDate);
            jsonObject.put("itsFlg", itsFlg);
            // areaCode is the only location field left out when empty, while provCode and cityCode
            // are sent even as empty strings. JSONObject.put with a null value removes the key, so
            // any null argument here is simply absent from the body.
            if (!TextUtils.isEmpty(areaCode))
                jsonObject.put("areaCode", areaCode);
            //分页
            jsonObject.put("pagingNum", pageNum.isEmpty()?"0":pageNum);
            // mmatronBaseCode, maxAge and minAge are sent as given, with no default. The age range
            // is not checked for order here.
            jsonObject.put("mmatronBaseCode", mmatronBaseCode);
            jsonObject.put("maxAge",maxAge);
            jsonObject.put("minAge",minAge);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMmatronList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }

    /**
     * 育婴师列表
     *
     * @param context
     * @param dispGrades         服务工种
     * @param tranSpeciDescs     服务特点
     * @param queryKeyword       搜索内容
     * @param pageNum        分页
     * @param mmatronBaseCode    mmatronCode
     * @param provCode           省份
     * @param cityCode           城市
     * @param areaCode           区域
     * @param sortTypeCode       排序标示
     * @param mmatronNative      籍贯
     * @param startDate          开始时间
     * @param endDate            结束时间
     * @param itsFlg             签约商家
     * @param maxAge
     * @param minAge
     * @param uIDataListener
     */
    public void getBabyCareMmatronList(final Context context, String dispGrades, String tranSpeciDescs, String queryKeyword, String pageNum,
                                       String mmatronBaseCode, String provCode, String cityCode, String areaCode, String sortTypeCode,
                                       String mmatronNative,String startDate,String endDate,String itsFlg,String maxAge,String minAge, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // This body is field for field the same as getMonthAuntListData and differs only in
            // the URL. A field changed in one is not picked up by the other.
            jsonObject.put("sortTypeCode", TextUtils.isEmpty(sortTypeCode) ? "01130001" : sortTypeCode);
            jsonObject.put("queryKeyword", queryKeyword);

            if(!dispGrades.equals("")){
                JSONArray gradesArray = new JSONArray();
                String[] grades = dispGrades.split(",");
                for (int i = 0;i<grades.length;i++){
                    gradesArray.put(grades[i]);
                }
                jsonObject.put("dispGrades", gradesArray);
            }
            jsonObject.put("tranSpeciDescs", tranSpeciDescs);
            jsonObject.put("provCode", provCode);
            jsonObject.put("cityCode", cityCode);
            jsonObject.put("mmatronNative", mmatronNative);
            jsonObject.put("startDate", startDate);
            jsonObject.put("endDate", endDate);
            jsonObject.put("itsFlg", itsFlg);
            if (!TextUtils.isEmpty(areaCode))
                jsonObject.put("areaCode", areaCode);
            //分页
            jsonObject.put("pagingNum", pageNum.isEmpty()?"0":pageNum);
            jsonObject.put("mmatronBaseCode", mmatronBaseCode);
            jsonObject.put("maxAge",maxAge);
            jsonObject.put("minAge",minAge);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getBabyCareMmatronList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }

    /**
     *  当前可用月嫂列表
     *
     * @param context
     * @param orderCode      订单编号
     * @param uIDataListener
     */
    public void getNowAvailableMonthAuntListData(final Context context, String orderCode, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null orderCode drops the only key, so an empty JSON object is posted.
            jsonObject.put("orderCode", orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getNowAvailableMmatronList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }

    /**
     * 月嫂详情
     *
     * @param context
     * @param mmatronBaseCode      mmatronCode
     * @param cityCode             城市
     * @param isSmall
     * @param uIDataListener
     */
    public void getMonthAuntDetailData(final Context context, String mmatronBaseCode,String cityCode,String isSmall, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mmatronBaseCode", mmatronBaseCode);
            jsonObject.put("cityCode", cityCode);
            // TextUtils.isEmpty maps null to "", so isSmall is always present in the body. A null
            // mmatronBaseCode or cityCode, by contrast, drops its key.
            jsonObject.put("isSmall", TextUtils.isEmpty(isSmall)?"":isSmall);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMmatronDtl)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }


}
