/*
 * Declares the Retrofit endpoints the app calls. Each one returns an RxJava Observable that yields
 * either a parsed bean or a raw ResponseBody for the caller to parse. String constants hold host
 * roots and relative paths. The relative paths in the annotations resolve against whatever base
 * URL the Retrofit instance is built with, so each group of calls only reaches the right server
 * when built on a matching host constant. Calls taking a RequestBody need the caller to build the
 * body; the rest send all their values as query parameters.
 */
package telvino.yuejia.com.telvino.WebService;

import io.reactivex.Observable;

import telvino.yuejia.com.telvino.beans.BaseBean;
import telvino.yuejia.com.telvino.beans.LoginResponse;
import telvino.yuejia.com.telvino.beans.PayResp;
import telvino.yuejia.com.telvino.beans.VIPInfoBean;
import telvino.yuejia.com.telvino.beans.VIPPriceBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIService {
       /*
   获取OCR秘钥
   */
    String  BAIDU_OCR_KEY= "FanYiBao/GetOcrKey";
    /*
    获取翻译秘钥
    */
    String  BAIDU_TRANS_KEY= "FanYiBao/GetranslateKey";
    /*
  百度api
  */
    String  BAIDU_API= "http://api.fanyi.baidu.com/";
    /*
   百度api
   */
    String  BAIDU_TRANSLATE= "api/trans/vip/translate";
    /*
   API域名接口
   */
    String  API= "http://api.vendor.example:8045/";
    /*
   获取支付金额
   */
    String  GET_PRICE_API= "http://api.vendor.example:8045/";
    /*
      登录域名接口
     */
    String  Login_API= "http://user.vendor.example:1011/";
    /*
     登录获取相关接口 Login
    */
    String  Login= "UserCreate/Create.aspx";
    /*
     获取用户信息相关接口 GetUserInfo
    */
    String  GetUserInfo= "UserLogin/rutrnUserInfo.aspx";
    /*
     获取vip相关接口 GetVIPInfo
    */
    String  GetVIPInfo=  "User/GetVIPInfo";
    /*
    阿里支付相关接口
    */
    String  ALI_PAY= "payAliPay/VipCreateOrder";
     /*
    微信支付相关接口
    */
    String  WX_PAY="payWeChet/VipPayCreateOrder";
    /*
    获取vip价格相关接口
    */
    String  GetVIPPrice= "WaterMark/GetVIPPrice";

    /*
    APP次数激活相关接口 activation
    */
    @GET("UserLogin/lasttime.aspx")
    Observable<BaseBean> activation(@Query("acount") String  userName,
                                               @Query("appname") String appname);

    /*
  APP第一次登录 firstLogin
  */
    @GET("API/GetAPPCount.aspx")
    Observable<BaseBean> firstLogin(@Query("appname") String appname);
    /*
Feedback
*/
    @GET("Feedback.aspx")
    Observable<BaseBean> Feedback(@Query("FeedbackText")String FeedbackText, @Query("UserID")String userId,@Query("APPName")String appname, @Query("Client_Type")String Client_Type);

    /*
   APP第一次激活 firstOpenStatics
   */
    @GET("API/DownLoad_Open.aspx")
    Observable<BaseBean> firstOpenStatics( @Query("AppName") String AppName,
                                                      @Query("StoreName") String StoreName,
                                                      @Query("Version") String Version);


    /*
    设置统计相关接口 setStatics
    */
    @GET("API/Insert_Activation.aspx")
    Observable<BaseBean> setStatics(@Query("Client_type") String Client_type,
                                               @Query("pid") String pid,
                                               @Query("AppName") String AppName);

    /*
    登录相关接口 login
    */
    @POST(Login)
       Observable<LoginResponse> Login(@Query("APP_Name") String appname,@Body RequestBody descStringBody);

        /*
    注销登录相关接口 LogOff
    */
    @POST("LogOffUser/LogOff.aspx")
    Observable<BaseBean> LogOff(@Body RequestBody descStringBody);
    /*
   获取开放平台OCRkey相关接口
   */
    @POST(BAIDU_OCR_KEY)
    Observable<ResponseBody> GetOcrKey(@Query("AppName") String appname);
    /*
获取开放平台翻译key相关接口
*/
    @POST(BAIDU_TRANS_KEY)
    Observable<ResponseBody> GetBaiduTransKey(@Query("UserID") String  userId,@Query("AppName") String appname);

        /*
    开放平台翻译相关
    */
    @POST(BAIDU_TRANSLATE)
       Observable<ResponseBody> GoBaiduTranslate(@Query("q") String  q,@Query("from") String from,@Query("to") String to,
                                                 @Query("appid") String appid,@Query("salt") String salt,@Query("sign") String sign);
    /*
     getVipPrice
     */
    @GET(GetVIPPrice)
    Observable<VIPPriceBean> GetVipPrice(@Query("AppName") String appname);
    /*
      阿里下单接口  SendOrder
     */
    @POST(ALI_PAY)
       Observable<PayResp> SendAliOrder(@Body RequestBody descStringBody);
    /*
      微信下单接口  SendOrder
     */
    @POST(WX_PAY)
       Observable<PayResp> SendWxOrder(@Body RequestBody descStringBody);
    /*
     getVIPInfo 相关接口 getVIPInfo
     */
    @GET(GetVIPInfo)
    Observable<VIPInfoBean> GetVIPInfo(@Query("appName") String appname, @Query("userPhone") String userName);
}
