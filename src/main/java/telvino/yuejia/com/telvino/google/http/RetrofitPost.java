/*
 * Builds one Retrofit client over NewApi, with Gson conversion and RxJava2 call adapters, and
 * exposes calls that each turn a string map into a JSON request body and return the parsed
 * response as an Observable. The instance is created on the first getInstance call and shared
 * afterwards.
 */
package telvino.yuejia.com.telvino.google.http;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import telvino.yuejia.com.telvino.Tools.NetUtils;
import telvino.yuejia.com.telvino.google.http.entity.GoogleBaseBean;
import telvino.yuejia.com.telvino.google.http.entity.GoogleGoodsInfo;

/**
 * 谷歌商品相关接口（NewApi），参数以 JSON 作为请求体提交
 */
public class RetrofitPost {

    /**
     * Volatile so that, with the double-checked locking in getInstance, another thread never sees
     * a partly built instance.
     */
    private static volatile RetrofitPost instance;
    private final NewApi newApi;
    private final Gson gson = new Gson();

    private RetrofitPost() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NewApi.BASE_URL)
                .client(NetUtils.getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        newApi = retrofit.create(NewApi.class);
    }

    public static RetrofitPost getInstance() {
        if (instance == null) {
            synchronized (RetrofitPost.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two clients.
                if (instance == null) {
                    instance = new RetrofitPost();
                }
            }
        }
        return instance;
    }

    /**
     * 获取谷歌商品列表
     */
    public Observable<GoogleGoodsInfo> googleGoods(String appName) {
        Map<String, String> params = new HashMap<>();
        params.put("app_name", appName);
        return newApi.googleGoods(toBody(params));
    }

    /**
     * 提交谷歌支付结果
     */
    public Observable<GoogleBaseBean> products(Map<String, String> params) {
        return newApi.products(toBody(params));
    }

    private RequestBody toBody(Map<String, String> params) {
        // Gson writes the map as a flat JSON object, e.g. {"app_name":"x"} for googleGoods; key
        // order follows the HashMap's iteration.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(params));
    }
}
