/*
 * Shows a second full-screen agreement dialog, opened after the user declines DialogHomeUtils.
 * Here, declining ends the app's process, and accepting with the box ticked calls the caller's
 * OnClick.goIntent. This class does not close itself on accept; DialogHomeUtils's callback calls
 * stopLoading before passing control on. A single instance is kept in the static sDialog, which
 * showLoading replaces and stopLoading dismisses and clears. Both agreement links open
 * AgreementActivity with a title extra.
 */
package telvino.yuejia.com.telvino.Tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import telvino.yuejia.com.telvino.Activitys.AgreementActivity;
import telvino.yuejia.com.telvino.R;

/**
 * 用户协议与隐私政策二次确认框，不同意则退出应用
 */

public class DialogHomeUtils2 extends Dialog implements
            DialogInterface.OnCancelListener {

    private WeakReference<Context> mContext = new WeakReference<Context>(null);

    private volatile static DialogHomeUtils2 sDialog;

    public DialogHomeUtils2(Context context, OnClick onClick) {
        super(context, R.style.CustomProgressDialog);
        init(context, onClick);
    }

    private void init(final Context context , final OnClick onClickListener) {
        // The reference starts with a null referent, so the view is inflated and the listeners are
        // attached only once for each instance.
        if (mContext.get() == null) {

            mContext = new WeakReference<Context>(context);

            View rootView = LayoutInflater.from(mContext.get()).inflate(R.layout.layout_private_dialog2, null);

            LinearLayout ll_box = rootView.findViewById(R.id.ll_box);
            TextView tv_user = rootView.findViewById(R.id.tv_user);
            TextView tv_private = rootView.findViewById(R.id.tv_private);
            final CheckBox box = rootView.findViewById(R.id.box);
            TextView tv_go = rootView.findViewById(R.id.tv_go);
            TextView tv_finish = rootView.findViewById(R.id.tv_finish);


            addContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // setCancelable(false) is later replaced by the cancellable argument of showLoading.
            // The key listener below still consumes Back either way.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // 屏蔽所有按键，包括返回键
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    return true;
                }
            });

            setOnCancelListener(this);

            tv_finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Declining ends the app. The process is killed, and System.exit follows,
                        // with any exception only printed.
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            tv_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing is dismissed here on accept. The callback is expected to call
                    // stopLoading, as the one in DialogHomeUtils does.
                    if (box.isChecked()) {
                        onClickListener.goIntent();
                    } else {
                        Toast.makeText(context,"已阅读并接受，请勾选用户协议与隐私政策",Toast.LENGTH_SHORT).show();
                    }
                }
            });

            //进入用户协议
            tv_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context,AgreementActivity.class);
                    // The same sbmeizucnm extra as in DialogHomeUtils carries the page title to
                    // AgreementActivity.
                    intent.putExtra("sbmeizucnm","用户协议");
                    context.startActivity(intent);
                }
            });

            //进入隐私政策
            tv_private.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context,AgreementActivity.class);
                    intent.putExtra("sbmeizucnm","隐私政策");
                    context.startActivity(intent);
                }
            });

            // Tapping anywhere in the row flips the checkbox.
            ll_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (box.isChecked()) {
                        box.setChecked(false);
                    } else {
                        box.setChecked(true);
                    }
                }
            });

        }
    }


    /**
     * 显示提示框
     */
    public static synchronized void showLoading(Context context, OnClick onClick) {
        showLoading(context, onClick, true);
    }


    public static synchronized void showLoading(Context context, OnClick onClick, boolean cancellable) {
        // A showing instance is dismissed before it is replaced, so only one confirmation dialog
        // is visible at a time.
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }

        if (context != null && context instanceof Activity) {
            sDialog = new DialogHomeUtils2(context, onClick);
            sDialog.setCancelable(cancellable);

            // The dialog is shown only when the Activity is not finishing. A context that is not
            // an Activity leaves sDialog as it was and shows nothing.
            if (sDialog != null && !sDialog.isShowing() && !((Activity) context).isFinishing()) {
                sDialog.show();
            }
        }
    }


    public static synchronized void stopLoading() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        // The reference is cleared unconditionally, so a later showLoading always builds a new
        // dialog.
        sDialog = null;
    }

    public interface OnClick {
        void goIntent();
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }

}
