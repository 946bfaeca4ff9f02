package com.drasavel.crm.abker.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks and requests with a callback. A request is run by a headless fragment
 * added to the caller. When a permission is refused with "don't ask again", the user is offered
 * the app's settings page, opened for result with REQUEST_CODE_SETTINGS so the caller can check
 * again in onActivityResult.
 */
public class PermissionUtils {

    /**
     * Request code of the app settings page opened after a permanent refusal.
     */
    public static final int REQUEST_CODE_SETTINGS = 1025;

    /**
     * Not a real permission: asks whether the app's notifications are switched on.
     */
    private static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";

    private static final String FRAGMENT_TAG = "PermissionUtils.PermissionFragment";
    private static final int REQUEST_CODE_PERMISSION = 1024;

    public interface PermissionListener {
        void onSuccess();

        void onFailed();
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (NOTIFICATION_SERVICE.equals(permission)) {
                if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    return false;
                }
            } else if (!isImplicitlyGranted(permission)
                    && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(FragmentActivity activity, PermissionListener listener, String... permissions) {
        request(activity, null, null, null, listener, permissions);
    }

    public static void requestPermission(Fragment fragment, PermissionListener listener, String... permissions) {
        request(null, fragment, null, null, listener, permissions);
    }

    /**
     * Shows title and desc first, saying what the permission is for; the system request follows
     * when the user agrees, and a refusal there reports onFailed.
     */
    public static void requestPermission(String title, String desc, FragmentActivity activity,
                                         PermissionListener listener, String... permissions) {
        request(activity, null, title, desc, listener, permissions);
    }

    public static void requestPermission(String title, String desc, Fragment fragment,
                                         PermissionListener listener, String... permissions) {
        request(null, fragment, title, desc, listener, permissions);
    }

    /**
     * For taking pictures: explains camera and storage use before asking.
     */
    public static void requestPermissionForCamera(FragmentActivity activity, PermissionListener listener, String... permissions) {
        request(activity, null, "相机使用说明", "需要相机和存储权限用于拍照和上传图片", listener, permissions);
    }

    /**
     * For picking images and files: explains storage use before asking.
     */
    public static void requestPermissionForAlbum(FragmentActivity activity, PermissionListener listener, String... permissions) {
        request(activity, null, "存储使用说明", "需要存储权限用于选择图片和文件", listener, permissions);
    }

    /**
     * Opens the system page where the user switches this app's notifications on.
     */
    public static void requestNotifyPermission(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = appSettingsIntent(activity);
        }
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            activity.startActivity(appSettingsIntent(activity));
        }
    }

    /**
     * Storage permissions the system no longer grants to apps on newer versions, where access goes
     * through scoped storage and the system pickers instead.
     */
    private static boolean isImplicitlyGranted(String permission) {
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        }
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        }
        return false;
    }

    private static void request(final FragmentActivity activity, final Fragment fragment, String title, String desc,
                                final PermissionListener listener, final String... permissions) {
        final FragmentActivity host = activity != null ? activity : (fragment != null ? fragment.getActivity() : null);
        if (host == null || host.isFinishing()) {
            if (listener != null) {
                listener.onFailed();
            }
            return;
        }
        if (hasPermissions(host, permissions)) {
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        if (title == null && desc == null) {
            startRequest(activity, fragment, listener, permissions);
            return;
        }
        new AlertDialog.Builder(host)
                .setTitle(title)
                .setMessage(desc)
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startRequest(activity, fragment, listener, permissions);
                    }
                })
                .show();
    }

    private static void startRequest(FragmentActivity activity, Fragment fragment, PermissionListener listener,
                                     String... permissions) {
        FragmentManager manager;
        try {
            manager = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        } catch (IllegalStateException e) {
            if (listener != null) {
                listener.onFailed();
            }
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (NOTIFICATION_SERVICE.equals(permission) || isImplicitlyGranted(permission)) {
                continue;
            }
            missing.add(permission);
        }
        PermissionFragment permissionFragment = new PermissionFragment();
        permissionFragment.listener = listener;
        permissionFragment.hostFragment = fragment;
        Bundle args = new Bundle();
        args.putStringArray("permissions", missing.toArray(new String[0]));
        permissionFragment.setArguments(args);
        manager.beginTransaction().add(permissionFragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    private static Intent appSettingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }

    /**
     * Headless fragment that asks for the permissions once it is created and removes itself when
     * the answer arrives.
     */
    public static class PermissionFragment extends Fragment {

        PermissionListener listener;
        Fragment hostFragment;
        private boolean requested;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated without its listener (e.g. after process death): nothing to report to.
            if (listener == null || getArguments() == null) {
                removeSelf();
                return;
            }
            if (!requested) {
                requested = true;
                requestPermissions(getArguments().getStringArray("permissions"), REQUEST_CODE_PERMISSION);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE_PERMISSION) {
                return;
            }
            boolean allGranted = grantResults.length > 0;
            boolean permanentlyDenied = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        permanentlyDenied = true;
                    }
                }
            }
            PermissionListener callback = listener;
            FragmentActivity activity = getActivity();
            Fragment host = hostFragment;
            removeSelf();
            if (allGranted && activity != null && hasPermissions(activity, permissions)) {
                callback.onSuccess();
                return;
            }
            if (permanentlyDenied && activity != null) {
                offerSettings(activity, host);
            }
            callback.onFailed();
        }

        private void offerSettings(final FragmentActivity activity, final Fragment host) {
            new AlertDialog.Builder(activity)
                    .setTitle("权限未开启")
                    .setMessage("该功能所需的权限已被拒绝，请在设置中开启")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = appSettingsIntent(activity);
                            if (host != null && host.isAdded()) {
                                host.startActivityForResult(intent, REQUEST_CODE_SETTINGS);
                            } else {
                                activity.startActivityForResult(intent, REQUEST_CODE_SETTINGS);
                            }
                        }
                    })
                    .show();
        }

        private void removeSelf() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
