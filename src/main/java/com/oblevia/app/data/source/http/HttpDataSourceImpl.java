/*
 * Adapts RemoteApiService to HttpDataSource as a process-wide singleton. Each method returns the
 * service's Observable unchanged and adds no threading, retry or error mapping, so subscribers
 * must choose schedulers and handle failures themselves. A few methods map to differently named
 * service calls: login goes to logins and getUserInfo goes to personInfo.
 */
package com.oblevia.app.data.source.http;

import com.oblevia.app.data.source.HttpDataSource;
import com.oblevia.app.data.source.http.service.RemoteApiService;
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

public class HttpDataSourceImpl implements HttpDataSource {


    /**
     * Set once in the constructor; every request goes through this instance.
     */
    private RemoteApiService apiService;
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;


    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private HttpDataSourceImpl(RemoteApiService mRequest) {
        this.apiService = mRequest;
    }


    /**
     * 获取单例
     */
    public static HttpDataSourceImpl getInstance(RemoteApiService service) {
        // The unlocked check skips the lock once the instance exists; the second check inside the
        // lock stops two racing threads from both creating one. Only the service from the first
        // successful call is kept, and later calls ignore their argument until destroyInstance
        // resets the field.
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(service);
                }
            }
        }

        return INSTANCE;
    }

    /**
     * 销毁单例
     */
    public static void destroyInstance() {
        // After this, the next getInstance builds a new object with whatever service it is given.
        // Callers still holding the old reference keep using the old service.
        INSTANCE = null;
    }


    @Override
    public Observable<BaseResponse<LoginEntity>> login(String phone_number,String password) {
        // Posts to v1/logins; the method name differs from the service's.
        return apiService.logins(phone_number,password);
    }

    @Override
    public Observable<BaseResponse<Object>> honorUpload(String trackId, int conversionId, String advertiserId, String conversionTime, String oaid, String payAmount) {
        // Forwards all six arguments in the same order the service's query parameters expect.
        return apiService.honorUpload(trackId, conversionId, advertiserId, conversionTime, oaid, payAmount);
    }

    @Override
    public Observable<BaseResponse<Object>> huaweiUpload(HuaweiBean huaweiBean) {
        return apiService.huaweiUpload(huaweiBean);
    }

    @Override
    public Observable<BaseResponse<Object>> yyBaoUpload(YyBaoBean yyBaoBean) {
        return apiService.yyBaoUpload(yyBaoBean);
    }

    @Override
    public Observable<BaseResponse<Object>> oppoUpload(OppoBean oppoBean) {
        return apiService.oppoUpload(oppoBean);
    }

    @Override
    public Observable<BaseResponse<Object>> xiaomiUpload(String convType) {
        return apiService.xiaomiUpload(convType);
    }

    @Override
    public Observable<BaseResponse<Object>> vivoUpload(VivoBean vivoBean) {
        return apiService.vivoUpload(vivoBean);
    }

    @Override
    public Observable<BaseResponse<PayLIstEntity>> getPayList() {
        return apiService.getPayList();
    }

    @Override
    public Observable<BaseResponse<ActiveEntity>> codeActive(String cdkey) {
        return apiService.codeActive(cdkey);
    }

    @Override
    public Observable<BaseResponse<ShareEntity>> shareInfo() {
        return apiService.shareInfo();
    }

    @Override
    public Observable<BaseResponse<PayStatusEntity>> getPayStatus(String order_id) {
        return apiService.getPayStatus(order_id);
    }

    @Override
    public Observable<BaseResponse<Object>> logout() {
        return apiService.logout();
    }

    @Override
    public Observable<BaseResponse<UserInfoEntity>> getUserInfo() {
        // Maps to the service's personInfo endpoint; no arguments are sent.
        return apiService.personInfo();
    }

    @Override
    public Observable<BaseResponse<YoukeLoginEntity>> youkeLogin() {
        return apiService.youkeLogin();
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> codeLogin(String phone_number, String code, String deviceId, String deviceType, String deviceModel, String routeLabel) {
        // Argument order must match the service signature, since all six are Strings and a swap
        // would not be caught by the compiler.
        return apiService.codeLogin(phone_number,code,deviceId,deviceType,deviceModel,routeLabel);
    }

    @Override
    public Observable<BaseResponse<NodeListEntity>> nodeList(String currPage, String pageSize,String vip_type) {
        return apiService.nodeList(currPage, pageSize,vip_type);
    }

    @Override
    public Observable<BaseResponse<VipComboEntity>> getProductList() {
        return apiService.getProductList();
    }

    @Override
    public Observable<BaseResponse<VipComboEntity>> vipPrice(String currPage, String pageSize) {
        return apiService.vipPrice(currPage, pageSize);
    }

    @Override
    public Observable<BaseResponse<DemoEntity>> demoPost(String catalog) {
        return apiService.demoPost(catalog);
    }

    @Override
    public Observable<BaseResponse<Boolean>> sendCode(String phoneNum) {
        return apiService.sendCode(phoneNum);
    }

    @Override
    public Observable<BaseResponse<SignConfigEntity>> signConfig() {
        return apiService.signConfig();
    }

    @Override
    public Observable<BaseResponse<NodeListEntity>> indexNode(String nodeType) {
        return apiService.indexNode(nodeType);
    }

    @Override
    public Observable<BaseResponse<SysConfigEntity>> sysConfig(String deviceType, String routeLabel, String appVersionCode) {
        return apiService.sysConfig(deviceType, routeLabel, appVersionCode);
    }

    @Override
    public Observable<BaseResponse<AdSettingBean>> getSettings(String oaid) {
        return apiService.getSettings(oaid);
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> oneKeyLogin(String token, String deviceId, String deviceType, String deviceModel, String routeLabel) {
        // As with codeLogin, five String arguments are passed positionally, so their order must
        // match the service.
        return apiService.oneKeyLogin(token,deviceId,deviceType,deviceModel,routeLabel);
    }

    @Override
    public Observable<BaseResponse<OrderListEntity>> orderList() {
        return apiService.orderList();
    }

    @Override
    public Observable<BaseResponse<OrderEntity>> createOrder(String productId, String pay_type) {
        return apiService.createOrder(productId,pay_type);
    }

    @Override
    public Observable<BaseResponse<OrderEntity>> getOrderInfo(String order_id) {
        return apiService.getOrderInfo(order_id);
    }

    @Override
    public Observable<BaseResponse<String>> deleteOrder(Long orderId) {
        // A null orderId results in the field being omitted from the form body, not sent as a
        // literal string.
        return apiService.deleteOrder( orderId);
    }


}
