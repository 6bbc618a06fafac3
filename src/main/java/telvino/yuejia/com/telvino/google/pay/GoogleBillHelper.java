/*
 * Wraps three Play Billing requests around the BillingClient held by GoogleBillingManager: product
 * lookup, purchase launch and consumption. Each method checks its arguments and the manager's
 * readiness first and simply returns when either fails, so the caller then gets no callback at
 * all. Results arrive later through GoogleBillingListener: product details and consumption are
 * reported straight from this class's response listeners, while purchase results go through the
 * manager, to which onOpenGooglePlay hands the listener before launching.
 */
package telvino.yuejia.com.telvino.google.pay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 谷歌内购的请求：查询商品详情、唤起支付、消费商品。
 * 客户端未连接（如没有商店）时只记录日志并返回，不会有支付结果。
 */
public class GoogleBillHelper {

    private static final String TAG = "GoogleBillHelper";

    /**
     * 查询商品详情，成功后回调 onProductDetailsSus
     */
    public void onQuerySkuDetailsAsync(GoogleBillingListener billingListener, String productType, String... productIds) {
        // A null listener or id array ends the call without logging, since there is no one to
        // report to.
        if (billingListener == null || productIds == null) {
            return;
        }
        BillingClient billingClient = readyClient();
        if (billingClient == null) {
            return;
        }
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        // Null or empty ids are skipped, so {"", "a"} queries only "a"; every product shares the
        // one productType.
        for (String productId : productIds) {
            if (!TextUtils.isEmpty(productId)) {
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build());
            }
        }
        // If every id was blank there is nothing to query, and the listener is never called.
        if (productList.isEmpty()) {
            return;
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();
        billingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                // A null list counts as failure too; an OK result with an empty list still reaches
                // the listener.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    billingListener.onProductDetailsSus(list);
                } else {
                    Log.e(TAG, "查询商品失败 code = " + billingResult.getResponseCode() + " msg = " + billingResult.getDebugMessage());
                }
            }
        });
    }

    /**
     * 唤起谷歌支付，结果经 GoogleBillingManager 回调 onPurchasesUpdated
     */
    public void onOpenGooglePlay(GoogleBillingListener billingListener, Activity activity, ProductDetails productDetails) {
        if (activity == null || productDetails == null) {
            return;
        }
        BillingClient billingClient = readyClient();
        if (billingClient == null) {
            return;
        }
        // Registered before launching, because the purchase outcome reaches the manager's listener
        // rather than being returned from this call.
        GoogleBillingManager.getInstance().setBillingListener(billingListener);
        List<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();
        paramsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build());
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(paramsList)
                .build();
        // The returned result only says whether the purchase screen could start; a non-OK code is
        // logged and nothing is reported to the listener.
        BillingResult billingResult = billingClient.launchBillingFlow(activity, flowParams);
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "唤起支付失败 code = " + billingResult.getResponseCode() + " msg = " + billingResult.getDebugMessage());
        }
    }

    /**
     * 消费商品，成功后回调 onConsumeSus
     */
    public void onConsumeAsync(GoogleBillingListener billingListener, Purchase purchase) {
        if (billingListener == null || purchase == null) {
            return;
        }
        BillingClient billingClient = readyClient();
        if (billingClient == null) {
            return;
        }
        // Consumption is keyed by the purchase token alone.
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Only the first product id is reported; a purchase with no products reports
                    // an empty string.
                    String productId = "";
                    if (purchase.getProducts() != null && !purchase.getProducts().isEmpty()) {
                        productId = purchase.getProducts().get(0);
                    }
                    // Passes the token from the consume response, not the one read from the
                    // purchase.
                    billingListener.onConsumeSus(productId, purchaseToken);
                } else {
                    Log.e(TAG, "消费失败 code = " + billingResult.getResponseCode() + " msg = " + billingResult.getDebugMessage());
                }
            }
        });
    }

    /**
     * Logs and returns null when the manager is not ready; each public method stops on that null.
     */
    private BillingClient readyClient() {
        if (!GoogleBillingManager.getInstance().isReady()) {
            Log.e(TAG, "谷歌内购未连接");
            return null;
        }
        return GoogleBillingManager.getInstance().getBillingClient();
    }
}
