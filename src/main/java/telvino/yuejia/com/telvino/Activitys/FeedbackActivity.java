/*
 * Lets a logged-in user type feedback and send it to a remote service. initData prepares a loading
 * dialog and reads the current user from the shared configuration. The submit button goes through
 * onClick to sendData, which checks the login and the text, shows the dialog and sends the request
 * off the main thread. The response is handled on the main thread: success closes the screen, and
 * every outcome hides the dialog.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.utils.LogUtil;
import com.luck.picture.lib.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.Constans.ConfigurationVariable;
import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.Tools.NetUtils;
import telvino.yuejia.com.telvino.Tools.UiTools;
import telvino.yuejia.com.telvino.Tools.ValidateUtils;
import telvino.yuejia.com.telvino.WebService.APIService;
import telvino.yuejia.com.telvino.beans.BaseBean;
import telvino.yuejia.com.telvino.beans.UserModel;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.toolbar_title)
    TextView title;
    @BindView(R.id.toplable)
    Toolbar toplable;

    /**
     * Read once in initData, so a login that happens while this screen is open is not seen here.
     */
    UserModel userModel;

    /**
     * Created in initData but shown only when a request is actually sent.
     */
    Dialog dialog;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setSupportActionBar(toplable);
        getSupportActionBar().setTitle("");
        title.setText("意见反馈");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toplable.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        dialog= UiTools.showLoadingDialog(FeedbackActivity.this);

        userModel= ConfigurationVariable.getUserModel();

    }

    @OnClick({R.id.btn_sumbit})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sumbit:
                sendData();
                break;
        }
    }

    private void sendData(){
        // The login check comes first; with no user or a blank account, nothing is sent and only a
        // toast appears.
        if (ValidateUtils.isEmptyObjectOrString(userModel)
                || ValidateUtils.isEmptyString(userModel.getUserAccount())){
            ToastUtils.showToast(this,"未登录");
            return;
        }

        // Build.BRAND is sent as the client type.
        String clientType= Build.BRAND;
        String content=etContent.getText().toString();
        // Empty text is rejected before the dialog is shown, so the dialog never appears for a
        // request that was not made.
        if (ValidateUtils.isEmptyString(content)){
            ToastUtils.showToast(this,"请填写内容");
            return;
        }

        dialog.show();
        // Sends the typed text, the account, a fixed product label and the brand. The call runs on
        // the io scheduler, and its callbacks run on the main thread so they can use toasts and
        // the dialog.
        NetUtils.createService(APIService.class, "http://feedback.example/")
                .Feedback(content, userModel.getUserAccount(), "拍照取字大师", clientType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean s) {
                        LogUtil.i("getUserAccount",""+s.getCode());
                        ToastUtils.showToast(FeedbackActivity.this,"反馈成功");
                        // On success the screen closes; the dialog is dismissed here and again in
                        // onComplete.
                        finish();
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(FeedbackActivity.this,"反馈失败");
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                });
    }

}
