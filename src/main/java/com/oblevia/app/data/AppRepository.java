/*
 * Acts as the single data entry point for ViewModels, implementing both data-source interfaces by
 * forwarding each call unchanged to the matching injected source. Network methods return the
 * RxJava Observable of a BaseResponse straight from mHttpDataSource; nothing here subscribes,
 * picks threads or inspects the response. Save and get methods go directly to mLocalDataSource.
 * One instance is kept process-wide through getInstance, and destroyInstance clears it so a later
 * getInstance can take new sources.
 */
package com.oblevia.app.data;

import android.graphics.Bitmap;

import com.oblevia.app.data.source.HttpDataSource;
import com.oblevia.app.data.source.LocalDataSource;
import com.oblevia.app.entity.ActiveEntity;
import com.oblevia.app.entity.AdSettingBean;
import com.oblevia.app.entity.DemoEntity;
import com.oblevia.app.entity.HuaweiBean;
import com.oblevia.app.entity.LoginEntity;
import com.oblevia.app.entity.NodeListEntity;
import com.oblevia.app.entity.NodesListsEntity;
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

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * ================================================
 * 提供application层所需要的数据
 * <p>
 * <p>
 * ================================================
 */

public class AppRepository extends BaseModel implements HttpDataSource, LocalDataSource {
    /**
     * volatile so the unlocked check in getInstance never sees a partly built repository.
     */
    private static volatile AppRepository INSTANCE;
    /**
     * Target of every Observable-returning method; set once in the constructor and never replaced.
     */
    private final HttpDataSource mHttpDataSource;
    /**
     * Target of every save and get method that works on local data, plus createQrBitmap.
     */
    private final LocalDataSource mLocalDataSource;

    // Prevent direct instantiation.
    private AppRepository(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;

    }

    /**
     * The arguments matter only on the call that creates the instance. A second call with a
     * different HttpDataSource still returns the repository built with the first one. The inner
     * null check stops two racing threads from each creating a repository.
     */
    public static AppRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (AppRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After clearing, the next getInstance builds a fresh repository from its arguments.
     * References already held, such as the one stored in AppViewModelFactory, keep pointing to the
     * old instance.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }


    /**
     * Credentials pass through as given; storing a token or user name from the result is left to
     * separate save calls by the caller.
     */
    @Override
    public Observable<BaseResponse<LoginEntity>> login(String phone_number, String password) {
        return mHttpDataSource.login(phone_number, password);
    }


    /**
     * Each upload method in this group forwards its bean or fields to the HTTP source and gets
     * back a BaseResponse with an untyped Object payload.
     */
    @Override
    public Observable<BaseResponse<Object>> vivoUpload(VivoBean vivoBean) {
        return mHttpDataSource.vivoUpload(vivoBean);
    }

    @Override
    public Observable<BaseResponse<Object>> oppoUpload(OppoBean oppoBean) {
        return mHttpDataSource.oppoUpload(oppoBean);
    }

    /**
     * Six arguments are forwarded in this exact order. conversionId is the only int, so a swap
     * among the String parameters would still compile.
     */
    @Override
    public Observable<BaseResponse<Object>> honorUpload(String trackId, int conversionId, String advertiserId, String conversionTime, String oaid, String payAmount) {
        return mHttpDataSource.honorUpload(trackId, conversionId, advertiserId, conversionTime, oaid, payAmount);
    }

    @Override
    public Observable<BaseResponse<Object>> xiaomiUpload(String convType) {
        return mHttpDataSource.xiaomiUpload(convType);
    }

    @Override
    public Observable<BaseResponse<Object>> huaweiUpload(HuaweiBean huaweiBean) {
        return mHttpDataSource.huaweiUpload(huaweiBean);
    }

    @Override
    public Observable<BaseResponse<Object>> yyBaoUpload(YyBaoBean yyBaoBean) {
        return mHttpDataSource.yyBaoUpload(yyBaoBean);
    }

    @Override
    public Observable<BaseResponse<PayLIstEntity>> getPayList() {
        return mHttpDataSource.getPayList();
    }

    @Override
    public Observable<BaseResponse<ActiveEntity>> codeActive(String code) {
        return mHttpDataSource.codeActive(code);
    }

    @Override
    public Observable<BaseResponse<ShareEntity>> shareInfo() {
        return mHttpDataSource.shareInfo();
    }

    @Override
    public Observable<BaseResponse<PayStatusEntity>> getPayStatus(String orderId) {
        return mHttpDataSource.getPayStatus(orderId);
    }

    @Override
    public Observable<BaseResponse<Object>> logout() {
        return mHttpDataSource.logout();
    }


    /**
     * Fetches user info remotely; getLocalUserInfo below reads the stored copy, and this class
     * does not keep the two in sync.
     */
    @Override
    public Observable<BaseResponse<UserInfoEntity>> getUserInfo() {
        return mHttpDataSource.getUserInfo();
    }

    @Override
    public Observable<BaseResponse<YoukeLoginEntity>> youkeLogin() {
        return mHttpDataSource.youkeLogin();
    }

    /**
     * The six String arguments must keep the interface's order, because a swap between same-typed
     * parameters compiles and sends wrong fields.
     */
    @Override
    public Observable<BaseResponse<LoginEntity>> codeLogin(String phone_number, String code, String deviceId, String deviceType, String deviceModel, String routeLabel) {
        return mHttpDataSource.codeLogin(phone_number, code, deviceId, deviceType, deviceModel, routeLabel);
    }

    /**
     * Paging values are Strings and pass through unparsed, so the repository does no range or
     * number checks.
     */
    @Override
    public Observable<BaseResponse<NodeListEntity>> nodeList(String currPage,String pageSize,String vip_type) {
        return mHttpDataSource.nodeList(currPage, pageSize, vip_type);
    }

    @Override
    public Observable<BaseResponse<VipComboEntity>> getProductList() {
        return mHttpDataSource.getProductList();
    }

    /**
     * Returns the same VipComboEntity type as getProductList but takes paging arguments.
     */
    @Override
    public Observable<BaseResponse<VipComboEntity>> vipPrice(String currPage ,String pageSize) {
        return mHttpDataSource.vipPrice(currPage,pageSize);
    }

    @Override
    public Observable<BaseResponse<DemoEntity>> demoPost(String catalog) {
        return mHttpDataSource.demoPost(catalog);
    }

    /**
     * The payload is a Boolean; the BaseResponse wrapper reaches the caller unread.
     */
    @Override
    public Observable<BaseResponse<Boolean>> sendCode(String phoneNum) {
        return mHttpDataSource.sendCode(phoneNum);
    }

    @Override
    public Observable<BaseResponse<SignConfigEntity>> signConfig() {
        return mHttpDataSource.signConfig();
    }

    @Override
    public Observable<BaseResponse<NodeListEntity>> indexNode(String nodeType) {
        return mHttpDataSource.indexNode(nodeType);
    }

    /**
     * Fetches config remotely only; caching it through saveSysConfigInfo and getSysConfigInfo is a
     * separate step the caller has to take.
     */
    @Override
    public Observable<BaseResponse<SysConfigEntity>> sysConfig(String deviceType, String routeLabel, String appVersionCode) {
        return mHttpDataSource.sysConfig(deviceType,routeLabel,appVersionCode);
    }

    /**
     * Same split as sysConfig: the fetched result is stored only if the caller then calls
     * saveAdSettings.
     */
    @Override
    public Observable<BaseResponse<AdSettingBean>> getSettings(String oaid) {
        return mHttpDataSource.getSettings(oaid);
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> oneKeyLogin(String token, String deviceId, String deviceType, String deviceModel, String routeLabel) {
        return mHttpDataSource.oneKeyLogin(token,deviceId,deviceType, deviceModel, routeLabel);
    }


    @Override
    public Observable<BaseResponse<OrderListEntity>> orderList() {
        return mHttpDataSource.orderList();
    }

    @Override
    public Observable<BaseResponse<OrderEntity>> createOrder(String productId, String payType) {
        return mHttpDataSource.createOrder(productId,payType);
    }

    @Override
    public Observable<BaseResponse<OrderEntity>> getOrderInfo(String orderId) {
        return mHttpDataSource.getOrderInfo(orderId);
    }

    /**
     * Every save method forwards its String unchanged; any encoding or parsing belongs to the
     * local source.
     */
    @Override
    public void saveYouKeUserName(String userName) {
        mLocalDataSource.saveYouKeUserName(userName);
    }

    @Override
    public void saveUserName(String userName) {
        mLocalDataSource.saveUserName(userName);
    }

    /**
     * Takes a String, while getLocalUserInfo returns a UserInfoEntity produced by the local
     * source; no conversion happens here either way.
     */
    @Override
    public void saveUserInfo(String userInfo) {
        mLocalDataSource.saveUserInfo(userInfo);
    }

    /**
     * Paired with getSysConfigInfo, which returns a SysConfigEntity from the local source rather
     * than this String.
     */
    @Override
    public void saveSysConfigInfo(String sysConfig) {
        mLocalDataSource.saveSysConfigInfo(sysConfig);
    }

    @Override
    public void saveAdSettings(String adSettings) {
        mLocalDataSource.saveAdSettings(adSettings);
    }

    @Override
    public SysConfigEntity getSysConfigInfo() {
        return mLocalDataSource.getSysConfigInfo();
    }

    @Override
    public AdSettingBean getAdSettings() {
        return mLocalDataSource.getAdSettings();
    }

    @Override
    public void savePassword(String password) {
        mLocalDataSource.savePassword(password);
    }

    @Override
    public void saveToken(String token) {
        mLocalDataSource.saveToken(token);
    }

    /**
     * Saved as a String but read back by getHistoryNetworkNode as a NodesListsEntity.OutboundsBean
     * built by the local source.
     */
    @Override
    public void saveHistoryNetworkNode(String networkNote) {
        mLocalDataSource.saveHistoryNetworkNode(networkNote);
    }

    @Override
    public NodesListsEntity.OutboundsBean getHistoryNetworkNode() {
        return mLocalDataSource.getHistoryNetworkNode();
    }

    @Override
    public UserInfoEntity getLocalUserInfo() {
        return mLocalDataSource.getLocalUserInfo();
    }

    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    @Override
    public String getYouKeUserName() {
        return mLocalDataSource.getYouKeUserName();
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }

    /**
     * Routed through the local source even though it produces an image from content instead of
     * reading stored data.
     */
    @Override
    public Bitmap createQrBitmap(String content) {
        return mLocalDataSource.createQrBitmap(content);
    }

    /**
     * The sign time is kept as a String, and getSignTime returns it as a String, so any date
     * parsing is up to callers.
     */
    @Override
    public void saveSignTime(String signTime) {
        mLocalDataSource.saveSignTime(signTime);
    }

    @Override
    public String getSignTime() {
        return mLocalDataSource.getSignTime();
    }

    /**
     * Takes a boxed Long id, unlike the String order ids used by getOrderInfo and getPayStatus; a
     * null id is passed on unchanged.
     */
    @Override
    public Observable<BaseResponse<String>> deleteOrder(Long id) {
        return mHttpDataSource.deleteOrder(id);
    }


}
