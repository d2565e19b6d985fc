/*
 * Declares the network operations the app calls, each returning an RxJava Observable of a
 * BaseResponse wrapper. They cover account login and logout, sending a code, ad-conversion reports
 * for several device vendors, products, orders and payment status, node lists, and configuration.
 * HttpDataSourceImpl implements it by forwarding each call to RemoteApiService, so a method added
 * here needs a matching endpoint there.
 */
package com.oblevia.app.data.source;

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

public interface HttpDataSource {


    /**
     * Sends the phone number and password exactly as given; they become form fields of the login
     * request.
     */
    Observable<BaseResponse<LoginEntity>> login(String phone_number,String password);
    
    Observable<BaseResponse<Object>> vivoUpload(VivoBean vivoBean);
    Observable<BaseResponse<Object>> oppoUpload(OppoBean oppoBean);
    /**
     * conversionId is a primitive int and always reaches the request, while the String arguments
     * may be null and are then left out of the query.
     */
    Observable<BaseResponse<Object>> honorUpload(String trackId,int conversionId,String advertiserId,String conversionTime,String oaid,String payAmount);
    Observable<BaseResponse<Object>> xiaomiUpload(String convType);

    Observable<BaseResponse<Object>> huaweiUpload(HuaweiBean huaweiBean);
    Observable<BaseResponse<Object>> yyBaoUpload(YyBaoBean yyBaoBean);
    Observable<BaseResponse<PayLIstEntity>> getPayList();

    Observable<BaseResponse<ActiveEntity>> codeActive(String cdkey);

    Observable<BaseResponse<ShareEntity>> shareInfo();
    Observable<BaseResponse<PayStatusEntity>> getPayStatus(String order_id);

    Observable<BaseResponse<Object>> logout();

    Observable<BaseResponse<UserInfoEntity>> getUserInfo();
    
    Observable<BaseResponse<YoukeLoginEntity>> youkeLogin();


    /**
     * The device and route values go with the phone number and code, so the server receives one
     * request that both checks the code and identifies the device.
     */
    Observable<BaseResponse<LoginEntity>> codeLogin(String phone_number, String code, String deviceId, String deviceType, String deviceModel, String routeLabel);

    /**
     * Paging values are Strings and are passed through unparsed; vip_type is what the endpoint
     * receives as its nodeType field.
     */
    Observable<BaseResponse<NodeListEntity>> nodeList(String currPage, String pageSize,String vip_type);

    Observable<BaseResponse<VipComboEntity>> getProductList();

    /**
     * Returns the same entity type as getProductList, but takes paging arguments that
     * getProductList does not.
     */
    Observable<BaseResponse<VipComboEntity>> vipPrice(String currPage, String pageSize);

    Observable<BaseResponse<DemoEntity>> demoPost(String catalog);

    Observable<BaseResponse<Boolean>> sendCode(String phoneNum);

    Observable<BaseResponse<SignConfigEntity>> signConfig();

    Observable<BaseResponse<NodeListEntity>> indexNode(String nodeType);

    /**
     * appVersionCode reaches the server under the name client_version.
     */
    Observable<BaseResponse<SysConfigEntity>> sysConfig(String deviceType,String routeLabel,String appVersionCode);
    Observable<BaseResponse<AdSettingBean>> getSettings(String oaid);

    Observable<BaseResponse<LoginEntity>> oneKeyLogin(String token,String deviceId,String deviceType,String deviceModel,String routeLabel);
    Observable<BaseResponse<OrderListEntity>> orderList();
    Observable<BaseResponse<OrderEntity>> createOrder(String productId, String pay_type);
    Observable<BaseResponse<OrderEntity>> getOrderInfo(String order_id);
    /**
     * Takes a Long, while getOrderInfo and getPayStatus take the order id as a String; all three
     * send it under order_id.
     */
    Observable<BaseResponse<String>> deleteOrder(Long orderId);
    
}
