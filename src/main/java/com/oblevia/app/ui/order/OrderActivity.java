/*
 * Shows the user's orders in a list with swipe-to-delete rows, a clear-all button and an empty
 * view that leads back to the main tab screen. initData registers with EventBus and wires the
 * swipe menu and the buttons. Each delete goes to OrderViewModel.deleteOrder with the row
 * position, or -1 for all orders. initViewObservable starts the list request and switches the
 * empty view from isEmptyLiveData. A matching string posted on EventBus closes the screen.
 * onDestroy ends that subscription.
 */
package com.oblevia.app.ui.order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.app.AppViewModelFactory;
import com.oblevia.app.databinding.ActivityOrderBinding;
import com.oblevia.app.newprotocol.ktx.DimensKt;
import com.oblevia.app.ui.tab_bar.activity.TabBarActivity;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderActivity extends BaseActivity<ActivityOrderBinding, OrderViewModel> {
    private final static int REQUEST_CODE_QRCODE_PERMISSIONS = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order;
    }

    @Override
    public OrderViewModel initViewModel() {
        //需要使用Application类型的参数,所以需要使用ViewModelFactory来创建
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(OrderViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The list request starts on every creation. The empty view follows only isEmptyLiveData,
        // which a successful response or a single delete sets.
        viewModel.getOrderList();
        viewModel.isEmptyLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.mEmptyView.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.mEmptyView.getRoot().setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Delivered on the main thread because finish must run there. Events arrive only between
     * registration in initData and unregistration in onDestroy, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String msg) {
        if (msg.equals("token失效")) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initData. Unregistering before super stops further
        // events from reaching an activity that is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // From here until onDestroy, getEventBus receives String events.
        EventBus.getDefault().register(this);

        // Builds the same menu for every swiped row: a single delete item, so its index is 0.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                deleteItem.setBackground(getResources().getDrawable(me.goldze.mvvmhabit.R.drawable.btn_login_bg));
                // Converts 70 dp to pixels so the button keeps the same physical width on every
                // screen density.
                deleteItem.setWidth(DimensKt.dp2px(70));
                deleteItem.setTitle("删 除");
                deleteItem.setTitleSize(15);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };

        binding.listBox.setMenuCreator(creator);

        binding.listBox.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {

                // Index 0 is the only item the creator adds. The position goes straight to
                // deleteOrder, which reads it as an index into observableList.
                if (index == 0) {
                    viewModel.deleteOrder(position);
                }
                // Returning false lets the library close the swiped menu after the click.
                return false;
            }
        });

        // Sends -1, the all-orders signal. deleteOrder sends no request when the list is already
        // empty.
        binding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除全部订单
                viewModel.deleteOrder(-1);
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //列表为空时，点击跳转到主页
        binding.mEmptyView.getRoot().findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TabBarActivity receives "from" set to "order". Finishing afterwards takes this
                // empty order screen off the back stack.
                Bundle bundle = new Bundle();
                bundle.putString("from", "order");
                startActivity(TabBarActivity.class, bundle);
                finish();
            }
        });

    }
}
