/*
 * Retrofit interface describing each HTTP endpoint; the annotation on each method sets the verb
 * and path, and the parameter annotations set where each argument goes. With @FormUrlEncoded, each
 * @Field becomes a form-body pair, @Query adds a URL query pair, and @Body is serialized whole by
 * the configured converter. Paths without a leading slash are resolved under the base URL's path,
 * while paths with one replace it. For example, with a base path of /x/, v1/sendCode resolves to
 * /x/v1/sendCode, but /v1/sysConfig resolves to /v1/sysConfig.
 */
package com.oblevia.app.data.source.http.service;

import com.oblevia.app.entity.ActiveEntity;
import com.oblevia.app.entity.AdSettingBean;
import com.oblevia.app.entity.DemoEntity;
import com.oblevia.app.entity.HuaweiBean;
import com.oblevia.app.entity.LoginEntity;
import com.oblevia.app.entity.NodeListEntity;
import com.oblevia.app.entity.OppoBean;
import com.oblevia.app.entity.OrderEntity;
import com.oblevia.app.entity.OrderListEntity;
import com.oblevia.app.entity.PayLIstEntity;
import com.oblevia.app.entity.PayStatusEntity;
import com.oblevia.app.entity.ShareEntity;
import com.oblevia.app.entity.SignConfigEntity;
import com.oblevia.app.entity.SysConfigEntity;
import com.oblevia.app.entity.UserInfoEntity;
import com.oblevia.app.entity.VipComboEntity;
import com.oblevia.app.entity.VivoBean;
import com.oblevia.app.entity.YoukeLoginEntity;
import com.oblevia.app.entity.YyBaoBean;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RemoteApiService {

    @FormUrlEncoded
    @POST("action/apiv2/banner")
    Observable<BaseResponse<DemoEntity>> demoPost(
            @Field("catalog") String catalog);

    /**
     * A POST with no body: the phone number travels in the URL query string, not in a form field.
     */
    @POST("v1/sendCode")
    Observable<BaseResponse<Boolean>> sendCode(@Query("phone_number") String phoneNum);

    @FormUrlEncoded
    @POST("v1/codeLogin")
    Observable<BaseResponse<LoginEntity>> codeLogin(
            @Field("phone_number") String phone_number,
            @Field("code") String code,
            @Field("device_id") String deviceId,
            @Field("device_type") String deviceType,
            @Field("device_model") String deviceModel,
            @Field("route_label") String routeLabel);

    @FormUrlEncoded
    @POST("v1/onekeyLogin")
    Observable<BaseResponse<LoginEntity>> oneKeyLogin(
            @Field("onekey_token") String token,
            @Field("device_id") String deviceId,
            @Field("device_type") String deviceType,
            @Field("device_model") String deviceModel,
            @Field("route_label") String routeLabel);


    /**
     * The Java parameter is vip_type, but the form field name is nodeType; the server sees only
     * the field name.
     */
    @FormUrlEncoded
    @POST("v1/NodeList")
    Observable<BaseResponse<NodeListEntity>> nodeList(@Field("currPage") String currPage, @Field("pageSize") String pageSize,@Field("nodeType") String vip_type);



    /**
     * The leading slash puts this at the host root regardless of the base URL path, unlike the v1/
     * paths without one.
     */
    @FormUrlEncoded
    @POST("/v1/sysConfig")
    Observable<BaseResponse<SysConfigEntity>> sysConfig(@Field("device_type") String deviceType,@Field("route_label") String routeLabel,@Field("client_version") String appVersionCode);

    /**
     * A plain GET with no parameters, again rooted at the host.
     */
    @GET("/v1/signIns")
    Observable<BaseResponse<SignConfigEntity>> signConfig();

    /**
     * The oaid value is the only form field sent to this endpoint.
     */
    @FormUrlEncoded
    @POST("/adv/getsetting")
    Observable<BaseResponse<AdSettingBean>> getSettings(@Field("oaid") String oaid);

    @POST("v1/produceCode")
    Observable<BaseResponse<SignConfigEntity>> produceCode();


    @POST("v1/personInfo")
    Observable<BaseResponse<UserInfoEntity>> personInfo();

    @POST("v1/youkeLogin")
    Observable<BaseResponse<YoukeLoginEntity>> youkeLogin();

    @POST("v1/loginOut")
    Observable<BaseResponse<Object>> logout();

    @GET("/v1/shareInfo")
    Observable<BaseResponse<ShareEntity>> shareInfo();

    @FormUrlEncoded
    @POST("v1/payStatus")
    Observable<BaseResponse<PayStatusEntity>> getPayStatus(@Field("order_id") String order_id);


    @FormUrlEncoded
    @POST("v1/logins")
    Observable<BaseResponse<LoginEntity>> logins(@Field("phone_number") String phone_number,@Field("password") String password);



    /**
     * The bean is sent as the request body, so its field names and serialization decide the
     * payload's shape.
     */
    @POST("openapi/v1/advertiser/behavior/upload")
    Observable<BaseResponse<Object>> vivoUpload(@Body VivoBean vivoBean);

    @POST("api/uploadActiveData")
    Observable<BaseResponse<Object>> oppoUpload(@Body OppoBean oppoBean);

    /**
     * convType is appended to the URL, for example convType=X gives api/callback?convType=X.
     */
    @GET("api/callback")
    Observable<BaseResponse<Object>> xiaomiUpload(@Query("convType") String convType);

    /**
     * Null values are dropped from the query string.
     */
    @GET("api/ad-tracking/v1/conversion")
    Observable<BaseResponse<Object>> honorUpload(
            @Query("trackId") String trackId,
            @Query("conversionId") int conversionId,
            @Query("advertiserId") String advertiserId,
            @Query("conversionTime") String conversionTime,
            @Query("oaid") String oaid,
            @Query("payAmount") String payAmount);
    @POST("api/datasource/v1/track/activate")
    Observable<BaseResponse<Object>> huaweiUpload(@Body HuaweiBean body);

    /**
     * The path segment v1.3 is part of the endpoint's address and is resolved relative to the base
     * URL like the others.
     */
    @POST("v1.3/user_actions/add")
    Observable<BaseResponse<Object>> yyBaoUpload(@Body YyBaoBean body);


    /**
     * POST with no parameters or body; the response type matches vipPrice's.
     */
    @POST("v1/productList")
    Observable<BaseResponse<VipComboEntity>> getProductList();

    @GET("v1/payList")
    Observable<BaseResponse<PayLIstEntity>> getPayList();

    @POST("v1/payRoad")
    Observable<BaseResponse<UserInfoEntity>> payRoad();


    @FormUrlEncoded
    @POST("v1/useCdkey")
    Observable<BaseResponse<ActiveEntity>> codeActive(@Field("cdkey") String cdkey);

    @FormUrlEncoded
    @POST("v1/vipPrice")
    Observable<BaseResponse<VipComboEntity>> vipPrice(@Field("currPage") String currPage, @Field("pageSize") String pageSize);


    /**
     * The leading slash makes this path ignore any path in the base URL.
     */
    @FormUrlEncoded
    @POST("/v1/indexNode")
    Observable<BaseResponse<NodeListEntity>> indexNode(@Field("nodeType") String nodeType);


    @POST("v1/getOrderList")
    Observable<BaseResponse<OrderListEntity>>  orderList();

    /**
     * These field names use camelCase (productId, payType), unlike the order_id used by the other
     * order endpoints.
     */
    @FormUrlEncoded
    @POST("v1/createOrder")
    Observable<BaseResponse<OrderEntity>>  createOrder(@Field("productId") String productId,@Field("payType") String pay_type);
    @FormUrlEncoded
    @POST("v1/getOrderInfo")
    Observable<BaseResponse<OrderEntity>>  getOrderInfo(@Field("order_id") String order_id);

    /**
     * The Long is written to the form body as its decimal string; a null value is omitted.
     */
    @FormUrlEncoded
    @POST("v1/delOrder")
    Observable<BaseResponse<String>>  deleteOrder(@Field("order_id") Long orderId);
}
