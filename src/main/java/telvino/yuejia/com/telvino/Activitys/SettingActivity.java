/*
 * Shows the settings screen: the account number, the size of the cache folder, and entries to
 * clear the cache, open the about and feedback screens, copy the account, log out and cancel the
 * account. Each destructive action goes through showDialog, which builds a popup from a layout and
 * passes this activity as the view callback; the popup then calls getChildView with that layout
 * id, and getChildView wires the cancel and confirm buttons for that layout. Logging out only
 * resets the stored user model on the device. Cancellation posts the account to a remote service
 * and resets the model only when the reply's code is "0".
 */
package telvino.yuejia.com.telvino.Activitys;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.Constans.ConfigurationVariable;
import telvino.yuejia.com.telvino.Constans.Constant;
import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.Tools.CommonUtil;
import telvino.yuejia.com.telvino.Tools.FileUtils;
import telvino.yuejia.com.telvino.Tools.JsonUtil;
import telvino.yuejia.com.telvino.Tools.NetUtils;
import telvino.yuejia.com.telvino.Tools.UiTools;
import telvino.yuejia.com.telvino.Tools.ValidateUtils;
import telvino.yuejia.com.telvino.WebService.APIService;
import telvino.yuejia.com.telvino.beans.BaseBean;
import telvino.yuejia.com.telvino.beans.UserModel;
import telvino.yuejia.com.telvino.widgets.CommonPopupWindow;
import telvino.yuejia.com.telvino.widgets.MyToast;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettingActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.toplable)
    Toolbar toplable;
    @BindView(R.id.cache_size)
    TextView cacheSize;
    @BindView(R.id.clean_cache)
    RelativeLayout cleanCache;
    @BindView(R.id.about_us)
    RelativeLayout aboutUs;
    @BindView(R.id.loginOut_Btn)
    Button loginOutBtn;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /**
     * Read from ConfigurationVariable in initView; set to null after logout or a successful
     * cancellation, just before the screen finishes.
     */
    private UserModel userModel;
    /**
     * The popup created by the most recent showDialog; all the button listeners in getChildView
     * dismiss it through this field.
     */
    private CommonPopupWindow commonPopupWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
    }
    /**
     * A loading dialog created once in initView and reused: the cache-clear confirm and
     * cancelAccount show and dismiss it.
     */
    Dialog dialog;
    @Override
    protected void initView() {
        dialog = UiTools.showLoadingDialog(this);
        setSupportActionBar(toplable);
        rightTv.setText("");
        toolbarTitle.setText(R.string.setting);
        // The support action bar's own title is blanked so only the custom toolbarTitle text
        // shows. Tapping the up arrow is handled by the navigation listener below, which finishes
        // the activity.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toplable.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        userModel = ConfigurationVariable.getUserModel();
        // Displays the label, then the raw account, then the copy label in parentheses; rl_number
        // later copies only the raw account.
        tvNumber.setText(getString(R.string.bh) + userModel.getUserAccount() + "(" + getString(R.string.copy) + ")");
    }

    @Override
    protected void initData() {
        // The value from getFolderSize is shown unchanged with an "M" suffix. initData runs again
        // after a cache clear to refresh this label.
        long size = FileUtils.getFolderSize(new File(Constant.CACHE_PATH));
        cacheSize.setText(String.valueOf(size) + "M");

    }


    @OnClick({R.id.clean_cache, R.id.about_us, R.id.loginOut_Btn,
            R.id.rl_feedback, R.id.rl_number, R.id.rl_cancellation})
    public void onViewClicked(View view) {
        // Only the ids listed in @OnClick reach this method, and each one has its own case here.
        switch (view.getId()) {
            case R.id.clean_cache:
                //清除缓存
                showDialog(R.layout.dialog_save_succ, aboutUs);
                break;
            case R.id.about_us:
                openActivity(AboutUsActivity.class);
                break;
            case R.id.loginOut_Btn:
                // Logging out and cancellation both need a stored user with a non-empty account;
                // without one, a toast is shown and no dialog opens.
                if (ValidateUtils.isEmptyObjectOrString(userModel) ||
                        ValidateUtils.isEmptyString(userModel.getUserAccount())) {
                    ToastUtils.showToast(this, getString(R.string.wdl));
                    return;
                }
                showDialog(R.layout.dialog_loginout, aboutUs);
                break;
            case R.id.rl_feedback:
                openActivity(FeedbackActivity.class);
                break;
            case R.id.rl_number:
                // Copies the bare account value, without the surrounding labels, to the system
                // clipboard.
                ClipboardManager cm = (ClipboardManager) this.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(userModel.getUserAccount());
                MyToast.makeText("复制成功");
                break;
            case R.id.rl_cancellation:
                if (ValidateUtils.isEmptyObjectOrString(userModel) ||
                        ValidateUtils.isEmptyString(userModel.getUserAccount())) {
                    ToastUtils.showToast(this, getString(R.string.wdl));
                    return;
                }
                showDialog(R.layout.dialog_loginout2, aboutUs);
                break;
            default:
                break;
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        Button cancelBtn = view.findViewById(R.id.cacel_btn);
        Button shareBtn = view.findViewById(R.id.share_btn);
        TextView titleTv = view.findViewById(R.id.title_Tv);
        switch (layoutResId) {
            // Cancellation confirm: the popup closes first and then the request is sent; the local
            // user is reset only once the server replies with success.
            case R.layout.dialog_loginout2:
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commonPopupWindow.dismiss();
                    }
                });
                shareBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commonPopupWindow.dismiss();
                        cancelAccount();
                    }
                });
                break;
            case R.layout.dialog_loginout:
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commonPopupWindow.dismiss();
                    }
                });
                shareBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The logout confirm runs only on the device and sends no request: it
                        // stores a new UserModel in place of the current one, drops the local
                        // reference and closes the screen.
                        ConfigurationVariable.setUserModel(new UserModel());
                        userModel = null;
                        commonPopupWindow.dismiss();
                        MyToast.makeText("您已登出账号");
                        finish();
                    }
                });
                break;
            case R.layout.dialog_save_succ:
                titleTv.setText("清除缓存后会清空文件夹内文件(不会删除证件包，卡包文件)，请谨慎操作");
                cancelBtn.setText("取消");
                shareBtn.setText("确定");
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commonPopupWindow.dismiss();
                    }
                });
                shareBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commonPopupWindow.dismiss();
                        dialog.show();
                        // Deletes every path returned for CACHE_PATH one by one on the main
                        // thread. The result of each delete is ignored, so a file that fails to
                        // delete just stays counted in the size that initData recomputes.
                        List<String> files = CommonUtil.getFilesAllName(Constant.CACHE_PATH);
                        for (String s : files) {
                            new File(s).delete();
                        }
                        dialog.dismiss();
                        initData();
                    }
                });
            default:
                break;
        }
    }

    public void showDialog(int id, View view) {
        // A tap while a popup is already showing is ignored instead of stacking a second popup.
        // Because the field is otherwise replaced, the button listeners always dismiss the newest
        // popup.
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) return;
        // The background is dimmed to half and a touch outside closes the popup.
        // setViewOnclickListener(this) is what makes the popup call getChildView.
        commonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(id)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.BottomDialog_Animation)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        commonPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * 注销账号
     */
    private void cancelAccount() {
        // Shows the loading dialog, builds a JSON body from the account and posts it. The request
        // runs on the io scheduler and its results are delivered on the main thread.
        dialog.show();
        String json = JsonUtil.getJson(new String[]{"userid", "app_name"},
                new String[]{userModel.getUserAccount(), "拍照取字大师"});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        NetUtils.createService(APIService.class, "http://user.service.example/")
                .LogOff(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseBean>() {

                    @Override
                    public void onNext(BaseBean baseBean) {
                        Log.d("xxxxxxxxxx", new Gson().toJson(baseBean));
                        // A reply whose code, passed through ValidateUtils.isCheck, equals "0"
                        // counts as success: the stored user is reset and the screen finishes. Any
                        // other code only shows the returned message, and onError and onComplete
                        // both dismiss the loading dialog, whatever the outcome.
                        if (ValidateUtils.isNotEmptyObjectOrString(baseBean)) {
                            MyToast.makeText("" + baseBean.getMsg());
                            if ("0".equals(ValidateUtils.isCheck(baseBean.getCode()))) {
                                ConfigurationVariable.setUserModel(new UserModel());
                                userModel = null;
                                dialog.dismiss();
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                });
    }
}
