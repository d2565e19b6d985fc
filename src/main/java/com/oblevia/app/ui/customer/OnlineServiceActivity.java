/*
 * Runs the online customer service screen, whose back icon closes it and whose contact row opens
 * WebviewActivity at the service address that OnlineViewModel reads from configuration. The view
 * model comes from the app factory in initViewModel, and initData then asks it to prepare the
 * telephone label.
 */
package com.oblevia.app.ui.customer;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.app.AppViewModelFactory;
import com.oblevia.app.databinding.ActivityOnlineServiceBinding;
import com.oblevia.app.ui.webview.WebviewActivity;

import me.goldze.mvvmhabit.base.BaseActivity;

public class OnlineServiceActivity extends BaseActivity<ActivityOnlineServiceBinding, OnlineViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_online_service;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               finish();
           }
       });
       binding.llContactUs.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
              // With an empty address the tap does nothing, so no web view is opened.
              if(viewModel.url().isEmpty())
              {
                  return;
              }
               Bundle bundle = new Bundle();
               // The address is passed to WebviewActivity in the extras bundle under the key
               // "url".
               bundle.putString("url", viewModel.url());
               startActivity(WebviewActivity.class,bundle);
           }
       });
    }

    @Override
    public OnlineViewModel initViewModel() {
        // AppViewModelFactory supplies the AppRepository constructor argument, and
        // ViewModelProviders keeps the same instance across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(OnlineViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // This runs after initViewModel, so viewModel is already set.
        viewModel.getKefuContent();
    }
}
