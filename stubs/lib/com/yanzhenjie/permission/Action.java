package com.yanzhenjie.permission;

// Stand-in for com.yanzhenjie.permission.Action (AndPermission).

public interface Action<T> {
    void onAction(T data);
}
