package com.alnorix.home.common.network;

import android.content.Context;

import com.android.volley.VolleyError;
import com.alnorix.home.common.network.http.VolleyDataRequester;
import com.alnorix.home.fetures.home.bean.FlashSaleAttributeBean;
import com.alnorix.home.fetures.order.adapter.CommonPhotoBean;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 接口请求类
 */

public class ClientApi {

    /**
     * Every endpoint is built per ClientApi instance from one shared host prefix plus a path, so
     * changing the host moves all calls together. Each field has the same name as the method that
     * uses it.
     */
    private String saveExterUserPostInfo = HTTPS_HOST_TEST + "exterUserPostInfo/saveExterUserPostInfo";
    private String getExterUserPostInfoEdit = HTTPS_HOST_TEST + "exterUserPostInfo/getExterUserPostInfoEdit";
    private String updateExterUserPostInfo = HTTPS_HOST_TEST + "exterUserPostInfo/updateExterUserPostInfo";
    private String getMstRetailProdList = HTTPS_HOST_TEST + "retailProd/getMstRetailProdList";
    private String getMstRetailProd = HTTPS_HOST_TEST + "retailProd/getMstRetailProd";
    private String getMstRetailProdDtl = HTTPS_HOST_TEST + "retailProd/getMstRetailProdDtl";
    private String getRetailOrderAmt = HTTPS_HOST_TEST + "retail/getRetailOrderAmt";
    private String saveRetailOrder = HTTPS_HOST_TEST + "retail/saveRetailOrder";
    private String getRetailOrderDtl = HTTPS_HOST_TEST + "retail/getRetailOrderDtl";
    private String cancelRetailOrder = HTTPS_HOST_TEST + "retail/cancelRetailOrder";
    private String receiveRetailOrder = HTTPS_HOST_TEST + "retail/receiveRetailOrder";
    private String commentRetailOrder = HTTPS_HOST_TEST + "retail/commentRetailOrder";
    private String getRetailOrderComment = HTTPS_HOST_TEST + "retailProd/getRetailOrderComment";
    private String deleteExterUserPostInfo = HTTPS_HOST_TEST + "exterUserPostInfo/deleteExterUserPostInfo";
    private String getExterUserPostInfoList = HTTPS_HOST_TEST + "exterUserPostInfo/getExterUserPostInfoList";
    private String getExterUserPostInfo = HTTPS_HOST_TEST + "exterUserPostInfo/getExterUserPostInfo";

    //todo ---------------------------------------------------------用户邮寄地址------------------------------------------------------------

    /**
     *存储用户邮寄地址信息
     */
    public void saveExterUserPostInfo(final Context context,String regionCode, String townShip, String addrDesc, String roomNo, String contactName, String contactMobile, String infoLabel, String defaultFlg, String lng, String lat, final UIDataListener listener){
        // A null argument leaves its key out of the body, because org.json's put with a null value
        // removes the key instead of storing JSON null. Every value here is a String, so lng and
        // lat go out as text, not numbers.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("regionCode", regionCode);//区域编码
            jsonObject.put("townShip", townShip);//乡镇
            jsonObject.put("addrDesc", addrDesc);//地址描述
            jsonObject.put("roomNo", roomNo);//门牌号
            jsonObject.put("contactName", contactName);//联系人名称
            jsonObject.put("contactMobile", contactMobile);//联系人电话
            jsonObject.put("infoLabel", infoLabel);//标签
            jsonObject.put("defaultFlg", defaultFlg);//默认标记
            jsonObject.put("lng", lng);//所在经度
            jsonObject.put("lat", lat);//所在纬度
        } catch (Exception e) {
            // If building the body throws, only the stack trace is printed. The request below is
            // still sent with whatever keys were added before the failure. Every method in this
            // class behaves the same way.
            e.printStackTrace();
        }

        // The request is sent whether or not the body was built completely. The callbacks capture
        // context, so it stays referenced until one of them runs.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(saveExterUserPostInfo)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // dealCode always sees the response before the caller's listener does.
                        // Unless dealCode throws, the listener is then invoked whatever the
                        // response holds, so callers must check the payload themselves. Every
                        // method here follows this order.
                        dealCode(context, response);
                        // A null listener is allowed. The request still runs and its result is
                        // simply dropped.
                        if (null != listener) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only the error's text reaches the listener. dealCode is not run on this
                        // path, so failures never pass through the same handling as responses.
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }

    /**
     * 编辑用户地址信息结果展示
     */

    public void getExterUserPostInfoEdit(final Context context, final UIDataListener listener){
        // This is the only call in this class that sets the method explicitly and the only one
        // that sends no body.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getExterUserPostInfoEdit)
                .setMethod(VolleyDataRequester.Method.GET)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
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

    /**
     * 查询用户邮寄地址
     */
    public void getExterUserPostInfoList(final Context context,String pagingNum, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // pagingNum is sent exactly as the caller passed it, as a string. A null value leaves
            // the key out of the body.
            jsonObject.put("pagingNum", pagingNum);//当前页面
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getExterUserPostInfoList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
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

    /**
     * 显示用户某个邮寄地址内容
     */
    public void getExterUserPostInfo(final Context context,String mstExterUserPostInfoCode, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // The same address code key is sent by updateExterUserPostInfo and
            // deleteExterUserPostInfo.
            jsonObject.put("mstExterUserPostInfoCode", mstExterUserPostInfoCode);//用户邮寄地址编码
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getExterUserPostInfo)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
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

    /**
     * 编辑邮寄地址
     */
    public void updateExterUserPostInfo(final Context context,String mstExterUserPostInfoCode, String regionCode, String townShip, String addrDesc, String roomNo, String contactName, String contactMobile, String infoLabel, String defaultFlg, String lng, String lat, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // This is the same body as saveExterUserPostInfo, plus mstExterUserPostInfoCode naming
            // the address to change. A null code leaves the key out entirely.
            jsonObject.put("mstExterUserPostInfoCode", mstExterUserPostInfoCode);//用户邮寄地址编码
            jsonObject.put("regionCode", regionCode);//区域编码
            jsonObject.put("townShip", townShip);//乡镇
            jsonObject.put("addrDesc", addrDesc);//地址描述
            jsonObject.put("roomNo", roomNo);//门牌号
            jsonObject.put("contactName", contactName);//联系人名称
            jsonObject.put("contactMobile", contactMobile);//联系人电话
            jsonObject.put("infoLabel", infoLabel);//标签
            jsonObject.put("defaultFlg", defaultFlg);//默认标记
            jsonObject.put("lng", lng);//所在经度
            jsonObject.put("lat", lat);//所在纬度
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(updateExterUserPostInfo)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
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

    //todo ---------------------------------------------------------零售下单页------------------------------------------------------------
    /**
     * 查询零售商品列表信息
     */
    public void getMstRetailProdList(final Context context,String pagingNum, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // Paging works as in getExterUserPostInfoList: the caller supplies the page number as
            // a string.
            jsonObject.put("pagingNum", pagingNum);//当前页码
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMstRetailProdList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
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

    /**
     * 查询商品详情信息
     */
    public void getMstRetailProd(final Context context,String mstRetailOrderProdCode, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // The key here is mstRetailOrderProdCode, while the order calls below send
            // retailOrderProdCode.
            jsonObject.put("mstRetailOrderProdCode", mstRetailOrderProdCode);//商品编码
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMstRetailProd)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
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

    /**
     * 查询商品属性详情信息
     */
    public void getMstRetailProdDtl(final Context context,String retailProdBaseCode, final List<FlashSaleAttributeBean> dataList, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("retailProdBaseCode", retailProdBaseCode);//零售商品的基础编码

            JSONArray jsonArray = new JSONArray();
            // Null beans and unselected beans add nothing to labelCodeList. A null dataList throws
            // inside this try block and is caught below, so the request then goes out with
            // retailProdBaseCode alone and no labelCodeList key.
            for (int i = 0; i < dataList.size(); i++) {
                FlashSaleAttributeBean attributeBean = dataList.get(i);
                if (attributeBean != null) {
                    if (attributeBean.isSelect()) {
                        jsonArray.put(i, attributeBean.getCode());
                    }
                }
            }
            jsonObject.put("labelCodeList", jsonArray);//选中属性码值表
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMstRetailProdDtl)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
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

    /**
     * 下单页面查询价格明细信息
     */
    public void getRetailOrderAmt(final Context context,String toCityCode, String retailOrderProdCode, String prodQty, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("toCityCode", toCityCode);//到达城市的编码
            // The server takes a list of products, but this call always sends exactly one entry.
            // prodQty is passed through as a string, for example "2".
            JSONArray jsonArray = new JSONArray();
                JSONObject object = new JSONObject();
                object.put("retailOrderProdCode", retailOrderProdCode);//零售商品的码值
                object.put("prodQty", prodQty);//商品数量
                jsonArray.put(object);
            jsonObject.put("retailOrderProdInputBeanList", jsonArray);//零售商品码值信息表
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getRetailOrderAmt)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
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

    /**
     * 下单页面确认下单
     */
    public void saveRetailOrder(final Context context,String toCityCode, String exterUserPostInfoCode, String retailOrderProdCode, String prodQty, String orderDesc, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("toCityCode", toCityCode);//到达城市的编码
            jsonObject.put("exterUserPostInfoCode", exterUserPostInfoCode);//用户邮寄地址编码
            jsonObject.put("orderDesc", orderDesc);//订单描述
            // This is the same single-entry product list as getRetailOrderAmt. The top-level body
            // also carries the chosen address code and the free-text orderDesc.
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("retailOrderProdCode",retailOrderProdCode);//零售商品的码值
            jsonObject2.put("prodQty",prodQty);//商品数量
            jsonArray.put(jsonObject2);
            jsonObject.put("retailOrderProdInputBeanList",jsonArray);//零售商品码值信息表
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(saveRetailOrder)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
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

    //todo ---------------------------------------------------------订单详情页------------------------------------------------------------
    /**
     * 零售订单详情信息查询
     */
    public void getRetailOrderDtl(final Context context,String orderCode, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderCode", orderCode);//订单编码
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getRetailOrderDtl)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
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

    /**
     * 零售订单取消
     */
    public void cancelRetailOrder(final Context context,String orderCode, String cancelReason, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderCode", orderCode);//订单编码
            // A null cancelReason leaves the key out, so only orderCode is sent.
            jsonObject.put("cancelReason", cancelReason);//取消原因
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(cancelRetailOrder)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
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

    /**
     * 零售订单收货
     */
    public void receiveRetailOrder(final Context context,String orderCode, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body carries only the order code. Nothing else about the receipt is sent from
            // here.
            jsonObject.put("orderCode",orderCode);//订单编码
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(receiveRetailOrder)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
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

    /**
     * 零售订单评论
     */
    public void commentRetailOrder(final Context context,String orderCode, String retailProdDtlCode, int score, int postScore, String comment,
                                   List<CommonPhotoBean> photoList, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderCode", orderCode);//订单编码
            JSONArray jsonArray = new JSONArray();
            // Each call sends exactly one product review, identified by retailProdDtlCode.
            JSONObject object = new JSONObject();
                object.put("retailProdDtlCode", retailProdDtlCode);//零售商品详情编码
                object.put("score", score);//商品评论的分数
                object.put("comment", comment);//评论内容
                JSONArray imgArray = new JSONArray();
                // photoList must not be null. A null list throws here and is caught below, so the
                // request is sent with orderCode only, with neither the product review nor the
                // logistics review. An empty list sends an empty imageCodeList.
                for (CommonPhotoBean commonPhotoBean :
                        photoList) {
                    // Only each photo's code is sent, never image data.
                    imgArray.put(commonPhotoBean.getCode());
                }
                object.put("imageCodeList", imgArray);//商品评论的所有图片
            jsonArray.put(object);
            jsonObject.put("commentProdListInputBeanList", jsonArray);//商品的评价信息表

            // The logistics review reuses the same comment text as the product review. Only the
            // score differs: score for the product, postScore for delivery.
            JSONObject jsonObject3 = new JSONObject();
            jsonObject3.put("score", postScore);//物流配送评论的分数
            jsonObject3.put("comment", comment);//评论内容
            jsonObject3.put("score", postScore);//物流配送评论的分数
            jsonObject.put("commentPostInputBean", jsonObject3);//物流的评论信息表
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(commentRetailOrder)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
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

    /**
     * 查询零售商品评论
     */
    public void getRetailOrderComment(final Context context,String retailProdBaseCode, String pagingNum, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("retailProdBaseCode", retailProdBaseCode);//零售商品的基础编码
            // Comments are paged by pagingNum and scoped to one base product code, the same code
            // getMstRetailProdDtl sends.
            jsonObject.put("pagingNum", pagingNum);//当前页码
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getRetailOrderComment)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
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

    /**
     * 删除用户邮寄地址
     */
    public void deleteExterUserPostInfo(final Context context,String mstExterUserPostInfoCode, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // The body carries only the address code. The outcome arrives through the same
            // response path as every other call.
            jsonObject.put("mstExterUserPostInfoCode", mstExterUserPostInfoCode);//用户邮寄地址编码
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(deleteExterUserPostInfo)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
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
