/*
 * Loads product and payment lists into live events, performs one-key login, and reports
 * activation, registration and next-day retention events to whichever ad channel the server's
 * settings name. getSettings stores those settings and, guided by the shared-preference flags
 * isFirstActive, firstActiveTime and isFirstLogin, calls one channel upload; oneKeyLoginRequest
 * later reads the stored settings back to send a registration event. Each upload shows a dialog
 * while running and, on success, updates the same flags, so the order of calls across launches
 * decides which event is sent next. Requests are registered through addSubscribe.
 */
package com.oblevia.app.ui.tab_bar.activity;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.oblevia.app.data.AppRepository;
import com.oblevia.app.entity.AdSettingBean;
import com.oblevia.app.entity.HuaweiBean;
import com.oblevia.app.entity.OppoBean;
import com.oblevia.app.entity.PayLIstEntity;
import com.oblevia.app.entity.SysConfigEntity;
import com.oblevia.app.entity.VipComboEntity;
import com.oblevia.app.entity.VivoBean;
import com.oblevia.app.entity.YyBaoBean;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TabBarViewModel extends BaseViewModel<AppRepository> {
    /**
     * Products whose vipType is exactly "VIP", set only after a successful product-list reply.
     */
    public SingleLiveEvent<List<VipComboEntity.DataDTO>> vip1ComboEntities = new SingleLiveEvent<>();
    /**
     * Products whose vipType is exactly "SVIP"; items with any other type appear in neither list.
     */
    public SingleLiveEvent<List<VipComboEntity.DataDTO>> vip2ComboEntities = new SingleLiveEvent<>();
    /**
     * Result of the payment-list request, set only on an OK response.
     */
    public SingleLiveEvent<PayLIstEntity> payDataLiveData = new SingleLiveEvent<>();
    /**
     * Login outcome map: "success" is "true" or "false", and "subscribe" is added only on success.
     */
    public SingleLiveEvent<Map> yjLoginTypeEvent = new SingleLiveEvent<>();

    public TabBarViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Device id sent with one-key login, taken from SPUtils.getOaid.
     */
    public String deviceId() {
        return SPUtils.getOaid();
    }

    public SysConfigEntity.sysConfigBean getSysInfo(){
        return model.getSysConfigInfo().getSysConfigBean();
    }

    /**
     * Starts two independent requests. Each pushes its result only on an OK response, and failures
     * leave its live data untouched. Both are disposed when the view model is cleared.
     */
    public void loginSuccessCacheData() {
        addSubscribe(model.getProductList().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribeWith(new DisposableObserver<BaseResponse<VipComboEntity>>() {
                    @Override
                    public void onNext(BaseResponse<VipComboEntity> vipComboEntityBaseResponse) {
                        // Splits one product list in a single pass; an item whose vipType matches
                        // neither value is dropped.
                        if (vipComboEntityBaseResponse.isOk()) {
                            List<VipComboEntity.DataDTO> vip1ComboEntitys = new ArrayList<>();
                            List<VipComboEntity.DataDTO> vip2ComboEntitys = new ArrayList<>();
                            for (int i = 0; i < vipComboEntityBaseResponse.getResult().getData().size(); i++) {
                                VipComboEntity.DataDTO vipComboEntity = vipComboEntityBaseResponse.getResult().getData().get(i);
                                if (vipComboEntity.getVipType().equals("VIP")) {
                                    vip1ComboEntitys.add(vipComboEntity);
                                } else if (vipComboEntity.getVipType().equals("SVIP")) {
                                    vip2ComboEntitys.add(vipComboEntity);
                                }
                            }
                            // Both lists are published even when empty, so observers always
                            // receive a pair from the same response.
                            vip1ComboEntities.setValue(vip1ComboEntitys);
                            vip2ComboEntities.setValue(vip2ComboEntitys);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));

        // Runs independently of the product request above, so its result may arrive first.
        addSubscribe(model.getPayList().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribeWith(new DisposableObserver<BaseResponse<PayLIstEntity>>() {
                    @Override
                    public void onNext(BaseResponse<PayLIstEntity> payLIstEntityBaseResponse) {
                        if (payLIstEntityBaseResponse.isOk()) {
                            payDataLiveData.setValue(payLIstEntityBaseResponse.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Clears login state by storing empty strings for token and user info; the ad flags in shared
     * preferences are left as they are.
     */
    public void tokenError() {
        model.saveToken("");
        model.saveUserInfo("");
    }


    /**
     * Fetches ad settings for the given oaid, stores them as JSON, then checks channels in a fixed
     * order and reports only for the first non-null one. While isFirstActive is unset (default
     * true) it sends the activation event; otherwise it sends the retention event only when now
     * falls on the calendar day after firstActiveTime. A successful retention upload stores -1
     * there, so later launches skip it, and the default 0 points at the epoch's day, which never
     * passes. A non-OK reply stores null settings.
     */
    public void getSettings(String oaid){
        addSubscribe(model.getSettings(oaid)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isOk()){
                        AdSettingBean adSettingBean=response.getResult();
                        // Saved before any upload, because some upload methods read the settings
                        // back from the model instead of taking this response.
                        model.saveAdSettings(new Gson().toJson(adSettingBean));
                        if (adSettingBean.getVvData()!=null){
                        //    vivo
                            if (SPUtils.getInstance().getBoolean("isFirstActive",true)){
                                vivoUpload(response.getResult(),oaid,"ACTIVATION");
                            }else {
                                try {
                                    // These try blocks catch only exceptions thrown while building
                                    // and starting the upload; failures of the request itself
                                    // reach the upload's onError handler.
                                    long firstTime=SPUtils.getInstance().getLong("firstActiveTime",0);
                                    if (firstTime!=-1&&isNextDay(firstTime,System.currentTimeMillis())){
                                        vivoUpload(response.getResult(),oaid,"RETENTION_1");
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }else if (adSettingBean.getOppoData()!=null){
                            //    oppo
                            if (SPUtils.getInstance().getBoolean("isFirstActive",true)){
                                oppoUpload(response.getResult(),1);
                            }else {
                                long firstTime=SPUtils.getInstance().getLong("firstActiveTime",0);
                                if (firstTime!=-1&&isNextDay(firstTime,System.currentTimeMillis())){
                                    oppoUpload(response.getResult(),4);
                                }
                            }
                        }else if (adSettingBean.getHonorData()!=null){
                            //    荣耀
                            if (SPUtils.getInstance().getBoolean("isFirstActive",true)){
                                honorUpload(response.getResult(),oaid,10001);
                            }else {
                                long firstTime=SPUtils.getInstance().getLong("firstActiveTime",0);
                                if (firstTime!=-1&&isNextDay(firstTime,System.currentTimeMillis())){
                                    honorUpload(response.getResult(),oaid,10003);
                                }
                            }
                        }else if (adSettingBean.getXiaomiData()!=null){
                            //   小米
                            if (SPUtils.getInstance().getBoolean("isFirstActive",true)&&model.getAdSettings()!=null){
                                xiaomiUpload("APP_ACTIVE");
                            }else {
                                try {
                                    long firstTime=SPUtils.getInstance().getLong("firstActiveTime",0);
                                    if (firstTime!=-1&&isNextDay(firstTime,System.currentTimeMillis())&&model.getAdSettings()!=null){
                                        xiaomiUpload("APP_RETENTION");
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }else if (adSettingBean.getHwData()!=null){
                            //   华为
                            if (SPUtils.getInstance().getBoolean("isFirstActive",true)){
                                huaweiUpload("1");
                            }else {
                                try {
                                    long firstTime=SPUtils.getInstance().getLong("firstActiveTime",0);
                                    if (firstTime!=-1&&isNextDay(firstTime,System.currentTimeMillis())){
                                        huaweiUpload("3");
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }else if (adSettingBean.getYybData()!=null){
                            //  应用宝
                            if (SPUtils.getInstance().getBoolean("isFirstActive",true)&&model.getAdSettings()!=null){
                                yyBaoUpload("ACTIVATE_APP");
                            }else {
                                try {
                                    long firstTime=SPUtils.getInstance().getLong("firstActiveTime",0);
                                    if (firstTime!=-1&&isNextDay(firstTime,System.currentTimeMillis())&&model.getAdSettings()!=null){
                                        yyBaoUpload("ONE_DAY_LEAVE");
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                    }else {
                        // With stored settings null, a later registration report in
                        // oneKeyLoginRequest returns early.
                        model.saveAdSettings(null);
                    }
                },onError -> {
                    // A transport error leaves the previously stored settings unchanged.
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));
    }
    /**
     * Returns true only when timestamp2 falls on the calendar day right after timestamp1's day, in
     * the default time zone. timestamp1 is cut to local midnight, then one and then two days are
     * added with add, which carries across month and year ends and keeps midnight across
     * daylight-saving shifts. Example: timestamp1 at 23:50 on day D gives the window from D+1
     * 00:00 up to but excluding D+2 00:00; 00:10 on D+1 is true, while later on D or any time on
     * D+2 is false.
     */
    public static boolean isNextDay(long timestamp1, long timestamp2) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        long nextDayStart = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        long nextDayEnd = calendar.getTimeInMillis();
        if (timestamp2 >= nextDayStart && timestamp2 < nextDayEnd) {
            return true;
        }
        return false;
    }

    /**
     * Requires model.getAdSettings() to return settings carrying this channel's data, because the
     * payload is built from the stored copy rather than a passed bean.
     */
    public void yyBaoUpload(String actionType){
        AdSettingBean.YybDataBean yybDataBean=model.getAdSettings().getYybData();
        YyBaoBean yyBaoBean=new YyBaoBean();
        yyBaoBean.setAccount_id(yybDataBean.getAccountId());
        yyBaoBean.setUser_action_set_id(yybDataBean.getUserActionSetId());
        List<YyBaoBean.ActionBean> actionBeans=new ArrayList<>();
        YyBaoBean.ActionBean actionBean=new YyBaoBean.ActionBean();
        // This payload takes whole seconds, so the millisecond clock is divided by 1000 and
        // truncated; the other payloads send milliseconds as a string.
        actionBean.setAction_time(System.currentTimeMillis()/1000);
        actionBean.setAction_type(actionType);
        YyBaoBean.ActionBean.TraceBean traceBean=new YyBaoBean.ActionBean.TraceBean();
        traceBean.setClick_id(yybDataBean.getClickId());
        actionBean.setTraceBean(traceBean);
        actionBeans.add(actionBean);
        yyBaoBean.setActionBeanList(actionBeans);

        addSubscribe(model.yyBaoUpload(yyBaoBean)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    // On an OK reply the action type selects the flag update shared by every
                    // upload method: the activation type clears isFirstActive and records
                    // firstActiveTime, the registration type clears isFirstLogin, and any other
                    // value, the retention type here, stores -1 so the retention check never fires
                    // again.
                    if (response.isOk()){
                        if (actionType.equals("ACTIVATE_APP")){
                            SPUtils.getInstance().put("isFirstActive",false);
                            SPUtils.getInstance().put("firstActiveTime",System.currentTimeMillis());
                        }else if (actionType.equals("REGISTER")){
                            SPUtils.getInstance().put("isFirstLogin",false);
                        }else {
                            SPUtils.getInstance().put("firstActiveTime",-1L);
                        }
                    }
                },onError -> {
                    // A failed upload leaves the flags unchanged, so the same event is attempted
                    // again on the next getSettings or login call that qualifies.
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));
    }
    /**
     * Requires stored settings carrying this channel's data; the device id sent is the oaid stored
     * in those settings, not the one getSettings received.
     */
    public void huaweiUpload(String actionType){
        AdSettingBean.HwDataBean hwDataBean=model.getAdSettings().getHwData();
        HuaweiBean huaweiBean=new HuaweiBean();
        huaweiBean.setAppId(hwDataBean.getAppId());
        huaweiBean.setActionTime(""+System.currentTimeMillis());
        huaweiBean.setCallBack(hwDataBean.getCallBack());
        huaweiBean.setDeviceIdType("OAID");
        huaweiBean.setDeviceId(hwDataBean.getOaid());
        huaweiBean.setActionType(actionType);
        addSubscribe(model.huaweiUpload(huaweiBean)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isOk()){
                        // "1" marks activation and "7" registration; the "3" sent by getSettings
                        // lands in the else and ends retention reporting.
                        if (actionType.equals("1")){
                            SPUtils.getInstance().put("isFirstActive",false);
                            SPUtils.getInstance().put("firstActiveTime",System.currentTimeMillis());
                        }else if (actionType.equals("7")){
                            SPUtils.getInstance().put("isFirstLogin",false);
                        }else {
                            SPUtils.getInstance().put("firstActiveTime",-1L);
                        }
                    }
                },onError -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));
    }
    /**
     * Only the action type is passed to the repository here.
     */
    public void xiaomiUpload(String actionType){
        addSubscribe(model.xiaomiUpload(actionType)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isOk()){
                        // The "APP_RETENTION" type sent by getSettings falls to the else branch.
                        if (actionType.equals("APP_ACTIVE")){
                            SPUtils.getInstance().put("isFirstActive",false);
                            SPUtils.getInstance().put("firstActiveTime",System.currentTimeMillis());
                        }else if (actionType.equals("APP_REGISTER")){
                            SPUtils.getInstance().put("isFirstLogin",false);
                        }else {
                            SPUtils.getInstance().put("firstActiveTime",-1L);
                        }
                    }
                },onError -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));
    }
    /**
     * Uses the settings bean passed in rather than the stored copy; the user id is the MD5 of the
     * oaid argument, and the "RETENTION_1" type from getSettings reaches the final else.
     */
    public void vivoUpload(AdSettingBean adSettingBean,String oaid,String actionType){
        VivoBean vivoBean=new VivoBean();
        AdSettingBean.VvDataBean vvDataBean=adSettingBean.getVvData();
        vivoBean.setSrcType("APP");
        vivoBean.setPkgName(vvDataBean.getPkgName());
        vivoBean.setSrcId(vvDataBean.getSrcId());
        VivoBean.DataListBean dataListBean=new VivoBean.DataListBean();
        dataListBean.setUserIdType("OAID_MD5");
        dataListBean.setUserId(StringUtils.getMD5(oaid));
        dataListBean.setCvTime(""+System.currentTimeMillis());
        dataListBean.setCvType(actionType);
        dataListBean.setDlrSrc("dlrSrc");
        dataListBean.setRequestId(vvDataBean.getRequestId());
        dataListBean.setCreativeId(vvDataBean.getCreativeId());
        List<VivoBean.DataListBean> dataListBeanList=new ArrayList<>();
        dataListBeanList.add(dataListBean);
        vivoBean.setDataList(dataListBeanList);
        addSubscribe(model.vivoUpload(vivoBean)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isOk()){
                        if (actionType.equals("ACTIVATION")){
                            SPUtils.getInstance().put("isFirstActive",false);
                            SPUtils.getInstance().put("firstActiveTime",System.currentTimeMillis());
                        }else if (actionType.equals("REGISTER")){
                            SPUtils.getInstance().put("isFirstLogin",false);
                        }else {
                            SPUtils.getInstance().put("firstActiveTime",-1L);
                        }
                    }
                },onError -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));
    }
    /**
     * The oaid is passed unhashed and the last argument is always empty; 10001 is activation,
     * 10002 registration, and the 10003 from getSettings reaches the else.
     */
    public void honorUpload(AdSettingBean adSettingBean,String oaid,int actionType){
        AdSettingBean.HonorDataBean honorDataBean=adSettingBean.getHonorData();
        addSubscribe(model.honorUpload(honorDataBean.getTrackId(),actionType,honorDataBean.getAdvertiserId(),""+System.currentTimeMillis(),oaid,"")
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isOk()){
                        if (actionType== 10001){
                            SPUtils.getInstance().put("isFirstActive",false);
                            SPUtils.getInstance().put("firstActiveTime",System.currentTimeMillis());
                        }else if (actionType==10002){
                            SPUtils.getInstance().put("isFirstLogin",false);
                        }else {
                            SPUtils.getInstance().put("firstActiveTime",-1L);
                        }
                    }
                },onError -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));
    }
    /**
     * Type, channel and ascribe type are fixed at 0, 1 and 1; the action type is sent as its
     * decimal string, and 1, 2 and 4 select activation, registration and retention in the flag
     * update.
     */
    public void oppoUpload(AdSettingBean adSettingBean,int actionType){
        AdSettingBean.OppoDataBean oppoDataBean=adSettingBean.getOppoData();
        OppoBean oppoBean=new OppoBean();
        oppoBean.setPkg(oppoDataBean.getPkg());
        oppoBean.setType(0);
        oppoBean.setOuId(oppoDataBean.getOuId());
        oppoBean.setTimestamp(""+System.currentTimeMillis());
        oppoBean.setDataType(""+actionType);
        oppoBean.setChannel(1);
        oppoBean.setAscribeType(1);
        oppoBean.setAdId(oppoDataBean.getAdId());
        addSubscribe(model.oppoUpload(oppoBean)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isOk()){
                        if (actionType== 1){
                            SPUtils.getInstance().put("isFirstActive",false);
                            SPUtils.getInstance().put("firstActiveTime",System.currentTimeMillis());
                        }else if (actionType==2){
                            SPUtils.getInstance().put("isFirstLogin",false);
                        }else {
                            SPUtils.getInstance().put("firstActiveTime",-1L);
                        }
                    }
                },onError -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));
    }


    /**
     * Logs in with a verify token, saving user name, user info JSON and token before publishing
     * success, so observers of yjLoginTypeEvent can already read them. The registration event
     * follows only while isFirstLogin is unset and stored settings exist, and the channel checks
     * run in a different order from getSettings. Every outcome publishes exactly one map.
     */
    public void oneKeyLoginRequest(String verifyToken){
        addSubscribe(model.oneKeyLogin(verifyToken,deviceId(),"android",Build.MODEL,"yybao")
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isOk()){
                        String userData = new Gson().toJson(response.getResult());
                        model.saveUserName(response.getResult().getUserInfoData().getPhoneNumber());
                        model.saveUserInfo(userData);
                        model.saveToken(response.getResult().getToken());
                        ToastUtils.showShort("登录注册成功！");
                        HashMap hashMap=new HashMap();
                        hashMap.put("success","true");
                        hashMap.put("subscribe",response.getResult().getSubscribe());
                        yjLoginTypeEvent.setValue(hashMap);

                        //    广告信息同步
                        if (SPUtils.getInstance().getBoolean("isFirstLogin",true)){
                            if (model.getAdSettings()==null){
                                // Returns from the lambda only; the success map has already been
                                // published.
                                return;
                            }
                            if (model.getAdSettings().getVvData()!=null){
                                vivoUpload(model.getAdSettings(),SPUtils.getOaid(),"REGISTER");
                            }else if (model.getAdSettings().getOppoData()!=null){
                                oppoUpload(model.getAdSettings(),2);
                            }else if (model.getAdSettings().getHonorData()!=null){
                                honorUpload(model.getAdSettings(),SPUtils.getOaid(),10002);
                            }else if (model.getAdSettings().getHwData()!=null){
                                huaweiUpload("7");
                            }else if (model.getAdSettings().getXiaomiData()!=null){
                                xiaomiUpload("APP_REGISTER");
                            }else if (model.getAdSettings().getYybData()!=null){
                                yyBaoUpload("REGISTER");
                            }
                        }
                    }else {
                        // The failure map carries no "subscribe" key, so observers must check
                        // "success" before reading it.
                        ToastUtils.showShort(response.getMessage());
                        HashMap hashMap=new HashMap();
                        hashMap.put("success","false");
                        yjLoginTypeEvent.setValue(hashMap);
                    }
                },onError -> {
                    // Network errors publish the same failure map as a rejected login, so
                    // observers cannot tell the two apart from the event.
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                    HashMap hashMap=new HashMap();
                    hashMap.put("success","false");
                    yjLoginTypeEvent.setValue(hashMap);
                }));
    }
}
