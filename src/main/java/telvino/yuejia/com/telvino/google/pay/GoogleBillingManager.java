/*
 * Holds the one process-wide BillingClient. createClient builds it from the application context,
 * routes Play purchase updates to whichever GoogleBillingListener is set at that moment, and
 * starts the connection. Setup and disconnect results go to the connection listener passed in.
 * Callers check isReady before querying, and getBillingClient returns null until createClient has
 * run with a non-null context.
 */
package telvino.yuejia.com.telvino.google.pay;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import javax.annotation.Nullable;

/**
 * 谷歌内购client管理，统一谷歌内购实例、建立连接
 */
public class GoogleBillingManager {

    /**
     * Created lazily in getInstance with double-checked locking on the class.
     */
    private static GoogleBillingManager instance;
    //关联谷歌内购的实例
    private BillingClient billingClient;
    //连接结果的通知
    private GoogleBillingConnectionListener googleBillingConnectionListener;
    private GoogleBillingListener billingListener;

    private GoogleBillingManager(){}

    public static GoogleBillingManager getInstance() {
        if (instance == null) {
            synchronized (GoogleBillingManager.class) {
                if (instance == null) {
                    instance = new GoogleBillingManager();
                }
            }
        }
        return instance;
    }

    /**
     * 建立实例并注册谷歌侧的回调
     */
    public void createClient(Context context, GoogleBillingConnectionListener googleBillingConnectionListener) {
        // A null context leaves any existing client and listener untouched, so isReady stays as it
        // was.
        if (context == null) {
            return;
        }
        this.googleBillingConnectionListener = googleBillingConnectionListener;
        billingClient = BillingClient.newBuilder(context.getApplicationContext())
                // 启用挂起的购买
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult,@Nullable List<Purchase> purchases) {
                        // The field is read when the update arrives, so a listener set after
                        // createClient still receives it; with none set, the update is dropped.
                        if (billingListener != null) {
                            billingListener.onPurchasesUpdated(billingResult, purchases);
                        }
                    }
                }).build();
        startConn();
    }

    public BillingClient getBillingClient() {
        return billingClient;
    }


    public void setBillingListener(GoogleBillingListener billingListener) {
        this.billingListener = billingListener;
    }

    public boolean isReady() {
        return billingClient != null && billingClient.isReady();
    }

    /**
     * 建立请求链接，已连接时不重复建立
     */
    private void startConn() {
        // Skips a second startConnection while the current client is connected; a client just
        // replaced by a later createClient is not ready yet, so it does connect.
        if (isReady()) {
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            //连接建立结束的通知
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The outside listener hears the result first, whatever the response code; only OK
                // gets the success log.
                if(googleBillingConnectionListener != null) {
                    googleBillingConnectionListener.onBillingSetupFinished(billingResult);
                }
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // 可以开始查询商品信息，请求支付
                    Log.e("GoogleBillingManager:","连接成功,可以开始操作了~~~");
                }
            }

            //连接丢失的通知
            @Override
            public void onBillingServiceDisconnected() {
                if(googleBillingConnectionListener != null) {
                    googleBillingConnectionListener.onBillingServiceDisconnected();
                }

                Log.e("GoogleBillingManager:","连接失败");
            }
        });
    }

    public void endConn() {
        // Does nothing before createClient has built a client.
        if(billingClient != null) {
            billingClient.endConnection();
        }
    }
}
