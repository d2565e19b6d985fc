/*
 * Wires four taps and one event to ProtocolViewModel. initData starts a sys config request at
 * once, passing whether the terms were already agreed, so an agreed user moves on without tapping
 * anything. The two links read the stored config to pick the URL that WebviewActivity opens. The
 * view model's enterEvent is the only way on to TabBarActivity.
 */
package com.oblevia.app.ui.protocal;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.app.AppViewModelFactory;
import com.oblevia.app.databinding.ActivityProtocalBinding;
import com.oblevia.app.entity.SysConfigEntity;
import com.oblevia.app.ui.protocal.viewmodel.ProtocolViewModel;
import com.oblevia.app.ui.tab_bar.activity.TabBarActivity;
import com.oblevia.app.ui.webview.WebviewActivity;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Asks for the privacy terms on the first start; once agreed, later starts go straight on to the
 * tab bar after refreshing the sys config.
 */
public class ProtocalActivity extends BaseActivity<ActivityProtocalBinding, ProtocolViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_protocal;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ProtocolViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The app factory is needed because ProtocolViewModel's constructor also takes an
        // AppRepository.
        return ViewModelProviders.of(this, factory).get(ProtocolViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.requestSysConfig(viewModel.isAgreed());
        binding.tvPrivacy.setOnClickListener(v -> openTerms(true));
        binding.tvAgreement.setOnClickListener(v -> openTerms(false));
        binding.btnAgree.setOnClickListener(v -> viewModel.agree());
        //不同意则退出应用
        binding.btnDisagree.setOnClickListener(v -> finish());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.enterEvent.observe(this, v -> {
            startActivity(TabBarActivity.class);
            // Finishing takes the terms screen off the back stack, so Back from the tab bar does
            // not return here.
            finish();
        });
    }

    private void openTerms(boolean privacy) {
        SysConfigEntity sysConfig = viewModel.getSysConfig();
        // Before any config is stored, or when it has no bean, a tap on either link does nothing.
        if (sysConfig == null || sysConfig.getSysConfigBean() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", privacy ? sysConfig.getSysConfigBean().getPrivacyPolicy() : sysConfig.getSysConfigBean().getUserGreement());
        startActivity(WebviewActivity.class, bundle);
    }
}
