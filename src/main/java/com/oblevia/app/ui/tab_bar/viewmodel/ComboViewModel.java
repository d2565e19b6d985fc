/*
 * Backs the VIP plan purchase screen. It loads the product list and splits it into VIP and SVIP
 * lists, fetches payment methods, creates orders and checks payment status; each request shows a
 * loading dialog and publishes its result through single-fire events the view observes. When a
 * status check returns 1 while the stored "isFirstPay" flag is still true, it sends one purchase
 * report to the first ad platform whose settings are present, and a successful report clears the
 * flag. It then reloads and saves the user info. It also keeps the agreement checkbox state,
 * checked by default, and a bindable row list with single selection.
 */
package com.oblevia.app.ui.tab_bar.viewmodel;

import android.app.Application;
import android.widget.CompoundButton;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.data.AppRepository;
import com.oblevia.app.entity.AdSettingBean;
import com.oblevia.app.entity.HuaweiBean;
import com.oblevia.app.entity.OppoBean;
import com.oblevia.app.entity.OrderEntity;
import com.oblevia.app.entity.PayLIstEntity;
import com.oblevia.app.entity.PayStatusEntity;
import com.oblevia.app.entity.SysConfigEntity;
import com.oblevia.app.entity.VipComboEntity;
import com.oblevia.app.entity.VivoBean;
import com.oblevia.app.entity.YyBaoBean;
import com.oblevia.app.entity.event.NetworkNodeChangeEvent;
import com.oblevia.app.ui.network.NetWorkItemViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ComboViewModel extends BaseViewModel<AppRepository> {

    private int total;
    private int currentPageIndex = 1;
    private String pageSize = "10";


    /**
     * Receives the products whose vipType is exactly "VIP" after each successful product load;
     * SVIP products go to vip2ComboEntities, and products of any other type go to neither.
     */
    public SingleLiveEvent<List<VipComboEntity.DataDTO>> vip1ComboEntities = new SingleLiveEvent<>();

    /**
     * Each of these three events is set only from a response callback: the pay method list, the
     * created order, and the pay status value.
     */
    public SingleLiveEvent<PayLIstEntity> payDataLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<OrderEntity> payInfo = new SingleLiveEvent<>();
    /**
     * Carries the raw status from a successful status check, or 0 when the status response is not
     * OK.
     */
    public SingleLiveEvent<Integer> payStatus = new SingleLiveEvent<>();

    /**
     * Fired with true by vipProtocalClickCommand; the observing view decides what to show.
     */
    public SingleLiveEvent<Boolean> clickVipXieyi = new SingleLiveEvent<>();
    public SingleLiveEvent<List<VipComboEntity.DataDTO>> vip2ComboEntities = new SingleLiveEvent<>();

    //UI事件
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Events the view observes: finishRefreshing is called when a product load ends or fails, and
     * readTheAgreement mirrors the agreement checkbox.
     */
    public class UIChangeObservable {
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> readTheAgreement = new SingleLiveEvent<>();

    }

    /**
     * Emits true on clickVipXieyi every time the bound view is clicked.
     */
    public BindingCommand vipProtocalClickCommand = new BindingCommand<>(() -> {

        clickVipXieyi.setValue(true);
    });

    /**
     * Rows bound with the item_network layout under the viewModel variable; deleteItem,
     * getItemPosition and resetSelectionStatus all work on this list, and requestNetWork empties
     * it.
     */
    public ObservableList<NetWorkItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<NetWorkItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_network);


    //从列表中删除item
    public void deleteItem(NetWorkItemViewModel itemViewModel) {
        // Removes by equals; an item not in the list leaves it unchanged.
        observableList.remove(itemViewModel);
    }

    //封装一个返回position的方法
    public int getItemPosition(NetWorkItemViewModel item) {
        // Returns -1 when the item is not in the list, for example after it was removed.
        return observableList.indexOf(item);//得到当前点击位置的position
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(() -> {
        // Resets the page index to 1 and reloads the whole product list; requestNetWork sends no
        // paging values.
        currentPageIndex = 1;
        requestNetWork();
    });
    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(() -> {

    });

    /**
     * The base constructor runs first so that model is set before any request method is called.
     */
    public ComboViewModel(Application application, AppRepository model) {
        super(application, model);

        /**
         * 默认勾选阅读协议
         */
        uc.readTheAgreement.setValue(true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 复选框的点击监听
     *
     * @param isChecked
     */

    public void onReadProtocolChange(CompoundButton compoundButton, boolean isChecked) {
        // Only the checked state is kept; the button itself is ignored.
        uc.readTheAgreement.setValue(isChecked);

    }

    /**
     * Loads the payment method list once per call; a non-OK response shows the server message, and
     * any error shows a fixed "system error" toast.
     */
    public void getPayList() {
        model.getPayList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<BaseResponse<PayLIstEntity>>() {
                    @Override
                    public void onNext(BaseResponse<PayLIstEntity> payLIstEntityBaseResponse) {
                        dismissDialog();
                        if (payLIstEntityBaseResponse.isOk()) {
                            // Published only when the response is OK, so observers never receive a
                            // failed result.
                            payDataLiveData.setValue(payLIstEntityBaseResponse.getResult());
                        } else {
                            ToastUtils.showShort(payLIstEntityBaseResponse.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort("系统异常，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    public SysConfigEntity.sysConfigBean getSysInfo() {
        // Returns the nested bean of whatever system config the repository holds at the time of
        // the call.
        return model.getSysConfigInfo().getSysConfigBean();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Checks one order's payment status; dataDTO, the plan being bought, is used only for its
     * price in the Honor report. The subscription is registered with addSubscribe.
     */
    public void getPayStatus(String orderId, VipComboEntity.DataDTO dataDTO) {
        addSubscribe(model.getPayStatus(orderId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(response -> {
                    dismissDialog();
                    if (response.isOk()) {
                        PayStatusEntity result = response.getResult();
                        // Every status value is published, including values other than 1, so the
                        // view can react to unpaid or pending states.
                        payStatus.setValue(result.getPayStatus());
                        // Only status 1 triggers the ad report and the user info reload.
                        if (result.getPayStatus() == 1) {

                            //如果是首次支付调用返利
                            if (SPUtils.getInstance().getBoolean("isFirstPay", true) && model.getAdSettings() != null) {
                                // isFirstPay reads as true until it is stored. Only one platform
                                // gets the report, the first present in the order vivo, OPPO,
                                // Honor, Huawei, Xiaomi, YYB. If none is present nothing is sent
                                // and the flag stays true. The flag is cleared only when a report
                                // succeeds, so the next status-1 check tries again after a
                                // failure.
                                if (model.getAdSettings().getVvData() != null) {
                                    // vivo receives the raw stored OAID and hashes it itself.
                                    vivoUpload(model.getAdSettings(), SPUtils.getOaid());
                                } else if (model.getAdSettings().getOppoData() != null) {
                                    oppoUpload(model.getAdSettings());
                                } else if (model.getAdSettings().getHonorData() != null) {
                                    // Honor receives the stored OAID and the plan, whose price
                                    // goes into the report.
                                    honorUpload(model.getAdSettings(), SPUtils.getOaid(), dataDTO);
                                } else if (model.getAdSettings().getHwData() != null) {
                                    // Huawei takes its OAID from the ad settings, not from
                                    // SPUtils.
                                    huaweiUpload();
                                } else if (model.getAdSettings().getXiaomiData() != null) {
                                    xiaomiUpload();
                                } else if (model.getAdSettings().getYybData() != null) {
                                    yyBaoUpload();
                                }


                            }
                            // The user info reload starts right after the report request without
                            // waiting for it. On success the result is saved as Gson JSON;
                            // otherwise the server message is shown.
                            model.getUserInfo()
                                    .compose(RxUtils.schedulersTransformer()) //线程调度
                                    .doOnSubscribe(new Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {
                                            showDialog();
                                        }
                                    }).subscribe(response2 -> {
                                        dismissDialog();
                                        if (response2.isOk()) {
                                            model.saveUserInfo(new Gson().toJson(response2.getResult()));
                                        } else {
                                            ToastUtils.showShort(response2.getMessage());
                                        }

                                    });


                        }

                    } else {
                        // A non-OK status response shows the message and publishes 0, so the view
                        // still receives a value.
                        ToastUtils.showShort(response.getMessage());
                        payStatus.setValue(0);
                    }
                }));
    }

    /**
     * 小米返利
     */
    public void xiaomiUpload() {
        // Sends the fixed "APP_PAY" event. Success clears isFirstPay; an error shows a toast and
        // leaves the flag set.
        addSubscribe(model.xiaomiUpload("APP_PAY")
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(response -> {

                    dismissDialog();
                    if (response.isOk()) {
                        SPUtils.getInstance().put("isFirstPay", false);
                    }
                }, errorThrowable -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));
    }

    /**
     * 荣耀返利
     * adSettingBean  广告的信息
     * oaid  设备唯一编号
     */
    public void honorUpload(AdSettingBean adSettingBean, String oaid, VipComboEntity.DataDTO dataDTO) {

        AdSettingBean.HonorDataBean honorData = adSettingBean.getHonorData();
        // Sends the Honor track and advertiser ids with the fixed event code 10004, the current
        // time in milliseconds as a string, the OAID and the plan price. It fails with a
        // NullPointerException if the settings have no Honor data, which getPayStatus checks
        // before calling.
        addSubscribe(model.honorUpload(honorData.getTrackId(), 10004, honorData.getAdvertiserId(), System.currentTimeMillis() + "", oaid, dataDTO.getPrice())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(response -> {

                    dismissDialog();
                    if (response.isOk()) {
                        SPUtils.getInstance().put("isFirstPay", false);
                    }
                }, errorThrowable -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));
    }

    /**
     * OPPO返利
     */
    public void oppoUpload(AdSettingBean adSettingBean) {
        // Copies pkg, ouId, clientIp and adId from the OPPO settings and fixes type 0, dataType
        // "7", channel 1 and ascribeType 1, with a millisecond timestamp string.
        AdSettingBean.OppoDataBean oppoData = adSettingBean.getOppoData();
        OppoBean oppoBean = new OppoBean();
        oppoBean.setPkg(oppoData.getPkg());
        oppoBean.setType(0);
        oppoBean.setOuId(oppoData.getOuId());
        oppoBean.setTimestamp(System.currentTimeMillis() + "");
        oppoBean.setDataType("7");
        oppoBean.setChannel(1);
        oppoBean.setClientIp(oppoData.getClientIp());
        oppoBean.setAscribeType(1);
        oppoBean.setAdId(oppoData.getAdId());
        addSubscribe(model.oppoUpload(oppoBean)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(response -> {

                    dismissDialog();
                    if (response.isOk()) {
                        SPUtils.getInstance().put("isFirstPay", false);
                    }
                }, errorThrowable -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));

    }

    /**
     * 华为返利（oaid 取自广告配置）
     */
    public void huaweiUpload() {

        // Reads the settings again from the repository instead of taking a parameter, sends the
        // action type "4" and the device id type "OAID", and stamps the time in milliseconds.
        AdSettingBean.HwDataBean hwData = model.getAdSettings().getHwData();
        HuaweiBean huaweiBean = new HuaweiBean();
        huaweiBean.setAppId(hwData.getAppId());
        huaweiBean.setActionTime(System.currentTimeMillis() + "");
        huaweiBean.setCallBack(hwData.getCallBack());
        huaweiBean.setDeviceIdType("OAID");
        huaweiBean.setDeviceId(hwData.getOaid());
        huaweiBean.setActionType("4");

        addSubscribe(model.huaweiUpload(huaweiBean)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(response -> {

                    dismissDialog();
                    if (response.isOk()) {
                        SPUtils.getInstance().put("isFirstPay", false);
                    }
                }, errorThrowable -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));

    }

    /**
     * vivo返利（oaid 需 MD5）
     */
    public void vivoUpload(AdSettingBean adSettingBean, String oaid) {
        //vivo 使用vivo广告则调用
        VivoBean vvBean = new VivoBean();
        // Builds a report with one data entry: the package and source ids from the vivo settings,
        // plus the conversion entry below.
        AdSettingBean.VvDataBean vvData = adSettingBean.getVvData();
        vvBean.setSrcType("APP");
        vvBean.setPkgName(vvData.getPkgName());
        vvBean.setSrcId(vvData.getSrcId());


        VivoBean.DataListBean dataListBean = new VivoBean.DataListBean();
        dataListBean.setUserIdType("OAID_MD5");
        // The user id is the MD5 of the raw OAID, matching the "OAID_MD5" id type, so callers pass
        // the OAID unhashed.
        dataListBean.setUserId(StringUtils.getMD5(oaid));
        dataListBean.setCvTime(System.currentTimeMillis() + "");
        dataListBean.setCvType("PAY");
        dataListBean.setDlrSrc("dlrSrc");
        dataListBean.setRequestId(vvData.getRequestId());
        dataListBean.setCreativeId(vvData.getCreativeId());


        // The data list always holds exactly one conversion.
        List<VivoBean.DataListBean> dataListBeans = new ArrayList<>();
        dataListBeans.add(dataListBean);
        vvBean.setDataList(dataListBeans);
        addSubscribe(model.vivoUpload(vvBean)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(response -> {

                    dismissDialog();
                    if (response.isOk()) {
                        SPUtils.getInstance().put("isFirstPay", false);
                    }
                }, errorThrowable -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));
    }

    /**
     * 腾讯返利
     */

    public void yyBaoUpload() {
        // Builds a report from the YYB account and action-set ids, with a single PURCHASE action
        // traced by the stored click id.
        AdSettingBean.YybDataBean yybData = model.getAdSettings().getYybData();
        YyBaoBean yybBean = new YyBaoBean();
        yybBean.setAccount_id(yybData.getAccountId());
        yybBean.setUser_action_set_id(yybData.getUserActionSetId());

        List<YyBaoBean.ActionBean> actionBeans = new ArrayList<>();
        YyBaoBean.ActionBean actionBean = new YyBaoBean.ActionBean();
        // This report is the only one that uses seconds, not milliseconds; for example
        // 1,700,000,000,000 ms becomes 1,700,000,000 s, which fits in int because it is below
        // 2,147,483,647.
        actionBean.setAction_time((int) (System.currentTimeMillis() / 1000));
        actionBean.setAction_type("PURCHASE");

        YyBaoBean.ActionBean.TraceBean traceBean = new YyBaoBean.ActionBean.TraceBean();
        traceBean.setClick_id(yybData.getClickId());
        actionBean.setTraceBean(traceBean);
        actionBeans.add(actionBean);
        yybBean.setActionBeanList(actionBeans);

        addSubscribe(model.yyBaoUpload(yybBean)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(response -> {

                    dismissDialog();
                    if (response.isOk()) {
                        SPUtils.getInstance().put("isFirstPay", false);
                    }
                }, errorThrowable -> {
                    dismissDialog();
                    ToastUtils.showShort("服务器异常，请稍后再试");
                }));
    }

    /**
     * Fetches the full product list and splits it into the VIP and SVIP events; both the
     * pull-to-refresh command and the view can call it.
     */
    public void requestNetWork() {
        model.getProductList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<BaseResponse<VipComboEntity>>() {
                    @Override
                    public void onNext(BaseResponse<VipComboEntity> productListResponse) {

                        dismissDialog();
                        // The row list is emptied before the OK check, so a failed response also
                        // leaves it empty.
                        observableList.clear();
                        if (productListResponse.isOk()) {
                            List<VipComboEntity.DataDTO> vip1Entities = new ArrayList<>();
                            List<VipComboEntity.DataDTO> vip2Entities = new ArrayList<>();
                            for (int i = 0; i < productListResponse.getResult().getData().size(); i++) {
                                VipComboEntity.DataDTO dataDTO = productListResponse.getResult().getData().get(i);
                                // The match is exact and case-sensitive; for example "vip" lands
                                // in neither list.
                                if (dataDTO.getVipType().equals("VIP")) {
                                    vip1Entities.add(dataDTO);

                                } else if (dataDTO.getVipType().equals("SVIP")) {
                                    vip2Entities.add(dataDTO);
                                }
                            }
                            // Both events fire even when a list is empty, so observers can clear
                            // stale plans.
                            vip1ComboEntities.setValue(vip1Entities);
                            vip2ComboEntities.setValue(vip2Entities);
                        } else {
                            ToastUtils.showShort(productListResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                        // finishRefreshing is called both here and in onComplete, so the refresh
                        // indicator stops whether the load succeeds or fails; only
                        // ResponseThrowable errors show a message, and other errors end with no
                        // toast.
                        uc.finishRefreshing.call();
                        if (t instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) t).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext when the stream completes, and dismisses the dialog a
                        // second time.
                        dismissDialog();
                        uc.finishRefreshing.call();
                    }
                });
    }


    /**
     * Creates an order for the chosen product and pay type and publishes it on payInfo; a non-OK
     * response shows the server message, and errors show a fixed toast.
     */
    public void createOrder(String productId, String payType) {
        model.createOrder(productId, payType)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<BaseResponse<OrderEntity>>() {
                    @Override
                    public void onNext(BaseResponse<OrderEntity> orderEntityBaseResponse) {
                        dismissDialog();
                        if (orderEntityBaseResponse.isOk()) {
                            payInfo.setValue(orderEntityBaseResponse.getResult());
                        } else {
                            ToastUtils.showShort(orderEntityBaseResponse.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort("系统异常，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 重置其它entity的选中状态
     *
     * @param node
     * @param isSelect
     */
    public void resetSelectionStatus(NetWorkItemViewModel node, boolean isSelect) {

        // Compares by identity: the matching row gets isSelect and posts a NetworkNodeChangeEvent
        // with its entity, and every other row is cleared. For example, with three rows and row 2
        // passed with true, rows 1 and 3 become false, row 2 becomes true, and one event is
        // posted. The event is posted even when isSelect is false.
        for (int i = 0; i < observableList.size(); i++) {
            if (observableList.get(i) == node) {
                observableList.get(i).isSelect.set(isSelect);
                RxBus.getDefault().post(new NetworkNodeChangeEvent(observableList.get(i).entity.get()));
            } else {
                observableList.get(i).isSelect.set(false);
            }
        }
    }


}
