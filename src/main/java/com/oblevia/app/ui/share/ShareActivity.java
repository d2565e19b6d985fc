/*
 * Asks ShareViewModel for the invite info as soon as initData runs, then fills its views from the
 * two events the view model sends: the invite-count text with the link, and the QR bitmap. The
 * copy button puts shareUrl on the clipboard under the label "share". Before the response arrives,
 * that value is the empty initial string.
 */
package com.oblevia.app.ui.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.app.AppViewModelFactory;
import com.oblevia.app.databinding.ActivityShareBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShareActivity extends BaseActivity<ActivityShareBinding, ShareViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ShareViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ShareViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("share", viewModel.shareUrl.get()));
            ToastUtils.showShort("复制成功");
        });
        viewModel.requestShareInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.invitesEvent.observe(this, text -> {
            binding.tvShareText.setText(text);
            // The link is set in the invite-count callback because the view model sets shareUrl
            // before it sends this event.
            binding.tvLink.setText(viewModel.shareUrl.get());
        });
        viewModel.qrBitMapEvent.observe(this, bitmap -> binding.imgQrcode.setImageBitmap(bitmap));
    }
}
