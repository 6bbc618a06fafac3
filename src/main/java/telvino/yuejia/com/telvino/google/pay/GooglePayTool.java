/*
 * Drives a one-time Google Play purchase from start to finish. init connects the shared billing
 * client through GoogleBillingManager and, once connected, consumes any purchases already owned.
 * onClickGooglePlay queries a product; its details lead to opening the purchase flow, and each
 * purchased result is consumed. Every successful consume, from either path, ends in
 * GooglePayBack.onConsumeSus with the product id and purchase token. init should run first,
 * because mActivity is only set there and is handed on when the purchase flow opens.
 */
package telvino.yuejia.com.telvino.google.pay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

public class GooglePayTool {
    private Activity mActivity;
    /**
     * Every request in the purchase path goes through this helper, with billingListenerImpl as the
     * callback argument.
     */
    private GoogleBillHelper billProxy = new GoogleBillHelper();
    private GoogleBillingListenerImpl billingListenerImpl = new GoogleBillingListenerImpl();

    private GooglePayBack mGooglePayBack;

    public void onClickGooglePlay(String subId) {
        // An empty or null id does nothing; otherwise the id is looked up as an INAPP (one-time)
        // product.
        if(!TextUtils.isEmpty(subId)) {
            billProxy.onQuerySkuDetailsAsync(billingListenerImpl, BillingClient.ProductType.INAPP, subId);
        }
    }

    public void setGooglePayBack(GooglePayBack mGooglePayBack) {
        this.mGooglePayBack = mGooglePayBack;
    }

    public interface GooglePayBack {
        void onConsumeSus(String productId, String purchaseToken);
    }

    private class GoogleBillingListenerImpl implements GoogleBillingListener {
        @Override
        public void onProductDetailsSus(List<ProductDetails> detailsList) {
            GoogleBillingListener.super.onProductDetailsSus(detailsList);
            // Only the first returned product is bought, and an empty or null list only logs.
            if (detailsList != null && detailsList.size() > 0) {
                //成功拿到商品，请求支付，等待唤起支付窗口
                billProxy.onOpenGooglePlay(this, mActivity, detailsList.get(0));
            } else {
                Log.e("GooGlePayTool:","没有查询到相关产品~~~");
            }
        }

        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            GoogleBillingListener.super.onPurchasesUpdated(billingResult, purchases);

            int responseCode = billingResult.getResponseCode();
            String debugMessage = billingResult.getDebugMessage();
            Log.e("GooGlePayTool:code = ", responseCode + "    msg = " + debugMessage);
            // These branches only log, and OK with a null list counts as failure here. Example:
            // USER_CANCELED with null purchases logs the cancel and then returns below.
            if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                Log.e("GooGlePayTool:","支付成功");
            } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Log.e("GooGlePayTool:","支付取消");
            } else {
                Log.e("GooGlePayTool:","支付失败");
            }

            //对返回的每个商品进入消费流程
            if (purchases == null || purchases.size() == 0) {
                return;
            }
            // Consumption runs for every PURCHASED entry whatever the response code, and pending
            // or other states are skipped.
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                billProxy.onConsumeAsync(this, purchase);
            }
        }

        @Override
        public void onConsumeSus(String productId, String purchaseToken) {
            GoogleBillingListener.super.onConsumeSus(productId, purchaseToken);
            Log.e("GooGlePayTool:","消费结束，处理自己的业务逻辑~~~");
            Log.e("GooGlePayTool:","消费结束，purchaseToken=" + purchaseToken);
            //把productId和purchaseToken交给业务方处理
            if(mGooglePayBack != null) {
                mGooglePayBack.onConsumeSus(productId, purchaseToken);
            }
        }
    }

    public void init(Activity activity) {
        mActivity = activity;
        // A client already connected by an earlier init is reused, and only the owned-purchase
        // sweep runs; otherwise createClient connects and the sweep waits for an OK setup.
        if (GoogleBillingManager.getInstance().isReady()) {
            // 查询已购的一次性商品
            queryPurchases();
        } else {
            GoogleBillingManager.getInstance().createClient(mActivity, new GoogleBillingConnectionListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    GoogleBillingConnectionListener.super.onBillingSetupFinished(billingResult);
                    // Any other setup code leaves owned purchases untouched until init is called
                    // again.
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                        // 查询已购的一次性商品
                        queryPurchases();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    GoogleBillingConnectionListener.super.onBillingServiceDisconnected();

                }
            });
        }
    }

    /**
     * Sweeps owned one-time purchases and consumes each PURCHASED one directly through the client
     * rather than billProxy, so they can be bought again, then reports each success to
     * mGooglePayBack. It is reached only when the client exists and is connected.
     */
    private void queryPurchases() {
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams
                .newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        GoogleBillingManager.getInstance().getBillingClient().queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                int responseCode = billingResult.getResponseCode();
                String debugMessage = billingResult.getDebugMessage();
                // The query's response code is not checked; a null or empty list ends the sweep.
                if(list == null || list.size() == 0) {
                    return;
                }
                //获取已购的商品
                for (Purchase purchase : list) {
                    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                        continue;
                    }
                    //消费已购商品
                    ConsumeParams consumeParams =
                            ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    GoogleBillingManager.getInstance().getBillingClient().consumeAsync(consumeParams, new ConsumeResponseListener() {
                        @Override
                        public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                            int responseCode = billingResult.getResponseCode();

                            //消费成功后取第一个productId回调给业务方
                            if(responseCode == 0) {
                                // Falls back to "" when the purchase lists no products; when there
                                // are several, only the first id is passed on.
                                String productId = "";
                                if(purchase.getProducts() != null && !purchase.getProducts().isEmpty()) {
                                    productId = purchase.getProducts().get(0);
                                }
                                if(mGooglePayBack != null) {
                                    mGooglePayBack.onConsumeSus(productId, purchaseToken);
                                }
                            }
                        }
                    });
                }
            }
        });
    }
}
