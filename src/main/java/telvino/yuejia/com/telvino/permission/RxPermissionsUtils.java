/*
 * Gates an action behind Android runtime permissions using the XXPermissions library. Each public
 * entry checks whether its permissions are already granted and, if so, runs the caller's callback
 * at once. Otherwise it shows a centred explanatory popup with cancel and confirm buttons. Confirm
 * starts the library request and closes the popup, and the callback runs later only if every
 * requested permission was granted. Cancel or a denial leaves the callback unrun. The static
 * isFile flag is shared by all entry points and is only ever set to true here.
 */
package telvino.yuejia.com.telvino.permission;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import telvino.yuejia.com.telvino.R;

public class RxPermissionsUtils {

    /**
     * Only ever assigned true in this class, so once any grant path sets it, it stays true
     * afterwards.
     */
    private static boolean isFile=false;
    private static boolean isCreateFile=false;


    /**
     * Requests MANAGE_EXTERNAL_STORAGE; accept is run through results once the permission is held.
     */
    public static void file(Activity activity, Object accept) {
        // Logs the current grant state as "true" or "false"; the same check is evaluated again on
        // the next line.
        Log.e("RxPermissionsUtils",XXPermissions.isGranted(activity,Permission.MANAGE_EXTERNAL_STORAGE)+"");
        if (XXPermissions.isGranted(activity,Permission.MANAGE_EXTERNAL_STORAGE)){
            isFile=true;
            results(accept);
        }else {
            // The dialog_permission layout must contain permission_msg, tv_hint, btn_cancel and
            // btn_confirm, or findViewById returns null and the calls on it throw
            // NullPointerException.
            View contentView = MyCustomPopupWindow.inflateView(activity, R.layout.dialog_permission);
            TextView permissionMsg=contentView.findViewById(R.id.permission_msg);
            permissionMsg.setText("文件管理权限使用说明：\n访问设备上的照片、媒体内容和文件信息用于进行读写等场景操作");
            TextView tvHint=contentView.findViewById(R.id.tv_hint);
            // Builds the question from the app_name string resource, so the hint follows the app's
            // localized name.
            tvHint.setText("是否允许“"+activity.getString(R.string.app_name)+"”获取“文件管理权限”");
            // The builder is given an empty customListener; the real button handling is attached
            // directly to the content view below.
            MyCustomPopupWindow   myCustomPopupWindow = MyCustomPopupWindow.builder()
                    .contentView(contentView)
                    .customListener(v -> {
                    })
                    .activity(activity)
                    .gravity(Gravity.CENTER)
                    .isWrapHeight(true)
                    .isWrapWidth(true)
                    .build();
            myCustomPopupWindow.show(0.5F);
            // Listeners are attached after show, which works because they go on the same view
            // instances already placed in the popup.
            contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
                myCustomPopupWindow.dismiss();
            });
            contentView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
                // The request is asynchronous: the library shows the system prompt and calls back
                // later, after this click handler has returned.
                XXPermissions.with(activity).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all){
                        // all is true only when every requested permission was granted, so a
                        // partial grant runs nothing.
                        if (all) {
                            isFile=true;
                            results(accept);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial defers to the interface's default handling and never reaches
                        // results.
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });
                // Closes the explanation popup right after starting the request, without waiting
                // for the user's answer.
                myCustomPopupWindow.dismiss();
            });
        }
    }

    /**
     * Needs both storage and microphone permissions; isGranted with several permissions is true
     * only if all of them are held.
     */
    public static void record(Activity activity, Object accept) {
        if (XXPermissions.isGranted(activity,Permission.MANAGE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO)){
            isFile=true;
            results(accept);
        }else {
            View contentView = MyCustomPopupWindow.inflateView(activity, R.layout.dialog_permission);
            TextView permissionMsg=contentView.findViewById(R.id.permission_msg);
            permissionMsg.setText("文件管理权限使用说明：\n访问设备上的照片、媒体内容和文件信息用于进行读写等场景操作；\n录音（麦克风）权限使用说明：\n访问设备上的录音（麦克风）信息用于录制声音相关信息进行相应处理等场景操作。");
            TextView tvHint=contentView.findViewById(R.id.tv_hint);
            tvHint.setText("是否允许“"+activity.getString(R.string.app_name)+"”获取“文件管理权限、录音（麦克风）权限”");
            MyCustomPopupWindow   myCustomPopupWindow = MyCustomPopupWindow.builder()
                    .contentView(contentView)
                    .customListener(v -> {
                    })
                    .activity(activity)
                    .gravity(Gravity.CENTER)
                    .isWrapHeight(true)
                    .isWrapWidth(true)
                    .build();
            myCustomPopupWindow.show(0.5F);
            contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
                myCustomPopupWindow.dismiss();
            });
            contentView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
                XXPermissions.with(activity)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO)
                        .request((permissions, all) -> {
                            if (all) {
                                isFile=true;
                                results(accept);
                            }
                        });
                myCustomPopupWindow.dismiss();
            });
        }
    }


    /**
     * Same flow as record, but pairs storage with CAMERA and uses camera-specific explanation
     * text.
     */
    public static void camera(Activity activity, Object accept) {
        if (XXPermissions.isGranted(activity,Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA)){
            isFile=true;
            results(accept);
        }else {
            View contentView = MyCustomPopupWindow.inflateView(activity, R.layout.dialog_permission);
            TextView permissionMsg=contentView.findViewById(R.id.permission_msg);
            permissionMsg.setText("文件管理权限使用说明：\n访问设备上的照片、媒体内容和文件信息用于进行读写等场景操作；\n相机（摄像头）权限使用说明：\n访问设备上的相机（摄像头）信息用于拍摄相关信息进行相应处理等场景操作。");
            TextView tvHint=contentView.findViewById(R.id.tv_hint);
            tvHint.setText("是否允许“"+activity.getString(R.string.app_name)+"”获取“文件管理权限、相机（摄像头）权限”");
            MyCustomPopupWindow   myCustomPopupWindow = MyCustomPopupWindow.builder()
                    .contentView(contentView)
                    .customListener(v -> {
                    })
                    .activity(activity)
                    .gravity(Gravity.CENTER)
                    .isWrapHeight(true)
                    .isWrapWidth(true)
                    .build();
            myCustomPopupWindow.show(0.5F);
            contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
                myCustomPopupWindow.dismiss();
            });
            contentView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
                XXPermissions.with(activity)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA)
                        .request((permissions, all) -> {
                            if (all) {
                                isFile=true;
                                results(accept);

                            }
                        });
                myCustomPopupWindow.dismiss();
            });
        }
    }



    /**
     * Requests WRITE_SETTINGS alone, with its own explanation text in the popup.
     */
    public static void SysSet(Activity activity, Object accept) {
        if (XXPermissions.isGranted(activity,Permission.WRITE_SETTINGS)){
            isFile=true;
            results(accept);
        }else {
            View contentView = MyCustomPopupWindow.inflateView(activity, R.layout.dialog_permission);
            TextView permissionMsg=contentView.findViewById(R.id.permission_msg);
            permissionMsg.setText("系统设置权限使用说明：\n用于修改系统允许范围内的设置等场景操作。");
            TextView tvHint=contentView.findViewById(R.id.tv_hint);
            tvHint.setText("是否允许“"+activity.getString(R.string.app_name)+"”获取“系统设置权限”");
            MyCustomPopupWindow   myCustomPopupWindow = MyCustomPopupWindow.builder()
                    .contentView(contentView)
                    .customListener(v -> {
                    })
                    .activity(activity)
                    .gravity(Gravity.CENTER)
                    .isWrapHeight(true)
                    .isWrapWidth(true)
                    .build();
            myCustomPopupWindow.show(0.5F);
            contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
                myCustomPopupWindow.dismiss();
            });
            contentView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
                XXPermissions.with(activity)
                        .permission(Permission.WRITE_SETTINGS)
                        .request((permissions, all) -> {
                            // Unlike the other entry points, a grant reached through this dialog
                            // runs results without setting isFile.
                            if (all) {
                                results(accept);
                            }
                        });
                myCustomPopupWindow.dismiss();
            });
        }
    }

    /**
     * Runs the callback only when accept implements Accept; null or any other object produces no
     * callback and no error.
     */
    private static void results(Object accept){
        if (accept instanceof Class) {
            Class<? extends Activity> clazz = (Class<? extends Activity>) accept;
        } else if (accept instanceof RxPermissionsUtils.Accept) {
            ((RxPermissionsUtils.Accept)accept).accept();
        }
    }

    /**
     * Callback run once the requested permissions are held, either immediately or after the user
     * grants them.
     */
    public interface Accept {
        void accept();
    }

    /**
     * Callback with separate grant and deny outcomes, declared alongside Accept.
     */
    public interface PermissionBack {
        void onGranted();
        void onDenied();
    }



}
