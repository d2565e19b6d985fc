/*
 * Shows a splash screen whose progress bar fills in steps of ten on a self-rescheduling handler
 * callback, then opens ProtocalActivity and finishes. initData posts the first tick, each tick
 * reposts itself 200 ms later, and onDestroy removes any pending tick so a destroyed screen never
 * navigates.
 */
package com.oblevia.app.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.ViewModelProviders;

import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.app.AppViewModelFactory;
import com.oblevia.app.databinding.ActivitySplashBinding;
import com.oblevia.app.ui.protocal.ProtocalActivity;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    /**
     * Bound to the looper of the thread that constructs the activity, the main thread, so ticks
     * can update the progress bar directly.
     */
    private Handler handler=new Handler();
    private  int currentProgress=0;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SplashViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SplashViewModel.class);

    }
    @Override
    public void initData() {
        super.initData();
        handler.post(runnable);
    }

    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            currentProgress+=10;
            binding.pgLoading.setProgress(currentProgress);
            // Starting from 0, the tick that reaches 100 still reschedules, so the eleventh tick,
            // at 110, navigates, about two seconds after the first immediate tick.
            if (currentProgress<=100){
                handler.postDelayed(this,200);
            }else {
                startActivity(new Intent(SplashActivity.this,ProtocalActivity.class));
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }
}
