/*
 * The main menu: a two-column grid of nine entries whose tap position picks the screen to open.
 * Camera entries wait for RxPermissionsUtils.camera and file entries for RxPermissionsUtils.file.
 * The two folder entries also go through a password popup when DataTools.isCertificateSecret or
 * isBankCardsSecret returns true. On start the screen sets its language from the device locale,
 * then login reuses the stored account or creates one from the device id, and getVipInfo stores
 * the VIP days the server returns. All requests are held in one CompositeDisposable that onDestroy
 * clears.
 */
package telvino.yuejia.com.telvino;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import telvino.yuejia.com.telvino.Activitys.BuyVipActivity;
import telvino.yuejia.com.telvino.Activitys.CertificateActivity;
import telvino.yuejia.com.telvino.Activitys.CloudFilesActivity;
import telvino.yuejia.com.telvino.Activitys.LanguageExchangeActivity;
import telvino.yuejia.com.telvino.Activitys.MyBankCardsActivity;
import telvino.yuejia.com.telvino.Activitys.MyCertificateActivity;
import telvino.yuejia.com.telvino.Activitys.ScanCameraActivity;
import telvino.yuejia.com.telvino.Activitys.SettingActivity;
import telvino.yuejia.com.telvino.Adapter.MainRecycleViewAdapter;
import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.Constans.ConfigurationVariable;
import telvino.yuejia.com.telvino.Tools.DataTools;
import telvino.yuejia.com.telvino.Tools.JsonUtil;
import telvino.yuejia.com.telvino.Tools.NetUtils;
import telvino.yuejia.com.telvino.WebService.APIService;
import telvino.yuejia.com.telvino.beans.LoginResponse;
import telvino.yuejia.com.telvino.beans.MainItemBean;
import telvino.yuejia.com.telvino.beans.UserModel;
import telvino.yuejia.com.telvino.beans.VIPInfoBean;
import telvino.yuejia.com.telvino.google.languageUtil.LanguageUtil;
import telvino.yuejia.com.telvino.permission.RxPermissionsUtils;
import telvino.yuejia.com.telvino.widgets.CommonPopupWindow;
import telvino.yuejia.com.telvino.widgets.MyToast;

/**
 * The feature menu. On start it applies the device's language, signs the device's account in when
 * no account is stored and then refreshes the stored VIP days from the server. Camera screens are
 * opened after RxPermissionsUtils.camera, file screens after RxPermissionsUtils.file, and the two
 * password-protected folders after their section password.
 */
public class MainActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    /**
     * App name sent to the user service, the same name the other screens send.
     */
    public static final String APP_NAME = "拍照取字大师";

    /**
     * Menu positions; the order must match the items added in initData.
     */
    private static final int ITEM_OCR = 0;
    private static final int ITEM_CERTIFICATE = 1;
    private static final int ITEM_BANK_CARD = 2;
    private static final int ITEM_TRANSLATE = 3;
    private static final int ITEM_FILES = 4;
    private static final int ITEM_MY_CERTIFICATE = 5;
    private static final int ITEM_MY_BANK_CARDS = 6;
    private static final int ITEM_SETTING = 7;
    private static final int ITEM_BUY_VIP = 8;

    Toolbar toplable;
    TextView toolbarTitle;
    RecyclerView recyclerView;

    MainRecycleViewAdapter adapter;
    List<MainItemBean> list = new ArrayList<>();

    private CommonPopupWindow commonPopupWindow;
    /**
     * The folder screen waiting behind the password popup (MyCertificateActivity or
     * MyBankCardsActivity).
     */
    private Class<?> secretTarget;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The language goes first so the layout is inflated with it.
        String lang = "en".equals(Locale.getDefault().getLanguage()) ? LanguageUtil.ENGLISH : LanguageUtil.CHINESE;
        // Only an English device locale selects English; any other language, such as French, falls
        // back to Chinese.
        LanguageUtil.showSaveLanguage(this, lang);
        setContentView(R.layout.activity_main);
        toplable = findViewById(R.id.toplable);
        toolbarTitle = findViewById(R.id.toolbar_title);
        recyclerView = findViewById(R.id.main_recyclerView);
    }

    @Override
    protected void initView() {
        setSupportActionBar(toplable);
        toolbarTitle.setText(getString(R.string.app_name));
        // The action bar's own title is emptied, so the app name shows once, in toolbarTitle.
        getSupportActionBar().setTitle("");
    }

    @Override
    protected void initData() {
        // Cleared first so a second call does not append the nine entries again; the add order
        // here is what the ITEM_ constants index.
        list.clear();
        list.add(new MainItemBean("拍照识字", "拍照提取文字", R.mipmap.ic_launcher));
        list.add(new MainItemBean("证件扫描", "身份证 护照", R.mipmap.ic_launcher));
        list.add(new MainItemBean("银行卡", "识别卡号", R.mipmap.ic_launcher));
        list.add(new MainItemBean("翻译", "多语言互译", R.mipmap.ic_launcher));
        list.add(new MainItemBean("我的文件", "扫描文件", R.mipmap.ic_launcher));
        list.add(new MainItemBean("我的证件", "证件包", R.mipmap.ic_launcher));
        list.add(new MainItemBean("我的卡包", "银行卡包", R.mipmap.ic_launcher));
        list.add(new MainItemBean("设置", "账号与缓存", R.mipmap.ic_launcher));
        list.add(new MainItemBean("开通会员", "购买VIP", R.mipmap.ic_launcher));
        adapter = new MainRecycleViewAdapter(list, this);
        // Two columns of 72dp rows keep all nine entries on one screen.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MainRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                onMenuClick(position);
            }
        });
        // Runs last, after the menu is usable; its answers arrive asynchronously, so the menu
        // never waits for the network.
        login();
    }

    /**
     * Maps a tap position to its screen. Translate, settings and VIP open at once; every other
     * entry opens only from the Accept callback given to RxPermissionsUtils. Unknown positions do
     * nothing.
     */
    private void onMenuClick(int position) {
        switch (position) {
            case ITEM_OCR:
                RxPermissionsUtils.camera(this, (RxPermissionsUtils.Accept) () -> openActivity(ScanCameraActivity.class));
                break;
            case ITEM_CERTIFICATE:
                RxPermissionsUtils.camera(this, (RxPermissionsUtils.Accept) () -> openCertificate(CertificateActivity.TYPE_ID_CARD));
                break;
            case ITEM_BANK_CARD:
                RxPermissionsUtils.camera(this, (RxPermissionsUtils.Accept) () -> openCertificate(CertificateActivity.TYPE_BANK_CARD));
                break;
            case ITEM_TRANSLATE:
                openActivity(LanguageExchangeActivity.class);
                break;
            case ITEM_FILES:
                RxPermissionsUtils.file(this, (RxPermissionsUtils.Accept) () -> openActivity(CloudFilesActivity.class));
                break;
            case ITEM_MY_CERTIFICATE:
                // The password check runs inside the file-permission callback, so the popup
                // appears only once Accept has run.
                RxPermissionsUtils.file(this, (RxPermissionsUtils.Accept) () -> {
                    if (DataTools.isCertificateSecret()) {
                        askSecret(MyCertificateActivity.class);
                    } else {
                        openActivity(MyCertificateActivity.class);
                    }
                });
                break;
            case ITEM_MY_BANK_CARDS:
                RxPermissionsUtils.file(this, (RxPermissionsUtils.Accept) () -> {
                    if (DataTools.isBankCardsSecret()) {
                        askSecret(MyBankCardsActivity.class);
                    } else {
                        openActivity(MyBankCardsActivity.class);
                    }
                });
                break;
            case ITEM_SETTING:
                openActivity(SettingActivity.class);
                break;
            case ITEM_BUY_VIP:
                openActivity(BuyVipActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * The type tells CertificateActivity which card to scan: TYPE_ID_CARD for the ID entry,
     * TYPE_BANK_CARD for the bank-card entry.
     */
    private void openCertificate(String type) {
        Intent intent = new Intent(this, CertificateActivity.class);
        intent.putExtra(CertificateActivity.EXTRA_TYPE, type);
        startActivity(intent);
    }

    /**
     * Shows the password popup; the folder opens only when the typed text equals its secret.
     */
    private void askSecret(Class<?> target) {
        // While a popup is showing a second tap is ignored, so secretTarget cannot change under
        // the open popup.
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) return;
        // Set before the popup is built, because the confirm handler in getChildView reads it to
        // pick which password to compare.
        secretTarget = target;
        // Passing this activity as the view listener hands the dialog_inputtext view to
        // getChildView; a tap outside closes the popup without opening anything.
        commonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_inputtext)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.BottomDialog_Animation)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        commonPopupWindow.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the password layout is set up here; any other layout is left as inflated.
        if (layoutResId != R.layout.dialog_inputtext) return;
        Button confirmBtn = view.findViewById(R.id.confirm_btn);
        final EditText editText = view.findViewById(R.id.textEt);
        TextView title = view.findViewById(R.id.title_Tv);
        title.setText("请输入密码");
        // Cleared on each setup, so a new popup never shows the last attempt.
        editText.setText("");
        editText.setHint("请输入密码");
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bank-cards target compares against the bank-cards password; any other
                // target, that is the certificate folder, uses the certificate password.
                String secret = secretTarget == MyBankCardsActivity.class
                        ? ConfigurationVariable.getBankCardsSecret()
                        : ConfigurationVariable.getCertificateSecret();
                if (secret != null && secret.equalsIgnoreCase(editText.getText().toString())) {
                    commonPopupWindow.dismiss();
                    openActivity(secretTarget);
                } else {
                    // On a wrong password the popup stays open with the typed text, so the user
                    // can try again.
                    MyToast.makeText("密码错误");
                }
            }
        });
    }

    /**
     * Creates the device's account on the user service when none is stored, then refreshes the
     * VIP days of the stored account.
     */
    private void login() {
        // Null on a first run, since nothing has been stored yet.
        UserModel userModel = ConfigurationVariable.getUserModel();
        // A stored account with a non-empty name skips sign-in; an empty account name counts as
        // none and signs in again.
        if (userModel != null && !TextUtils.isEmpty(userModel.getUserAccount())) {
            getVipInfo(userModel);
            return;
        }
        final String account = getDeviceAccount();
        // The device id goes in the user_phone field, together with the app name, as the JSON
        // body.
        String json = JsonUtil.getJson(new String[]{"user_phone", "app_name"},
                new String[]{account, APP_NAME});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        disposables.add(NetUtils.createService(APIService.class, APIService.Login_API)
                .Login(APP_NAME, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<LoginResponse>() {
                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        // Any answer of the user service (created or already there) signs the
                        // account in on this device.
                        UserModel model = new UserModel();
                        model.setUserAccount(account);
                        model.setUserName(account);
                        model.setVipDays(0);
                        ConfigurationVariable.setUserModel(model);
                        getVipInfo(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing is stored on failure, so the next start finds no account and
                        // tries to sign in again.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void getVipInfo(final UserModel userModel) {
        disposables.add(NetUtils.createService(APIService.class, APIService.Login_API)
                .GetVIPInfo(APP_NAME, userModel.getUserAccount())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<VIPInfoBean>() {
                    @Override
                    public void onNext(VIPInfoBean vipInfoBean) {
                        // A null answer keeps the stored days unchanged.
                        if (vipInfoBean == null) return;
                        userModel.setVipDays(vipInfoBean.getDays());
                        // The model passed in is written back, so its account name stays and only
                        // the days change.
                        ConfigurationVariable.setUserModel(userModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the days stored earlier stay as they were.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * The device id (Settings.Secure.ANDROID_ID), or a random id when the device has none.
     */
    private String getDeviceAccount() {
        String id = null;
        try {
            id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(id)) {
            // Fallback: the 32 hex digits of a random UUID with its dashes removed, cut to the
            // first 16. A successful sign-in stores this account, so later starts reuse it; after
            // a failed sign-in the next start draws a new one.
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        }
        return id;
    }

    @Override
    protected void onDestroy() {
        // Disposes any request still running, so no onNext writes settings or starts getVipInfo
        // after the screen is gone.
        disposables.clear();
        // Closes an open password popup so it is not left attached to a finished activity.
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
            commonPopupWindow.dismiss();
        }
        super.onDestroy();
    }
}
