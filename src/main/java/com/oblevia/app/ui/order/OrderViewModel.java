/*
 * Loads the order list through AppRepository, turns each order into an OrderItemViewModel row, and
 * deletes orders either one at a time or all at once. getOrderList rebuilds observableList from
 * scratch and reports whether it is empty through isEmptyLiveData. After a single delete,
 * deleteOrder removes that row locally. After a delete-all, it calls getOrderList again. Both
 * requests change the list and the LiveData only inside onNext, and only when the response is ok.
 * Apart from the toast, an error changes nothing.
 */
package com.oblevia.app.ui.order;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.data.AppRepository;
import com.oblevia.app.entity.OrderListEntity;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Holds the order rows and runs the list and delete requests. Rows are bound through item_order
 * with BR.viewModel.
 */
public class OrderViewModel extends BaseViewModel<AppRepository> {

    private int currentPageIndex = 1;
    private String pageSize = "10";

    /**
     * As a SingleLiveEvent it delivers each new value once, so the activity's empty view changes
     * only when a list or delete result sets it.
     */
    public SingleLiveEvent<Boolean> isEmptyLiveData = new SingleLiveEvent<>();

    /**
     * Rows keep the order the server returned. Each row finds its position here through
     * getItemPosition.
     */
    public ObservableList<OrderItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<OrderItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_order);

    public SingleLiveEvent<Bitmap> qrBitMapEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<OrderListEntity> orderListLiveData = new SingleLiveEvent<>();

    public OrderViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Returns -1 for a row that is not in the list.
     */
    public int getItemPosition(OrderItemViewModel itemViewModel) {
        return observableList.indexOf(itemViewModel);
    }

    public void deleteOrder(int index) {
        // A negative index with rows present means delete all. For example, -1 with three rows
        // sends one request with orderId 0. With no rows, nothing is sent and no toast appears.
        if (index < 0 && observableList.isEmpty()) {
            return;
        }
        // 0 means delete all orders
        long orderId = 0;
        // The row is kept, not its index, because the list may change while the request runs.
        OrderItemViewModel item = index >= 0 ? observableList.get(index) : null;
        // For example, index 2 takes the id of the third row, while index -1 leaves orderId at 0.
        if (index >= 0) {
            orderId = item.entity.get().getId();
        }
        model.deleteOrder(orderId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        dismissDialog();
                        // A response that is not ok leaves the rows and the empty state as they
                        // were and only shows a toast.
                        if (response.isOk()) {
                            // A single delete removes the row locally without reloading and
                            // recalculates the empty state. A delete-all reloads from the server.
                            if (index >= 0) {
                                // If a reload replaced the rows while the request ran, the old row
                                // is no longer in the list and remove does nothing. The empty
                                // state is then taken from the rebuilt list.
                                observableList.remove(item);
                                isEmptyLiveData.setValue(observableList.isEmpty());
                            } else {
                                getOrderList();
                            }
                        } else {
                            ToastUtils.showShort("订单删除失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the exception's own message. The list and the empty state are left
                        // unchanged.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Replaces every row with the orders from the server. It runs on each screen creation and
     * after a successful delete-all.
     */
    public void getOrderList() {
        model.orderList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new DisposableObserver<BaseResponse<OrderListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<OrderListEntity> orderListEntityBaseResponse) {
                        dismissDialog();
                        // Clearing comes before the ok check, so a rejected response also empties
                        // the list. isEmptyLiveData keeps its previous value in that case.
                        observableList.clear();
                        if(orderListEntityBaseResponse.isOk()){
                            // A null data list returns here with the rows already cleared and no
                            // new empty-state value.
                            if(orderListEntityBaseResponse.getResult().getDatas()==null) return;
                            for (OrderListEntity.OrderBean orderBean : orderListEntityBaseResponse.getResult().getDatas()) {
                                OrderItemViewModel itemViewModel = new OrderItemViewModel(OrderViewModel.this, orderBean);
                                observableList.add(itemViewModel);
                            }
                            // For example, zero orders sets true and shows the empty view, while
                            // three orders set false and hide it.
                            if (observableList.size() == 0) {
                                isEmptyLiveData.setValue(true);
                            } else {
                                isEmptyLiveData.setValue(false);
                            }
                        }else{
                            ToastUtils.showShort(orderListEntityBaseResponse.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Every error shows the same fixed message rather than the exception text.
                        ToastUtils.showShort("系统异常，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
