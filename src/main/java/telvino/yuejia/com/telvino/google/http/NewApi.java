/*
 * Declares two POST calls to the store query host, each sending a caller-built body and returning
 * a parsed entity.
 */
package telvino.yuejia.com.telvino.google.http;

import io.reactivex.Observable;

import telvino.yuejia.com.telvino.google.http.entity.GoogleBaseBean;
import telvino.yuejia.com.telvino.google.http.entity.GoogleGoodsInfo;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NewApi {
    /**
     * Both endpoints prepend this to their paths, giving absolute URLs that Retrofit uses in place
     * of any base URL.
     */
    public static final String BASE_URL ="http://queryapi.store.example/" ;


    /**
     * 获取谷歌产品
     */
    @POST(BASE_URL+"app/google.products")
    Observable<GoogleBaseBean> products(@Body RequestBody body);

    /**
     * 获取谷歌商品列表
     */
    @POST(BASE_URL+"app/google.goods")
    Observable<GoogleGoodsInfo> googleGoods(@Body RequestBody body);


}
