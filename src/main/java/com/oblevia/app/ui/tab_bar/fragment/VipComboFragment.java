/*
 * Shows two lists of VIP plans and a grid of pay channels, lets the user pick one plan and one
 * channel, then places an order through ComboViewModel and sends the user to a payment page. Plan
 * and pay data come from the hosting TabBarActivity when it already holds all three lists, and
 * otherwise from network requests. LiveData observers rebuild the plan rows and the grid each time
 * they change. The current choice is kept in selectStr, selectData and selectPay, which the pay
 * button and PayConfirmListener read. After an order opens a payment page, orderId is kept so
 * onResume can poll the pay status, and the buttons of a single status dialog clear it again.
 */
package com.oblevia.app.ui.tab_bar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.app.AppViewModelFactory;
import com.oblevia.app.databinding.FragmentTabBar3Binding;
import com.oblevia.app.entity.OrderEntity;
import com.oblevia.app.entity.PayLIstEntity;
import com.oblevia.app.entity.VipComboEntity;
import com.oblevia.app.listener.PaySelectListener;
import com.oblevia.app.ui.pay.PayActivity;
import com.oblevia.app.ui.tab_bar.activity.TabBarActivity;
import com.oblevia.app.ui.tab_bar.viewmodel.ComboViewModel;
import com.oblevia.app.ui.viewpager.adapter.MyPayGridAdapter;
import com.oblevia.app.widget.CustomDialog;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class VipComboFragment extends BaseFragment<FragmentTabBar3Binding, ComboViewModel> {
    String mtitle = "";
    // Selected item as "<list>_<child index>", list "1" is llVip1 and "2" is llVip2
    String selectStr = "";
    /**
     * Pay channel chosen in the grid. Each new pay list sets it to its first entry, and a grid tap
     * replaces it. It is null until a non-empty pay list arrives, and btnPay does nothing while it
     * is null.
     */
    PayLIstEntity.PayListBean.AndroidBean selectPay;
    /**
     * Plan behind the highlighted row. A row tap sets it, and so does the default pick of the
     * second llVip2 entry. btnPay refuses to order while it is null.
     */
    VipComboEntity.DataDTO selectData;

    /**
     * Id of the last created order. A non-empty value means a payment is pending, so onResume asks
     * for its status. Only the status dialog's buttons clear it.
     */
    String orderId = "";

    /**
     * Status dialog now on screen. While it is non-null, later payStatus values are ignored, so
     * only one dialog appears at a time.
     */
    CustomDialog customDialogPayStatus;

    int payType = 0;


    /**
     * Creates the fragment and sets mtitle directly on the new instance.
     */
    public static VipComboFragment getInstance(String title) {
        VipComboFragment sf = new VipComboFragment();
        sf.mtitle = title;
        return sf;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_3;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ComboViewModel initViewModel() {
        // Scopes the ViewModel to this fragment through the app factory, so it survives
        // configuration changes but is a different instance from anything TabBarActivity holds.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ComboViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each pay list rebuilds the grid adapter with its first entry checked and selected. An
        // empty list leaves the grid and selectPay unchanged.
        viewModel.payDataLiveData.observe(this, new Observer<PayLIstEntity>() {
            @Override
            public void onChanged(PayLIstEntity payLIstEntity) {
                List<PayLIstEntity.PayListBean.AndroidBean> androidBeanList = payLIstEntity.getPayListBean().getAndroidBeanList();
                if (!androidBeanList.isEmpty()) {
                    // Sets the flag on the bean itself so the adapter draws this entry as checked.
                    androidBeanList.get(0).setCheck(true);
                    selectPay = androidBeanList.get(0);
                    // The adapter's own click callback is empty; selection is handled by the
                    // grid's item click listener set below.
                    MyPayGridAdapter myGridAdapte = new MyPayGridAdapter(getActivity(), androidBeanList, new PaySelectListener() {
                        @Override
                        public void click(int index) {
                        }
                    });
                    binding.mPayList.setAdapter(myGridAdapte);
                    binding.mPayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            // Radio behaviour: only the tapped entry stays checked. For example,
                            // with three entries, tapping position 2 unchecks 0 and 1, checks 2
                            // and makes it selectPay.
                            for (int i = 0; i < androidBeanList.size(); i++) {
                                PayLIstEntity.PayListBean.AndroidBean payItem = androidBeanList.get(i);
                                if (i == position) {
                                    payItem.setCheck(true);
                                    selectPay = payItem;
                                } else {
                                    payItem.setCheck(false);
                                }
                            }
                            // Redraws every cell so the old check mark disappears.
                            myGridAdapte.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        // Shows the agreement text in a dialog whose three buttons all just dismiss it. Nothing
        // here changes readTheAgreement.
        viewModel.clickVipXieyi.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                CustomDialog customDialog = new CustomDialog(getActivity(), 9);
                customDialog.setContent(viewModel.getSysInfo().getUserVipXieyi());
                customDialog.setBtnListener(new CustomDialog.btnListener() {
                    @Override
                    public void confirm() {
                        customDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        customDialog.dismiss();
                    }

                    @Override
                    public void close() {
                        customDialog.dismiss();
                    }
                });
                customDialog.show();
            }
        });

        // Opens the created order: payUrl first, then urlscheme, both in the browser, else the
        // qrcode goes to PayActivity with its url and the order price. If all three are null
        // nothing opens, but orderId is still stored.
        viewModel.payInfo.observe(this, new Observer<OrderEntity>() {
            @Override
            public void onChanged(OrderEntity orderEntity) {
                // Stored before leaving the screen so onResume polls this order when the user
                // comes back.
                orderId = orderEntity.getOrderInfo().getOrderId();
                if (orderEntity.getPayUrl() != null) {
                    Utils.openUrlInBrowser(getActivity(),orderEntity.getPayUrl());
                } else if (orderEntity.getUrlscheme() != null) {
                    Utils.openUrlInBrowser(getActivity(),orderEntity.getUrlscheme());
                } else if (orderEntity.getQrcode() != null) {
                    String url = orderEntity.getQrcode();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("price", orderEntity.getOrderInfo().getOrderPrice());
                    startActivity(PayActivity.class, bundle);
                }


            }
        });

        // Status 1 gets dialog kind 4; any other value, including one that is not a success, gets
        // kind 5.
        viewModel.payStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (customDialogPayStatus == null) {
                    if (integer == 1) {
                        customDialogPayStatus = new CustomDialog(getActivity(), 4);
                    } else {
                        customDialogPayStatus = new CustomDialog(getActivity(), 5);
                    }
                } else {
                    // A status arriving while a dialog is already up is dropped.
                    return;
                }
                // Every button clears orderId, which stops onResume from polling again, and nulls
                // the field so the next status can show a dialog. Only confirm dismisses the
                // dialog itself.
                customDialogPayStatus.setBtnListener(new CustomDialog.btnListener() {
                    @Override
                    public void confirm() {
                        customDialogPayStatus.dismiss();
                        orderId = "";
                        customDialogPayStatus = null;
                    }

                    @Override
                    public void cancel() {
                        orderId = "";
                        customDialogPayStatus = null;
                    }

                    @Override
                    public void close() {
                        orderId = "";
                        customDialogPayStatus = null;
                    }
                });
                // The listener must be set before show so that any button press reaches it.
                customDialogPayStatus.show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!orderId.isEmpty()) {
            // Runs on each return to this screen while an order is pending, passing the plan that
            // is selected at this moment.
            viewModel.getPayStatus(orderId, selectData);
        }

    }

    /**
     * Loads only when the plan list has never been set, so calls after the first load make no
     * requests.
     */
    public void handeData() {
        if (viewModel.vip1ComboEntities.getValue() == null) {
            getData();
        }

    }

    /**
     * Starts both requests; their results reach the screen only through the LiveData observers.
     */
    public void getData() {
        viewModel.requestNetWork();
        viewModel.getPayList();

    }

    @Override
    public void initData() {
        super.initData();

        // The cast requires the host activity to be a TabBarActivity.
        TabBarActivity tabBarActivity = (TabBarActivity) getActivity();

        List<VipComboEntity.DataDTO> vip1 = tabBarActivity.getVip1ComboEntities();
        List<VipComboEntity.DataDTO> vip2 = tabBarActivity.getVip2ComboEntities();
        PayLIstEntity payData = tabBarActivity.getPayDataLiveData();

        // The activity's data is reused only when all three values are present; if any one is
        // missing, everything is fetched again.
        if (vip1 != null && vip2 != null && payData != null) {

            // These values are set before the observers are attached. LiveData hands the latest
            // value to an observer once it becomes active, so the rows are still built.
            viewModel.vip1ComboEntities.setValue(vip1);
            viewModel.vip2ComboEntities.setValue(vip2);
            viewModel.payDataLiveData.setValue(payData);

        } else {
            getData();
        }


        viewModel.vip1ComboEntities.observe(this, new Observer<List<VipComboEntity.DataDTO>>() {
            @Override
            public void onChanged(List<VipComboEntity.DataDTO> vipComboEntities) {

                // Child 0 of llVip1 is a fixed header, so plan rows start at index 1.
                int vipChildCount = binding.llVip1.getChildCount();

                // Keep the header at index 0, drop the previously added items
                if (vipChildCount > 1) {
                    binding.llVip1.removeViews(1, vipChildCount - 1);
                }

                for (int i = 0; i < vipComboEntities.size(); i++) {
                    VipComboEntity.DataDTO dataDTO = vipComboEntities.get(i);
                    // Inflated with no parent; addView below attaches it.
                    View itemView = View.inflate(getContext(), R.layout.item_com_v1, null);

                    TextView tvTitle = itemView.findViewById(R.id.tv_title);
                    tvTitle.setText(dataDTO.getTitle());

                    TextView tvS = itemView.findViewById(R.id.tv_usd);
                    tvS.setText("¥ " + dataDTO.getPrice());

                    TextView tvP = itemView.findViewById(R.id.tv_active);
                    tvP.setText(dataDTO.getExplain());

                    TextView tvAc = itemView.findViewById(R.id.tv_active_content);
                    RelativeLayout rlAc = itemView.findViewById(R.id.rl_active);
                    // Any addedValue other than "0-0" shows the bonus badge and its gap view.
                    if (!dataDTO.getAddedValue().equals("0-0")) {
                        rlAc.setVisibility(View.VISIBLE);
                        tvAc.setText("随机赠送" + dataDTO.getAddedValue() + "天");
                        View viewGap = itemView.findViewById(R.id.tv_gap);
                        viewGap.setVisibility(View.VISIBLE);
                    }


                    binding.llVip1.addView(itemView);
                    // The row's index in llVip1 counts the header. For example, the third plan (i
                    // = 2) sits at child 3 and is saved as "1_3".
                    final int childIndex = i + 1;
                    RelativeLayout rlBack = itemView.findViewById(R.id.rl_item);
                    rlBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Before highlighting this row, restores the default look of the
                            // previously selected row, which may be in either list.
                            if (!selectStr.isEmpty()) {
                                String[] strs = selectStr.split("_");
                                String tabType = strs[0];
                                String tabIndex = strs[1];
                                LinearLayout linearLayout;
                                if (tabType.equals("1")) {
                                    int index = Integer.parseInt(tabIndex);
                                    // getChildAt returns null for an index past the end, for
                                    // instance after the list was rebuilt shorter, and the null
                                    // check below skips that case. The cast requires each row's
                                    // root to be a LinearLayout.
                                    linearLayout = (LinearLayout) binding.llVip1.getChildAt(index);
                                } else {
                                    int index = Integer.parseInt(tabIndex);
                                    linearLayout = (LinearLayout) binding.llVip2.getChildAt(index);
                                }

                                if (linearLayout != null) {
                                    int llCount = linearLayout.getChildCount();
                                    // The old row is restyled only if its root has more than one
                                    // child.
                                    if (llCount > 1) {
                                        RelativeLayout layout = linearLayout.findViewById(R.id.rl_item);
                                        layout.setBackgroundResource(R.drawable.vip_shape);
                                        TextView tvTitle2 = layout.findViewById(R.id.tv_title);
                                        TextView tvS2 = layout.findViewById(R.id.tv_usd);
                                        TextView tvP2 = layout.findViewById(R.id.tv_active);
                                        tvTitle2.setTextColor(getResources().getColor(me.goldze.mvvmhabit.R.color.black));
                                        tvS2.setTextColor(getResources().getColor(R.color.color_ffFD9555));
                                        tvP2.setTextColor(getResources().getColor(R.color.color_ffFD9555));
                                    }
                                }

                            }

                            // Highlights this row with the selected background and white text.
                            rlBack.setBackgroundResource(R.drawable.comvip_select_bg);
                            TextView tvTitle2 = rlBack.findViewById(R.id.tv_title);
                            TextView tvS2 = rlBack.findViewById(R.id.tv_usd);
                            TextView tvP2 = rlBack.findViewById(R.id.tv_active);
                            tvTitle2.setTextColor(getResources().getColor(me.goldze.mvvmhabit.R.color.white));
                            tvS2.setTextColor(getResources().getColor(me.goldze.mvvmhabit.R.color.white));
                            tvP2.setTextColor(getResources().getColor(me.goldze.mvvmhabit.R.color.white));

                            // Records list 1 and this row's child index so the next tap can find
                            // and reset it.
                            selectStr = "1_" + childIndex;
                            selectData = dataDTO;


                        }
                    });


                }
            }
        });

        // Builds llVip2 the same way as llVip1, adding a different icon and a default selection.
        viewModel.vip2ComboEntities.observe(this, new Observer<List<VipComboEntity.DataDTO>>() {
            @Override
            public void onChanged(List<VipComboEntity.DataDTO> vipComboEntities) {

                int vipChildCount = binding.llVip2.getChildCount();

                // Keep the header at index 0, drop the previously added items
                if (vipChildCount > 1) {
                    // Keeps the header at index 0, as with llVip1.
                    binding.llVip2.removeViews(1, vipChildCount - 1);
                }

                for (int i = 0; i < vipComboEntities.size(); i++) {
                    VipComboEntity.DataDTO dataDTO = vipComboEntities.get(i);
                    View itemView = View.inflate(getContext(), R.layout.item_com_v1, null);

                    TextView tvTitle = itemView.findViewById(R.id.tv_title);
                    tvTitle.setText(dataDTO.getTitle());

                    TextView tvS = itemView.findViewById(R.id.tv_usd);
                    tvS.setText("¥ " + dataDTO.getPrice());

                    TextView tvP = itemView.findViewById(R.id.tv_active);
                    tvP.setText(dataDTO.getExplain());

                    ImageView ivVip = itemView.findViewById(R.id.iv_vip);
                    // Rows in this list show a different icon from llVip1 rows.
                    ivVip.setImageResource(R.mipmap.ic_svip_x);


                    TextView tvAc = itemView.findViewById(R.id.tv_active_content);
                    RelativeLayout rlAc = itemView.findViewById(R.id.rl_active);
                    if (!dataDTO.getAddedValue().equals("0-0")) {
                        rlAc.setVisibility(View.VISIBLE);
                        tvAc.setText("随机赠送" + dataDTO.getAddedValue() + "天");
                        View viewGap = itemView.findViewById(R.id.tv_gap);
                        viewGap.setVisibility(View.VISIBLE);
                    }


                    binding.llVip2.addView(itemView);
                    // Child index counts the header, so the second plan (i = 1) is saved as "2_2".
                    final int childIndex = i + 1;
                    RelativeLayout rlBack = itemView.findViewById(R.id.rl_item);
                    rlBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (!selectStr.isEmpty()) {
                                String[] strs = selectStr.split("_");
                                String tabType = strs[0];
                                String tabIndex = strs[1];
                                LinearLayout linearLayout;
                                if (tabType.equals("1")) {
                                    int index = Integer.parseInt(tabIndex);
                                    linearLayout = (LinearLayout) binding.llVip1.getChildAt(index);
                                } else {
                                    int index = Integer.parseInt(tabIndex);
                                    linearLayout = (LinearLayout) binding.llVip2.getChildAt(index);
                                }

                                if (linearLayout != null) {
                                    int llCount = linearLayout.getChildCount();
                                    if (llCount > 1) {
                                        RelativeLayout layout = linearLayout.findViewById(R.id.rl_item);
                                        layout.setBackgroundResource(R.drawable.vip_shape);
                                        TextView tvTitle2 = layout.findViewById(R.id.tv_title);
                                        TextView tvS2 = layout.findViewById(R.id.tv_usd);
                                        TextView tvP2 = layout.findViewById(R.id.tv_active);
                                        tvTitle2.setTextColor(getResources().getColor(me.goldze.mvvmhabit.R.color.black));
                                        tvS2.setTextColor(getResources().getColor(R.color.color_ffFD9555));
                                        tvP2.setTextColor(getResources().getColor(R.color.color_ffFD9555));
                                    }
                                }

                            }

                            rlBack.setBackgroundResource(R.drawable.comvip_select_bg);
                            TextView tvTitle2 = rlBack.findViewById(R.id.tv_title);
                            TextView tvS2 = rlBack.findViewById(R.id.tv_usd);
                            TextView tvP2 = rlBack.findViewById(R.id.tv_active);
                            tvTitle2.setTextColor(getResources().getColor(me.goldze.mvvmhabit.R.color.white));
                            tvS2.setTextColor(getResources().getColor(me.goldze.mvvmhabit.R.color.white));
                            tvP2.setTextColor(getResources().getColor(me.goldze.mvvmhabit.R.color.white));

                            // Records list 2 so a later tap resets this row in llVip2 and not in
                            // llVip1.
                            selectStr = "2_" + childIndex;
                            selectData = dataDTO;


                        }
                    });
                    // The second item is selected by default
                    if (i == 1) {
                        rlBack.setBackgroundResource(R.drawable.comvip_select_bg);
                        TextView tvTitle2 = rlBack.findViewById(R.id.tv_title);
                        TextView tvS2 = rlBack.findViewById(R.id.tv_usd);
                        TextView tvP2 = rlBack.findViewById(R.id.tv_active);
                        tvTitle2.setTextColor(getResources().getColor(me.goldze.mvvmhabit.R.color.white));
                        tvS2.setTextColor(getResources().getColor(me.goldze.mvvmhabit.R.color.white));
                        tvP2.setTextColor(getResources().getColor(me.goldze.mvvmhabit.R.color.white));

                        // Does what a tap would do, so the pay button works without any tap. This
                        // runs on every rebuild of llVip2 that has at least two plans.
                        selectStr = "2_" + childIndex;
                        selectData = dataDTO;
                    }


                    NestedScrollView nestedScrollView = binding.homeBox;
                    // Posted once per plan row, and each post scrolls to the bottom after 500 ms.
                    // The target is the content height minus the viewport height, for example 2400
                    // − 1600 = 800; a negative result means the content fits on screen.
                    nestedScrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int offset = nestedScrollView.getChildAt(0).getHeight() - nestedScrollView.getHeight();
                            nestedScrollView.smoothScrollTo(0, offset);
                        }
                    }, 500);


                }
            }
        });


        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An order needs a selected plan, a pay channel and an agreement flag that is true.
                // A tap before the pay list has given a channel does nothing. A null flag counts as
                // not agreed.
                if (selectData == null) {
                    ToastUtils.showShort("请选择VIP充值套餐");
                    return;
                } else if (selectPay == null) {
                    return;
                } else if (viewModel.uc.readTheAgreement.getValue() != null && viewModel.uc.readTheAgreement.getValue()) {
                    // The agreement flag is already true, so the order is placed at once.
                    viewModel.createOrder(selectData.getId() + "", selectPay.getValue());
                } else {
                    // Not yet agreed: the agreement dialog's button agrees and places the order.
                    CustomDialog customDialog = new CustomDialog(getActivity(), 9);
                    customDialog.setContent(viewModel.getSysInfo().getUserVipXieyi());
                    // PayConfirmListener reads selectData and selectPay when its button is
                    // pressed, not now.
                    customDialog.setBtnListener(new PayConfirmListener(VipComboFragment.this, viewModel));
                    customDialog.show();
                }
            }
        });

        // Opens the help dialog (kind 6). Only its confirm button dismisses it.
        binding.ivQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog customDialog = new CustomDialog(getActivity(), 6);
                customDialog.setBtnListener(new CustomDialog.btnListener() {
                    @Override
                    public void confirm() {
                        customDialog.dismiss();
                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void close() {

                    }
                });
                customDialog.show();
            }
        });


        // Toggles the two fixed channel rows: shows ivAlipay, hides ivWechat, swaps the two
        // backgrounds and records payType 0.
        binding.rlAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivAlipay.setVisibility(View.VISIBLE);
                binding.ivWechat.setVisibility(View.GONE);
                binding.rlWechat.setBackgroundResource(R.drawable.vip_uncheck_shape);
                binding.rlAlipay.setBackgroundResource(R.drawable.vip_check_shape);
                payType = 0;
            }
        });

        // Mirror of the handler above: shows ivWechat, hides ivAlipay, swaps the backgrounds and
        // records payType 1.
        binding.rlWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivAlipay.setVisibility(View.GONE);
                binding.ivWechat.setVisibility(View.VISIBLE);
                binding.rlWechat.setBackgroundResource(R.drawable.vip_check_shape);
                binding.rlAlipay.setBackgroundResource(R.drawable.vip_uncheck_shape);
                payType = 1;

            }
        });


    }
}
