/*
 * Shows a payment screen for a URL and a price passed as intent extras. The view model turns the
 * URL into a QR bitmap, which appears in the image view when qrBitMapEvent delivers it. The URL is
 * also printed as text, followed by a clickable label that copies the URL to the clipboard.
 * initData reads the extras, starts the QR build and builds the spanned text. initViewObservable
 * listens for the finished bitmap.
 */
package com.oblevia.app.ui.pay;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.app.AppViewModelFactory;
import com.oblevia.app.databinding.ActivityPayBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PayActivity extends BaseActivity<ActivityPayBinding, PayViewModel> {

    @Override
    public PayViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(PayViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.qrBitMapEvent.observe(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                // Posting defers the image update to the view's message queue. A null bitmap
                // leaves the previous image in place.
                binding.imgQrcode.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null)
                            binding.imgQrcode.setImageBitmap(bitmap);
                    }
                });

            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Either extra may be missing. A missing price then shows as "¥null" through string
        // concatenation, and a missing url shows as "null" in the link text.
        String url = intent.getStringExtra("url");
        String price = intent.getStringExtra("price");
        viewModel.createQrCode(url);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvPrice.setText("¥" + price);
        // The trailing space separates the URL from the copy label appended below.
        String text = "二维码链接：" + url + " ";
        binding.tvLink.setText(text);
        // The span starts at text.length(), so only the appended label is clickable. For example,
        // text of 20 characters plus a 4-character label gives a span from 20 to 24.
        SpannableString spannableString = new SpannableString(text + "点击复制");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                copyToClipboard(url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The label gets its own text color, no underline and a white background, so it
                // stands out from the URL.
                ds.setColor(Color.parseColor("#FF6450"));
                ds.setUnderlineText(false);
                ds.bgColor = Color.WHITE;
            }
        }, text.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvLink.setText(spannableString);
        // 设置TextView的点击事件监听器为LinkMovementMethod
        binding.tvLink.setMovementMethod(LinkMovementMethod.getInstance());
        // 点击时不显示高亮背景
        binding.tvLink.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Puts the URL on the system clipboard as plain text labelled "Copied Text", replacing the
     * current clip, then confirms with a toast.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShort("复制成功");
    }
}
