/*
 * Builds the account tab: it binds each row of its layout to an action and relays their results
 * through a `MeViewModel` scoped to this fragment. `initData` reads the system config once, starts
 * the first `getData(false)` fetch and wires the click listeners. `initViewObservable` reacts to
 * two view-model events. A successful activation code triggers a refetch. A logout refetches, then
 * tells the host activity to stop its service, clear its net address and show its home page. The
 * casts to `TabBarActivity` assume that activity is the host.
 */
package com.oblevia.app.ui.tab_bar.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.app.AppViewModelFactory;
import com.oblevia.app.databinding.FragmentTabBar4Binding;
import com.oblevia.app.entity.SysConfigEntity;
import com.oblevia.app.ui.customer.OnlineServiceActivity;
import com.oblevia.app.ui.order.OrderActivity;
import com.oblevia.app.ui.share.ShareActivity;
import com.oblevia.app.ui.tab_bar.activity.TabBarActivity;
import com.oblevia.app.ui.tab_bar.viewmodel.MeViewModel;
import com.oblevia.app.ui.webview.WebviewActivity;
import com.oblevia.app.widget.CodeActiveDialog;
import com.oblevia.app.widget.CustomDialog;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineFragment extends BaseFragment<FragmentTabBar4Binding, MeViewModel> {



    /**
     * The returned id is the layout that `FragmentTabBar4Binding` is generated from, so the two
     * must stay paired.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_4;
    }

    /**
     * Repeats the same `getData(false)` call that `initData` makes on start; in this file the
     * `true` variant is used only after an activation code succeeds.
     */
    public void refresh() {
        viewModel.getData(false);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only a `true` value leads to the refetch; a `false` value is ignored.
        viewModel.activeCodeEvent.observe(this, flag -> {
            if (flag) {
                viewModel.getData(true);
            }
        });
        // The order is refetch, stop the host's service, set its net address to the empty string,
        // then switch to the home page; a `false` value does nothing.
        viewModel.logoutEvent.observe(this, flag -> {
            if (flag) {
                viewModel.getData(false);
                TabBarActivity tabBarActivity = (TabBarActivity) getActivity();
                tabBarActivity.stopService();
                tabBarActivity.setNetAddr("");
                tabBarActivity.showHomePage();

            }
        });
    }
    /**
     * Set once in `initData`; the website, privacy and user-agreement rows read their URL from it
     * at tap time, not at bind time.
     */
    SysConfigEntity sysConfig;
    @Override
    public void initData() {
        super.initData();
        // Read before the listeners are attached, so every link row below sees the same config
        // object.
        sysConfig = viewModel.getSysConfig();
        viewModel.getData(false);
        // The typed text goes straight to `activeCode`, and the dialog closes as soon as the
        // request is issued; the outcome comes back later through `activeCodeEvent`.
        binding.rlJhmjh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CodeActiveDialog dialog = new CodeActiveDialog(getContext());
                dialog.setOnClickBottomListener(new CodeActiveDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(String content) {
                        viewModel.activeCode(content);
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {

                    }
                });
                dialog.show();
            }
        });
        // Switching to the VIP page is delegated to the host activity.
        binding.rlVipCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TabBarActivity tabBarActivity = (TabBarActivity) getActivity();
                tabBarActivity.showVipPage();
            }
        });
        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ShareActivity.class);
            }
        });
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before user info has arrived, or after its request failed, does nothing.
                // The id is joined with "" to make it a String.
                if (viewModel.userInfoEntitySingleLiveEvent.getValue() == null) {
                    return;
                }
                copyToClipboard(viewModel.userInfoEntitySingleLiveEvent.getValue().getUserInfoData().getId() + "");
            }
        });
        binding.rlGfAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The URL travels to `WebviewActivity` under the "url" key; the privacy and
                // user-agreement rows below use the same key.
                bundle.putString("url", sysConfig.getSysConfigBean().getWebsite());
                startActivity(WebviewActivity.class, bundle);
            }
        });
        binding.llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(OrderActivity.class);
            }
        });
        // `rlExit` and `rlExitLayout` both ask for confirmation through `CustomDialog`. They
        // differ in the int given to the dialog (3 here, 0 there) and in the flag given to
        // `logoutAccount` (false here, true there). The response arrives through `logoutEvent` in
        // `initViewObservable`.
        binding.rlExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog customDialog = new CustomDialog(getActivity(), 3);
                customDialog.setBtnListener(new CustomDialog.btnListener() {
                    @Override
                    public void confirm() {
                        viewModel.logoutAccount(false);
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
        binding.rlPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", sysConfig.getSysConfigBean().getPrivacyPolicy());
                startActivity(WebviewActivity.class, bundle);
            }
        });
        binding.rlUserProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", sysConfig.getSysConfigBean().getUserGreement());
                startActivity(WebviewActivity.class, bundle);
            }
        });
        binding.rlOnlineService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(OnlineServiceActivity.class);

            }
        });
        // Same confirmation flow as `rlExit`, but it builds the dialog with 0 and calls
        // `logoutAccount(true)`.
        binding.rlExitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog customDialog = new CustomDialog(getActivity(), 0);
                customDialog.setBtnListener(new CustomDialog.btnListener() {
                    @Override
                    public void confirm() {
                        viewModel.logoutAccount(true);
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
        // Opening the network page is delegated to the host activity, like the VIP row.
        binding.llChangeAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TabBarActivity tabBarActivity = (TabBarActivity) getActivity();
                tabBarActivity.showNetworkPage();
            }
        });
    }

    /**
     * Puts `text` on the system clipboard as a plain-text item with the label "Copied Text", then
     * shows a short toast. The clipboard service is looked up through the fragment's activity, so
     * this must run while the fragment is attached.
     */
    private void copyToClipboard(String text) {
        // 获取系统剪贴板管理器
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        // 创建新的剪贴板数据项
        ClipData clip = ClipData.newPlainText("Copied Text", text);

        // 设置剪贴板数据项
        clipboard.setPrimaryClip(clip);

        ToastUtils.showShort("复制成功");
    }


    /**
     * The view model comes from the app-wide factory but is keyed to this fragment. It therefore
     * outlives configuration changes yet is not shared with the host activity.
     */
    @Override
    public MeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MeViewModel.class);
    }

    /**
     * Tells the base class which generated binding variable receives the view model, so layout
     * expressions can refer to it as `viewModel`.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
