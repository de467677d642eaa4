package com.yanzhenjie.permission.runtime;

// Stand-in for com.yanzhenjie.permission.runtime.PermissionRequest (AndPermission).

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.yanzhenjie.permission.Action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * start() asks for the permissions not yet held. When every permission ends up granted, onGranted
 * gets all of them; otherwise onDenied gets the ones refused. On a FragmentActivity the answer is
 * read by a headless fragment (Fragment.requestPermissions goes through ActivityCompat); on any
 * other Activity the request is made with ActivityCompat and the actions see the state at start().
 */
public class PermissionRequest {

    private static final int REQUEST_CODE = 0x5A;

    private final Activity activity;
    private final String[] permissions;
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    public PermissionRequest(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions == null ? new String[0] : permissions;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            deliver(missing);
            return;
        }
        String[] ask = missing.toArray(new String[0]);
        if (activity instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.request = this;
            fragment.ask = ask;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
        } else {
            ActivityCompat.requestPermissions(activity, ask, REQUEST_CODE);
            deliver(missing);
        }
    }

    void deliver(List<String> refused) {
        if (refused.isEmpty()) {
            if (granted != null) granted.onAction(new ArrayList<>(Arrays.asList(permissions)));
        } else if (denied != null) {
            denied.onAction(refused);
        }
    }

    /** Invisible fragment that asks once and hands the answer back to its request. */
    public static class RequestFragment extends Fragment {
        PermissionRequest request;
        String[] ask;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // Re-created by the system after the request was lost: nothing to answer.
                finish();
                return;
            }
            requestPermissions(ask, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE || request == null) return;
            List<String> refused = new ArrayList<>();
            for (String p : ask) {
                if (ContextCompat.checkSelfPermission(request.activity, p) != PackageManager.PERMISSION_GRANTED) {
                    refused.add(p);
                }
            }
            PermissionRequest r = request;
            request = null;
            finish();
            r.deliver(refused);
        }

        private void finish() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
