package com.alnorix.home.common.network.okhttp;

/**
 * The backend's answer envelope {"code":"200","msg":"…","data":…,"success":true}, as read by the
 * upload client. "200" is success; any other code (e.g. "401" for a missing or expired token) is a
 * refusal with msg saying why.
 */
public class MyResult<T> {
    public static final String CODE_SUCCESS = "200";

    private String code;
    private String msg;
    private T data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * True for code "200" with data present.
     */
    public boolean isOk() {
        return CODE_SUCCESS.equals(code) && data != null;
    }
}
