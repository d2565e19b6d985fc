/*
 * Holds the login screen's state and runs its requests: password login, verification-code login,
 * guest login and sending the SMS code, each through the repository with RxUtils scheduling, a
 * progress dialog and a toast on failure. Observable fields are bound to the layout, and password
 * doubles as the code input in code mode. SingleLiveEvents carry one-shot signals to
 * LoginActivity, which answers by writing readTheAgreement. After a first successful code login it
 * sends one registration report, choosing the target from the first non-null block in the stored
 * ad settings, and clears the isFirstLogin preference once that report succeeds.
 */
package com.oblevia.app.ui.login;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.oblevia.app.data.AppRepository;
import com.oblevia.app.entity.AdSettingBean;
import com.oblevia.app.entity.HuaweiBean;
import com.oblevia.app.entity.OppoBean;
import com.oblevia.app.entity.SysConfigEntity;
import com.oblevia.app.entity.VivoBean;
import com.oblevia.app.entity.YyBaoBean;
import com.oblevia.app.ui.tab_bar.activity.TabBarActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel<AppRepository> {
    //手机号
    public ObservableField<String> phoneNum = new ObservableField<>("");
    /**
     * Password in password mode and the SMS code in code mode; the constructor prefills it from
     * the repository.
     */
    public ObservableField<String> password = new ObservableField<>("");
    //清除按钮是否显示
    public ObservableInt clearBtnVisibility = new ObservableInt();
    //UI变化观察者
    public UIChangeObservable uc = new UIChangeObservable();
    //协议底部弹窗
    public SingleLiveEvent<Boolean> showBottomDialogEvent = new SingleLiveEvent<>();
    //登录切换
    public SingleLiveEvent<Boolean> yjLoginTypeEvent = new SingleLiveEvent<>();
    //是否是密码登录
    public ObservableField<Boolean> isPLogin = new ObservableField<>(true);
    //是否是一键登录
    public ObservableField<Boolean> isYjdlLogin = new ObservableField<>(false);

    /**
     * Prefills the saved username and password and starts in code mode, overriding the field
     * initializer's true for isPLogin, with quick login off.
     */
    public LoginViewModel(Application application, AppRepository model) {
        super(application, model);
        phoneNum.set(model.getUserName());
        password.set(model.getPassword());
        isPLogin.set(false);
        isYjdlLogin.set(false);

    }

    /**
     * Inner holder for events that LoginActivity observes; readTheAgreement is written both by the
     * checkbox binding and by the agreement sheet buttons, and only its latest value matters to
     * the login checks.
     */
    public class UIChangeObservable {
        //密码开关观察者
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();
        //是否阅读协议
        public SingleLiveEvent<Boolean> readTheAgreement = new SingleLiveEvent<>();
    }

    /**
     * Checkbox callback whose boolean goes straight into readTheAgreement, so a tick counts as
     * agreement without opening the sheet.
     */
    public void onReadProtocolChange(CompoundButton compoundButton, boolean b) {
        //更新是否阅读协议的状态
        uc.readTheAgreement.setValue(b);
    }

    public BindingCommand clearUserNameOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            phoneNum.set("");
        }
    });

    /**
     * A null value, before the first tap, becomes true; after that each tap inverts the previous
     * value.
     */
    public BindingCommand passwordShowSwitchOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //让ViewModel的观察者数据改变
            uc.pSwitchEvent.setValue(uc.pSwitchEvent.getValue() == null? true:!uc.pSwitchEvent.getValue());
        }
    });

    /**
     * The clear button is visible only while the field has focus; INVISIBLE keeps its layout space
     * when hidden.
     */
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean hasFocus) {
            //更新清除按钮的显示状态
            if (hasFocus) {
                clearBtnVisibility.set(View.VISIBLE);
            } else {
                clearBtnVisibility.set(View.INVISIBLE);
            }
        }
    });

    //登录
    public BindingCommand loginOnClickCommand = new BindingCommand<>(() -> {
        // Password mode calls login(); code mode calls codeLogin() only while quick login is off,
        // so with quick login on this button sends nothing.
        if(Boolean.TRUE.equals(isPLogin.get())){//密码登录
            login();
        }else {
            //免密登录
            if(!isYjdlLogin.get()){
                codeLogin();
            }
        }

    });

    //返回
    public BindingCommand backCommand = new BindingCommand<>(() -> finish());

    /**
     * Opens the agreement sheet in LoginActivity; the user's choice comes back through
     * readTheAgreement.
     */
    public BindingCommand readAgreementClickCommand = new BindingCommand<>(() -> showBottomDialogEvent.setValue(true));
    //密码登录
    public BindingCommand passwordClickCommand = new BindingCommand<>(() -> isPLogin.set(true));
    //验证码登录
    public BindingCommand verLoginTypeClickCommand = new BindingCommand<>(() -> isPLogin.set(false));
    //游客登录
    public BindingCommand visitorLoginOnClickCommand = new BindingCommand<>(() -> {
        // Guest login needs no agreement and no input; on success the returned username is stored,
        // the tab screen opens and this screen finishes, while a rejected response shows the
        // server's message.
        addSubscribe(model.youkeLogin().compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if(response.isOk()){
                        model.saveYouKeUserName(response.getResult().getUsername());
                        ToastUtils.showShort("登录成功！");
                        startActivity(TabBarActivity.class);
                        finish();
                    }else {
                        ToastUtils.showShort(response.getMessage());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));

    });

    //免密登录
    public BindingCommand yjdlLoginOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Null becomes true; otherwise the flag flips, e.g. false becomes true. The new value
            // is then published so LoginActivity swaps the icon and label.
            if(isYjdlLogin.get()==null){
                isYjdlLogin.set(true);
            }else {
                isYjdlLogin.set(!isYjdlLogin.get().equals(true));
            }
            yjLoginTypeEvent.setValue(isYjdlLogin.get());
        }
    });

    /**
     *
     * 根据sysconfigentity 获取当前的配置信息
     *
     */
    public SysConfigEntity.sysConfigBean getSysConfig(){
        // Reads the system config cached in the repository at call time, so the agreement links
        // use whatever config is stored when they are clicked.
        return model.getSysConfigInfo().getSysConfigBean();
    }

    /**
     *
     * 发送验证码获取事件回调
     *
     * */

    public void sendCode(SMSCodeCallBack smsCodeCallBack) {
        // An empty or null phone number stops here with a toast, so no request is made and the
        // callback never runs.
        if(TextUtils.isEmpty(phoneNum.get())){
            ToastUtils.showShort("请输入手机号！");
            return;
        }
        addSubscribe(model.sendCode(phoneNum.get()).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if(response.isOk()){
                        ToastUtils.showShort("发送成功！");
                        // The callback runs only on an OK response; a rejected send or a network
                        // error leaves the caller's countdown unstarted.
                        smsCodeCallBack.onSuccess();
                    }else {
                        ToastUtils.showShort(response.getMessage());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));

    }

    /**
     * 登录
     */
    private void login() {
        // Checks run in the order agreement, account, password, and the first failing one shows
        // its toast and returns. A null agreement value, when the user never touched the checkbox
        // or the sheet, counts as not agreed.
        if (uc.readTheAgreement.getValue() == null || !uc.readTheAgreement.getValue()) {
            ToastUtils.showShort("请阅读协议！");
            return;
        }
        if(TextUtils.isEmpty(phoneNum.get())){
            ToastUtils.showShort("请输入账号！");
            return;
        }
        if(TextUtils.isEmpty(password.get())){
            ToastUtils.showShort("请输入密码！");
            return;
        }
        addSubscribe(model.login(phoneNum.get(), password.get())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isOk()) {
                        // The token is stored before the user-info request is sent; that second
                        // request shows no new dialog because it has no doOnSubscribe step.
                        model.saveToken(response.getResult().getToken());
                        //调用接口获取用户信息
                        addSubscribe(model.getUserInfo()
                                .compose(RxUtils.schedulersTransformer())
                                .subscribe(userInfoResponse -> {
                                    dismissDialog();
                                    if (userInfoResponse.isOk()) {
                                        // Credentials and user info are saved only after both
                                        // requests succeed, and the subscribe value from the first
                                        // response is passed on to TabBarActivity.
                                        model.saveUserName(phoneNum.get());
                                        model.savePassword(password.get());
                                        model.saveUserInfo(new Gson().toJson(userInfoResponse.getResult()));
                                        Bundle bundle = new Bundle();
                                        bundle.putString("subscribe", response.getResult().getSubscribe());
                                        startActivity(TabBarActivity.class, bundle);
                                        finish();
                                    } else {
                                        dismissDialog();
                                        ToastUtils.showShort(userInfoResponse.getMessage());
                                    }
                                }, throwable -> {
                                    dismissDialog();
                                    ToastUtils.showShort("服务器异常，请稍后再试");
                                }));
                    }else {
                        ToastUtils.showShort(response.getMessage());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));


    }

    //vivo广告上传，登录成功后请求
    public void vivoUpload(AdSettingBean adSettingBean,String oaid){
        // Builds one conversion record from the VvData block; the OAID is sent as its MD5 hash,
        // matching the OAID_MD5 user id type, with the current time in milliseconds as a string.
        VivoBean vivoBean = new VivoBean();
        AdSettingBean.VvDataBean vvDataBean = adSettingBean.getVvData();
        vivoBean.setSrcType("APP");
        vivoBean.setPkgName(vvDataBean.getPkgName());
        vivoBean.setSrcId(vvDataBean.getSrcId());
        VivoBean.DataListBean dataListBean = new VivoBean.DataListBean();
        dataListBean.setUserIdType("OAID_MD5");
        dataListBean.setUserId(StringUtils.getMD5(oaid));
        dataListBean.setCvTime(System.currentTimeMillis()+"");
        dataListBean.setCvType("REGISTER");
        dataListBean.setDlrSrc("dlrSrc");
        dataListBean.setRequestId(vvDataBean.getRequestId());
        dataListBean.setCreativeId(vvDataBean.getCreativeId());
        List<VivoBean.DataListBean> dataListBeans = new ArrayList<>();
        dataListBeans.add(dataListBean);
        vivoBean.setDataList(dataListBeans);
        addSubscribe(model.vivoUpload(vivoBean)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if(response.isOk()){
                        // isFirstLogin is cleared only on an OK response, here and in every other
                        // upload method, so a rejected or failed report leaves it true and the
                        // next code login reports again.
                        SPUtils.getInstance().put("isFirstLogin",false);
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));

    }

    //荣耀广告上传
    public void honorUpload(AdSettingBean adSettingBean,String oaid){
        AdSettingBean.HonorDataBean honorDataBean = adSettingBean.getHonorData();
        // Sends the raw OAID and the current millisecond time as a string; the track and
        // advertiser ids come from the HonorData block.
        addSubscribe(model.honorUpload(honorDataBean.getTrackId(),10002,honorDataBean.getAdvertiserId(), System.currentTimeMillis()+"",oaid,"")
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if(response.isOk()){
                        SPUtils.getInstance().put("isFirstLogin",false);
                    }
                }, throwable -> {
            dismissDialog();
            ToastUtils.showShort("服务器异常，请稍后再试");
        }));



    }

    //oppo广告上传
    public void oppoUpload(AdSettingBean adSettingBean){
        AdSettingBean.OppoDataBean oppoDataBean = adSettingBean.getOppoData();
        // Most fields of the report are fixed values; only pkg, ouId and adId come from the stored
        // OppoData block.
        OppoBean oppoBean = new OppoBean();
        oppoBean.setPkg(oppoDataBean.getPkg());
        oppoBean.setType(0);
        oppoBean.setOuId(oppoDataBean.getOuId());
        oppoBean.setTimestamp(System.currentTimeMillis()+"");
        oppoBean.setDataType("2");
        oppoBean.setChannel(1);
        oppoBean.setAscribeType(1);
        oppoBean.setAdId(oppoDataBean.getAdId());
        addSubscribe(model.oppoUpload(oppoBean)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if(response.isOk()){
                        SPUtils.getInstance().put("isFirstLogin",false);
                    }
                }, throwable -> {
            dismissDialog();
            ToastUtils.showShort("服务器异常，请稍后再试");
        }));

    }

    //yyb广告上传
    public void yyBaoUpload(){
        // Reads its settings from the repository instead of taking a parameter; codeLogin calls it
        // only when getYybData is non-null.
        AdSettingBean.YybDataBean yybDataBean = model.getAdSettings().getYybData();
        YyBaoBean yyBaoBean = new YyBaoBean();
        yyBaoBean.setAccount_id(yybDataBean.getAccountId());
        yyBaoBean.setUser_action_set_id(yybDataBean.getUserActionSetId());
        List<YyBaoBean.ActionBean> actionBeanList = new ArrayList<>();
        YyBaoBean.ActionBean actionBean = new YyBaoBean.ActionBean();
        //秒级时间戳，毫秒值转int会溢出
        actionBean.setAction_time((int) (System.currentTimeMillis() / 1000));
        actionBean.setAction_type("REGISTER");
        YyBaoBean.ActionBean.TraceBean traceBean = new YyBaoBean.ActionBean.TraceBean();
        traceBean.setClick_id(yybDataBean.getClickId());
        actionBean.setTraceBean(traceBean);
        actionBeanList.add(actionBean);
        yyBaoBean.setActionBeanList(actionBeanList);
        addSubscribe(model.yyBaoUpload(yyBaoBean)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if(response.isOk()){
                        SPUtils.getInstance().put("isFirstLogin",false);
                    }
                }, throwable -> {
            dismissDialog();
            ToastUtils.showShort("服务器异常，请稍后再试");
        }));


    }

    //华为广告上传
    public void huaweiUpload(){
        // The device id here is the OAID stored in the HwData block, not the one from SPUtils, and
        // the action time is in milliseconds.
        AdSettingBean.HwDataBean hwDataBean = model.getAdSettings().getHwData();
        HuaweiBean huaweiBean = new HuaweiBean();
        huaweiBean.setAppId(hwDataBean.getAppId());
        huaweiBean.setActionTime(System.currentTimeMillis()+"");
        huaweiBean.setCallBack(hwDataBean.getCallBack());
        huaweiBean.setDeviceIdType("OAID");
        huaweiBean.setDeviceId(hwDataBean.getOaid());
        huaweiBean.setActionType("7");
        addSubscribe(model.huaweiUpload(huaweiBean)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if(response.isOk()){
                        SPUtils.getInstance().put("isFirstLogin",false);
                    }
                }, throwable -> {
            dismissDialog();
            ToastUtils.showShort("服务器异常，请稍后再试");
        }));

    }

    //小米广告上传
    public void xiaomiUpload(){
        addSubscribe(model.xiaomiUpload("APP_REGISTER")
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if(response.isOk()){
                        SPUtils.getInstance().put("isFirstLogin",false);
                    }
                }, throwable -> {
            dismissDialog();
            ToastUtils.showShort("服务器异常，请稍后再试");
        }));

    }

    //验证码登录
    private void codeLogin() {
        // Same checks as login(), except that password holds the SMS code here.
        if (uc.readTheAgreement.getValue() == null || !uc.readTheAgreement.getValue()) {
            ToastUtils.showShort("请阅读协议！");
            return;
        }
        if(TextUtils.isEmpty(phoneNum.get())){
            ToastUtils.showShort("请输入账号！");
            return;
        }
        if(TextUtils.isEmpty(password.get())){
            ToastUtils.showShort("请输入验证码！");
            return;
        }
        // The device's OAID and model go with the phone number and code, plus a fixed channel
        // string.
        addSubscribe(model.codeLogin(phoneNum.get(), password.get(), deviceId(), "android", Build.MODEL,"yybao")
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isOk()) {
                        // No user-info request follows; the login result itself is serialized and
                        // stored as the user info.
                        model.saveUserName(phoneNum.get());
                        model.saveToken(response.getResult().getToken());
                        model.saveUserInfo(new Gson().toJson(response.getResult()));
                        // isFirstLogin defaults to true, so reporting runs on every code login
                        // until some upload succeeds. Only one upload is made: the first non-null
                        // block in the order VvData, OppoData, HonorData, HwData, XiaomiData,
                        // YybData wins, and with no ad settings none runs.
                        boolean isFirstLogin = SPUtils.getInstance().getBoolean("isFirstLogin",true);
                        if(isFirstLogin&&model.getAdSettings()!=null){
                            if(isFirstLogin&&model.getAdSettings()!=null){
                                if(model.getAdSettings().getVvData()!=null){//vivo
                                    vivoUpload(model.getAdSettings(), SPUtils.getOaid());
                                }else if(model.getAdSettings().getOppoData()!=null){//oppo
                                    oppoUpload(model.getAdSettings());
                                }else if(model.getAdSettings().getHonorData()!=null){//荣耀
                                    honorUpload(model.getAdSettings(), SPUtils.getOaid());

                                }else if(model.getAdSettings().getHwData()!=null){//华为
                                    huaweiUpload();
                                }else if(model.getAdSettings().getXiaomiData()!=null){//小米
                                    xiaomiUpload();

                                }else if(model.getAdSettings().getYybData()!=null){//yyb
                                    yyBaoUpload();

                                }
                            }
                        }
                        // Navigation does not wait for the upload, which runs on its own
                        // subscription.
                        Bundle bundle = new Bundle();
                        bundle.putString("subscribe",response.getResult().getSubscribe());
                        startActivity(TabBarActivity.class,bundle);

                    } else {
                        ToastUtils.showShort(response.getMessage());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));


    }

    /***
     * @return 获取设备的OAID
     */
    public String deviceId(){
        // The same stored OAID that codeLogin passes to the upload methods that take one.
        return SPUtils.getOaid();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
