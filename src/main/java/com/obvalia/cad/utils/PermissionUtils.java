/*
 * Checks a named group of runtime permissions and, for any not yet granted, adds a headless
 * PermissionFragment that requests them through the Activity Result API. check filters the group
 * down to the missing permissions and hands them, the listener and a display name to the fragment
 * through package-private fields. The fragment launches the request when it is created, checks
 * each requested permission in the result and then removes itself. The group name appears only in
 * the refusal message.
 */
package com.obvalia.cad.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obvalia.cad.interfaces.OnResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runtime permissions: the listener runs once every permission of the group is granted (at once
 * when they already are); a refusal shows a message and the listener does not run.
 */
public class PermissionUtils {

    /**
     * Both fine and coarse must be granted, so a user who grants only approximate location gets
     * the refusal message.
     */
    public static void checkLocationPermissions(FragmentActivity activity, OnResultListener listener) {
        check(activity, listener, "定位", Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void checkStoragePermissions(FragmentActivity activity, OnResultListener listener) {
        check(activity, listener, "存储", storagePermissions());
    }

    /** Camera and microphone (photos and videos). */
    public static void checkCameraPermissions(FragmentActivity activity, OnResultListener listener) {
        check(activity, listener, "相机", Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Contacts (address book). */
    public static void checkBookPermissions(FragmentActivity activity, OnResultListener listener) {
        check(activity, listener, "通讯录", Manifest.permission.READ_CONTACTS);
    }

    /**
     * From API 33 media reads use READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; API 29 to 32 ask only
     * READ_EXTERNAL_STORAGE; older releases also ask WRITE_EXTERNAL_STORAGE.
     */
    private static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private static void check(FragmentActivity activity, OnResultListener listener, String name, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When nothing is missing the listener runs synchronously, before check returns, and no
        // fragment is added.
        if (missing.isEmpty()) {
            listener.onResult();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.listener = listener;
        fragment.name = name;
        // commitAllowingStateLoss lets the request start even after the activity has saved its
        // state; the fields set above are plain fields and live only as long as this fragment
        // instance.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "PermissionUtils").commitAllowingStateLoss();
    }

    /**
     * Invisible fragment that asks for the permissions and reports back.
     */
    public static class PermissionFragment extends Fragment {

        String[] permissions;
        OnResultListener listener;
        String name;

        /**
         * Registered as a field initialiser because a fragment must register its result launchers
         * before it is created; registering later throws.
         */
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null || listener == null) {
                // Re-created after the process was killed: the caller is gone.
                remove();
                return;
            }
            // Launches only on a first creation, not when the fragment is restored from saved
            // state.
            if (savedInstanceState == null) {
                launcher.launch(permissions);
            }
        }

        private void onPermissionsResult(Map<String, Boolean> result) {
            // Starting from whether a listener exists means a fragment without one never reports a
            // grant.
            boolean granted = listener != null;
            for (String permission : permissions == null ? new String[0] : permissions) {
                // A permission absent from the result counts as refused; for example, fine granted
                // and coarse denied leaves granted false and shows the message.
                granted &= Boolean.TRUE.equals(result.get(permission));
            }
            if (granted) {
                listener.onResult();
            } else {
                ToastUtils.showMsg("未获得" + name + "权限，无法使用该功能");
            }
            // Removal follows both outcomes, so each fragment serves a single request.
            remove();
        }

        private void remove() {
            // isAdded keeps this from touching a fragment manager when the fragment is not
            // attached.
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
