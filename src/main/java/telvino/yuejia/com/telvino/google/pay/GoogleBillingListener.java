/*
 * Callbacks for billing requests: product details loaded, purchase results, and a finished
 * consume. Every method defaults to doing nothing, and GooglePayTool chains them so that details
 * lead to a purchase and purchases lead to consumption.
 */
package telvino.yuejia.com.telvino.google.pay;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * 谷歌支付请求的回调：商品详情查询成功、支付结果更新、消费成功。
 *
 * @noinspection unused
 */
public interface GoogleBillingListener {

    default void onConsumeSus(String productId, String purchaseToken) {
        //消费成功，处理自己的业务逻辑
    }

    default void onProductDetailsSus(List<ProductDetails> detailsList) {
        // 通知商品详情查询成功
    }

    default void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        //支付结果更新：成功、取消或失败
    }

}
