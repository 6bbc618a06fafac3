/*
 * Runs the VIP purchase screen in one of two modes picked by SpUserUtils.getIsEn. In the English
 * mode it hides the domestic payment row, loads goods from the backend, fills in their names from
 * Google Play product details and buys through GooglePayTool, then posts the order id and purchase
 * token back to the backend. In the other mode it loads price tiers into priceAdapter; on pay it
 * posts an order JSON and hands the reply to the WeChat Pay or Alipay SDK. The list and chooseid
 * fields hold the domestic choice, googleList and googleBean hold the Google choice, and isWxPay
 * holds the chosen method. The shared loading dialog is shown when paying starts and is dismissed
 * by the result callbacks.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.ProductDetails;
import com.luck.picture.lib.utils.ToastUtils;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import telvino.yuejia.com.telvino.Adapter.priceAdapter;
import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.Constans.ConfigurationVariable;
import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.Tools.CommonUtil;
import telvino.yuejia.com.telvino.Tools.JsonUtil;
import telvino.yuejia.com.telvino.Tools.NetUtils;
import telvino.yuejia.com.telvino.Tools.UiTools;
import telvino.yuejia.com.telvino.WebService.APIService;
import telvino.yuejia.com.telvino.beans.PayResp;
import telvino.yuejia.com.telvino.beans.UserModel;
import telvino.yuejia.com.telvino.beans.VIPPriceBean;
import telvino.yuejia.com.telvino.google.VipGoogleAdapter;
import telvino.yuejia.com.telvino.google.http.NetSubscribe;
import telvino.yuejia.com.telvino.google.http.RetrofitPost;
import telvino.yuejia.com.telvino.google.http.entity.GoogleBaseBean;
import telvino.yuejia.com.telvino.google.http.entity.GoogleGoodsInfo;
import telvino.yuejia.com.telvino.google.languageUtil.SpUserUtils;
import telvino.yuejia.com.telvino.google.pay.GoogleBillHelper;
import telvino.yuejia.com.telvino.google.pay.GoogleBillingListener;
import telvino.yuejia.com.telvino.google.pay.GooglePayTool;
import telvino.yuejia.com.telvino.widgets.MyToast;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BuyVipActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.toplable)
    Toolbar toplable;
    @BindView(R.id.vip_pic_area)
    LinearLayout vipPicArea;
    @BindView(R.id.price_recycle)
    RecyclerView priceRecycle;
    @BindView(R.id.wxpayTv)
    TextView wxpayTv;
    @BindView(R.id.alipayTv)
    TextView alipayTv;
    @BindView(R.id.pay_Btn)
    Button payBtn;

    @BindView(R.id.ll_ch)
    RelativeLayout ll_ch;
    @BindView(R.id.box)
    CheckBox box;
    Dialog dialog;
    private priceAdapter priceAdapter;
    /**
     * Domestic price tiers. This list is shared by reference with priceAdapter, so GetPriceInfo
     * changes it in place with clear and addAll; reassigning it would leave the adapter showing
     * the old list.
     */
    List<VIPPriceBean.priceBean> list = new ArrayList<>();
    /**
     * Starts as true, so WeChat Pay is used unless alipayTv has been tapped.
     */
    boolean isWxPay = true;


    /**
     * Adapter position of the chosen tier, used to index list when paying. It defaults to 0, so
     * the first tier is bought if the user never taps a row.
     */
    int chooseid = 0;

    VipGoogleAdapter googleAdapter;
    GooglePayTool googlePayTool;
    /**
     * Google product to buy. It is set to the first item once goods load and is replaced on each
     * tap; payGoogle reads it.
     */
    private GoogleGoodsInfo.DataDTO googleBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_buy_vip);
        // Binding has to come after setContentView, because ButterKnife looks the annotated views
        // up in the layout that call inflates.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The toolbar must be installed as the action bar before getSupportActionBar is used on
        // the next lines.
        setSupportActionBar(toplable);
        rightTv.setText("");
        toolbarTitle.setText(getString(R.string.gmhy));
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toplable.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created once here but shown only when the pay button passes its checks; each payment
        // path dismisses it from its own callbacks.
        dialog = UiTools.showLoadingDialog(this);
        TextView agreementTv = findViewById(R.id.agreementTv);
        agreementTv.setOnClickListener(v -> {
            Intent intent = new Intent(this, AgreementActivity.class);
            // The agreement title travels as a string extra under this key.
            intent.putExtra("sbmeizucnm", "会员用户协议");
            startActivity(intent);
        });

    }


    @Override
    protected void initData() {
        if (SpUserUtils.getIsEn(this)) {
            ll_ch.setVisibility(View.GONE);
            googlePayTool = new GooglePayTool();
            googlePayTool.init(this);
            getGoogleData();
        } else {
            ll_ch.setVisibility(View.VISIBLE);
            priceAdapter = new priceAdapter(this, list);
            priceAdapter.setOnItemClickListener((view, position) -> {
                // Only rows currently on screen exist as children. getChildAdapterPosition maps
                // each child back to its data position: the tapped row turns yellow and every
                // other visible row turns white.
                for (int i = 0; i < priceRecycle.getChildCount(); i++) {
                    TextView nubTV = priceRecycle.getChildAt(i).findViewById(R.id.numTv);
                    TextView nameTv = priceRecycle.getChildAt(i).findViewById(R.id.priceName);
                    TextView priceTv = priceRecycle.getChildAt(i).findViewById(R.id.priceTv);
                    if (priceRecycle.getChildAdapterPosition(priceRecycle.getChildAt(i)) == position) {
                        nubTV.setTextColor(getResources().getColor(R.color.colorF5DC25));
                        nameTv.setTextColor(getResources().getColor(R.color.colorF5DC25));
                        priceTv.setTextColor(getResources().getColor(R.color.colorF5DC25));
                    } else {
                        nubTV.setTextColor(getResources().getColor(R.color.colorWhite));
                        nameTv.setTextColor(getResources().getColor(R.color.colorWhite));
                        priceTv.setTextColor(getResources().getColor(R.color.colorWhite));
                    }
                }
                // Only the position is stored here; the tier itself is read from list when pay is
                // pressed.
                chooseid = position;
            });
            priceRecycle.setAdapter(priceAdapter);
            GetPriceInfo();
        }
    }

    private void getGoogleData() {
        googleAdapter = new VipGoogleAdapter();
        priceRecycle.setAdapter(googleAdapter);
        // A tap moves the highlight inside the adapter and makes that entry the product payGoogle
        // will buy.
        googleAdapter.setOnItemClickListener((adapter, view, position) -> {
            googleAdapter.setSelPosition(position);
            googleBean = googleList.get(position);
        });
        // Goods are requested on the io scheduler and delivered on the main thread, so onNext can
        // touch the adapter directly.
        RetrofitPost.getInstance().googleGoods("拍照取字")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<GoogleGoodsInfo>(this) {
                    @Override
                    public void onNext(GoogleGoodsInfo t) {
                        // Failed or empty replies are ignored, which leaves googleList and
                        // googleBean untouched.
                        if (t.isIssucc() && t.getData() != null && t.getData().size() > 0) {
                            googleList.addAll(t.getData());
                            // The adapter gets a copy here; the handler later gives it googleList
                            // itself once the names are filled in.
                            googleAdapter.setNewData(new ArrayList<>(googleList));
                            if (googleList.size() > 0) {
                                googleBean = googleList.get(0);
                                // Product ids are joined with commas, the trailing comma is cut,
                                // and the string is split again. For example, ids p1 and p2 give
                                // "p1,p2," then "p1,p2", then ["p1","p2"]. The cut is always
                                // applied to a non-empty builder, because the size check above
                                // guarantees at least one entry.
                                StringBuilder ids = new StringBuilder();
                                for (GoogleGoodsInfo.DataDTO dataDTO : t.getData()) {
                                    ids.append(dataDTO.getProductId());
                                    ids.append(",");
                                }
                                String idStr = ids.substring(0, ids.length() - 1);
                                String[] split = idStr.split(",");
                                GoogleBillHelper googleBillHelper = new GoogleBillHelper();
                                googleBillHelper.onQuerySkuDetailsAsync(new GoogleBillingListener() {
                                    @Override
                                    public void onProductDetailsSus(List<ProductDetails> skuDetails) {
                                        GoogleBillingListener.super.onProductDetailsSus(skuDetails);
                                        // Names are matched by index, so the i-th product detail
                                        // must belong to the i-th goods entry. skuDetails needs at
                                        // least googleList.size() entries, otherwise get(i)
                                        // throws.
                                        for (int i = 0; i < googleList.size(); i++) {
                                            GoogleGoodsInfo.DataDTO dataDTO = googleList.get(i);
                                            dataDTO.setProductName(skuDetails.get(i).getName());
                                        }
                                        // Routing through handler makes the adapter refresh on the
                                        // main thread, whatever thread delivers this billing
                                        // callback.
                                        handler.sendEmptyMessage(1);
                                    }
                                }, "inapp", split);
                            }
                        }

                    }
                });

    }

    private void payGoogle() {
        // The report fields are collected before the purchase starts. The callback below captures
        // this map and adds the order id and token only after consumption succeeds.
        HashMap<String, String> params = new HashMap<>();
        params.put("client_id", "no");
        params.put("user_phone", ConfigurationVariable.getUserModel().getUserAccount());
        params.put("app_name", "拍照取字");
        // googleBean is set only after goods have loaded, so this line requires that load to have
        // finished.
        params.put("price", "" + googleBean.getPrice());
        params.put("remark", "购买vip");
        params.put("phone_type", "android");
        params.put("commodity", "购买");
        // Starts the Play purchase for the selected product id. The result comes back
        // asynchronously through the GooglePayBack registered next.
        googlePayTool.onClickGooglePlay(googleBean.getProductId());
        googlePayTool.setGooglePayBack(new GooglePayTool.GooglePayBack() {
            @Override
            public void onConsumeSus(String orderID, String purchaseToken) {
                // The consumed purchase's order id is sent under the product_id key.
                params.put("product_id", orderID);
                params.put("purchase_token", purchaseToken);
                RetrofitPost.getInstance().products(params).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetSubscribe<GoogleBaseBean>(BuyVipActivity.this) {
                            @Override
                            public void onNext(GoogleBaseBean googleBaseBean) {
                                super.onNext(googleBaseBean);
                                dialog.dismiss();
                                MyToast.makeText("支付成功");
                                Log.d("order", "doWXPay: 支付成功");
                            }
                        });

            }
        });
    }

    /**
     * Google goods in backend order. Each successful load appends to this list with addAll, and
     * the name filling above indexes into it.
     */
    private List<GoogleGoodsInfo.DataDTO> googleList = new ArrayList<>();

    /**
     * Created during construction on the main thread, so it uses that thread's looper. The message
     * content is ignored; any message simply gives the adapter googleList again.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            googleAdapter.setNewData(googleList);
        }
    };

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.wxpayTv, R.id.alipayTv, R.id.pay_Btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wxpayTv:
                isWxPay = true;
                // The icons swap so that the chosen method shows its "1" icon and green text and
                // the other shows "0" and grey. setBounds is required because setCompoundDrawables
                // draws with each drawable's own bounds.
                Drawable wxleft = getResources().getDrawable(R.mipmap.wxpay1);
                wxleft.setBounds(0, 0, wxleft.getMinimumWidth(), wxleft.getMinimumHeight());
                wxpayTv.setCompoundDrawables(null, wxleft, null, null);
                wxpayTv.setTextColor(getResources().getColor(R.color.color1AD79B));
                Drawable aliDown = getResources().getDrawable(R.mipmap.alipay0);
                aliDown.setBounds(0, 0, aliDown.getMinimumWidth(), aliDown.getMinimumHeight());
                alipayTv.setCompoundDrawables(null, aliDown, null, null);
                alipayTv.setTextColor(getResources().getColor(R.color.color8D8D8D));
                break;
            case R.id.alipayTv:
                isWxPay = false;
                Drawable aliLeft = getResources().getDrawable(R.mipmap.alipay1);
                aliLeft.setBounds(0, 0, aliLeft.getMinimumWidth(), aliLeft.getMinimumHeight());
                alipayTv.setCompoundDrawables(null, aliLeft, null, null);
                alipayTv.setTextColor(getResources().getColor(R.color.color1AD79B));
                Drawable wxDown = getResources().getDrawable(R.mipmap.wxpay0);
                wxDown.setBounds(0, 0, wxDown.getMinimumWidth(), wxDown.getMinimumHeight());
                wxpayTv.setCompoundDrawables(null, wxDown, null, null);
                wxpayTv.setTextColor(getResources().getColor(R.color.color8D8D8D));
                break;
            case R.id.pay_Btn:
                // Paying is blocked, and no dialog is shown, until the agreement box is ticked.
                if (!box.isChecked()) {
                    ToastUtils.showToast(this, "请阅读并同意会员用户协议");
                    return;
                }
                dialog.show();
                if (SpUserUtils.getIsEn(this)) {
                    payGoogle();
                } else {
                    UserModel userModel = ConfigurationVariable.getUserModel();
                    // Keys and values are paired by position. list.get(chooseid) requires the
                    // price list to have loaded with at least chooseid + 1 tiers.
                    String strJson = JsonUtil.getJson(new String[]{"user_phone", "client_id", "phone_type", "price", "app_name", "commodity"}, new String[]{userModel.getUserAccount(), "no", "no", list.get(chooseid).getPrice(), "拍照取字大师", list.get(chooseid).getMark()});
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), strJson);
                    if (isWxPay) {
                        WxPay(body);
                    } else {
                        AliPay(body);
                    }

                }
                break;
        }
    }


    /**
     * Fetches the tiers for this app name. A reply with an empty list keeps the previous tiers,
     * and onError does nothing, so the list stays as it was.
     */
    private void GetPriceInfo() {
        NetUtils.createService(APIService.class, "http://api.backend.example:8045/")
                .GetVipPrice("拍照取字大师")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<VIPPriceBean>() {
                    @Override
                    public void onNext(VIPPriceBean vipPriceBean) {
                        if (vipPriceBean != null) {
                            if (vipPriceBean.getList().size() > 0) {
                                list.clear();
                                list.addAll(vipPriceBean.getList());
                                priceAdapter.notifyDataSetChanged();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Posts the order to the WeChat endpoint. A reply code of 1 passes the prepay id on to the
     * SDK; any other code, or a request error, dismisses the dialog and shows a toast.
     */
    private void WxPay(RequestBody body) {
        NetUtils.createService(APIService.class, "http://api.backend.example:8045/")
                .SendWxOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PayResp>() {
                    @Override
                    public void onNext(PayResp payResp) {
//解析微信返回数据，并调用微信支付接口完成支付操作
                        if (payResp.getCode() == 1) {
                            doWXPay(payResp.getPrepay_id());
                        } else {
                            dialog.dismiss();
                            MyToast.makeText("数据解析错误");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        MyToast.makeText("服务器数据错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as WxPay, but against the Alipay endpoint. On code 1 the reply body string is
     * handed to doAliPay.
     */
    private void AliPay(RequestBody body) {
        NetUtils.createService(APIService.class, "http://api.backend.example:8045/")
                .SendAliOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PayResp>() {
                    @Override
                    public void onNext(PayResp payResp) {
                        //解析支付宝返回的数据，并调用支付宝接口完成支付操作
                        if (payResp.getCode() == 1) {
                            doAliPay(payResp.getBody());
                        } else {
                            dialog.dismiss();
                            MyToast.makeText("数据解析错误");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        MyToast.makeText("服务器数据错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void doWXPay(String prepay_id) {
        long timeStamp = CommonUtil.genTimeStamp();
        String nonceStr = CommonUtil.genNonceStr();
        // Keys are inserted in ascending ASCII order, and LinkedHashMap keeps that order when
        // getPackageSign walks the map.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appid", "YOUR_WX_APP_ID");
        params.put("noncestr", nonceStr);
        params.put("package", "Sign=WXPay");
        params.put("partnerid", "YOUR_WX_PARTNER_ID");
        params.put("prepayid", prepay_id);
        params.put("timestamp", "" + timeStamp);
        String sign = CommonUtil.getPackageSign(params);
        Log.d("order", "sign: " + sign);
        // The JSON repeats exactly the values that were signed, plus the sign itself. Changing a
        // value on one side only makes the signature and the payload disagree.
        String strJson = JsonUtil.getJson(new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"}, new String[]{"YOUR_WX_APP_ID", "YOUR_WX_PARTNER_ID", prepay_id, "Sign=WXPay", nonceStr, timeStamp + "", sign});
        Log.d("order", "doWXPay: " + strJson);
        // The SDK must be initialised with the app id before getInstance is used.
        WXPay.init(this, "YOUR_WX_APP_ID");
        WXPay.getInstance().doPay(strJson, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                dialog.dismiss();
                MyToast.makeText("支付成功");
                Log.d("order", "doWXPay: 支付成功");
            }

            @Override
            public void onError(int error_code) {
                dialog.dismiss();
                // Codes 1, 2 and 3 get specific messages. Any other code dismisses the dialog
                // without a toast.
                switch (error_code) {
                    case 2:
                        MyToast.makeText("参数错误");
                        break;

                    case 1:
                        MyToast.makeText("未安装微信或微信版本过低");
                        break;

                    case 3:
                        MyToast.makeText("支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                MyToast.makeText("支付取消");
            }
        });
    }

    private void doAliPay(String body) {
        // The order string from the backend is passed straight to the Alipay SDK.
        Alipay alipay = new Alipay(this, body, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                dialog.dismiss();
                MyToast.makeText("支付成功");
                Log.d("alipay", "doAliPay: 支付成功");
            }

            @Override
            public void onDealing() {
                MyToast.makeText("支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                dialog.dismiss();
                switch (error_code) {

                    case 1:
                        MyToast.makeText("支付失败:支付结果解析错误");
                        break;

                    case 3:
                        MyToast.makeText("支付失败:网络连接错误");
                        break;

                    case 2:
                        MyToast.makeText("支付错误:支付码支付失败");
                        break;

                    // Codes other than 1, 2 and 3 fall back to a general error message.
                    default:
                        MyToast.makeText("支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                MyToast.makeText("支付取消");
            }
        });
        // Starts the payment after the callback is registered, so every outcome reaches one of the
        // methods above.
        alipay.doPay();
    }

}
