/*
 * Login screen that binds LoginViewModel to the activity_login layout and turns the view model's
 * one-shot events into UI work. It shows the agreement bottom sheet, swaps the quick-login icon
 * and label, and starts the resend countdown on the code button. The view model owns all input
 * state and network calls. The activity only observes its events and feeds results back, such as
 * the user's choice in the agreement sheet.
 */
package com.oblevia.app.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.app.AppViewModelFactory;
import com.oblevia.app.databinding.ActivityLoginBinding;
import com.oblevia.app.ui.webview.WebviewActivity;
import com.oblevia.app.utils.CountDownTimerUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initVariableId() {
        // Layout variable through which the binding receives the view model, so the XML
        // expressions and commands resolve against LoginViewModel.
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The factory is needed because LoginViewModel's constructor takes the Application and the
        // AppRepository; the provider keeps one instance for this activity across configuration
        // changes.
        return  ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //监听ViewModel里密码的显示开关状态
        viewModel.uc.pSwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.uc.pSwitchEvent.getValue().booleanValue();
            }
        });
        viewModel.showBottomDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){//弹出协议
                    // A new sheet is built on each true event and a false event does nothing; both
                    // links read their URL from the cached system config at click time, not when
                    // the sheet opens.
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(LoginActivity.this, R.style.BottomSheetDialog);
                    bottomSheetDialog.setContentView(R.layout.dialog_privacy_policy_layout);
                    bottomSheetDialog.findViewById(R.id.ll_privicy).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url",viewModel.getSysConfig().getPrivacyPolicy());
                            // WebviewActivity receives the address under the "url" key.
                            startActivity(WebviewActivity.class,bundle);
                        }
                    });
                    bottomSheetDialog.findViewById(R.id.ll_user_protocol).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url",viewModel.getSysConfig().getUserGreement());
                            startActivity(WebviewActivity.class,bundle);
                        }
                    });
                    bottomSheetDialog.findViewById(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Agreeing writes true into readTheAgreement, which login() and
                            // codeLogin() check before sending any request; declining writes
                            // false, so those methods keep refusing with a toast.
                            bottomSheetDialog.dismiss();
                            viewModel.uc.readTheAgreement.setValue(true);//同意协议
                        }
                    });
                    bottomSheetDialog.findViewById(R.id.tv_no_agree).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomSheetDialog.dismiss();
                            viewModel.uc.readTheAgreement.setValue(false);//不同意协议
                        }
                    });
                    bottomSheetDialog.show();
                }
            }
        });
        //登录方式切换
        viewModel.yjLoginTypeEvent.observe(this,b -> {
            if(b){//短信登录
                // True means quick login is now selected, so the button offers switching back to
                // SMS login; false restores the quick-login icon and label.
                binding.imgYjdl.setBackgroundResource(R.mipmap.login_dxdl);
                binding.tvYjdl.setText("短信登录");
            }else {
                binding.imgYjdl.setBackgroundResource(R.mipmap.login_yjdl);
                binding.tvYjdl.setText("一键登录");
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The countdown runs only after the server accepts the send, through the SMSCodeCallBack;
        // it lasts 60 * 1000 = 60000 ms and ticks every 1000 ms, so 60 ticks on tv_ver. An empty
        // phone number stops in sendCode before any request is made.
        binding.tvVer.setOnClickListener(view -> viewModel.sendCode(() -> new CountDownTimerUtils(binding.tvVer,60*1000,1000).start()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
