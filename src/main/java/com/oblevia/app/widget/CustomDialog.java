/*
 * Builds a confirm dialog whose title and text come from an integer preset. Unlike the other
 * dialogs, it sets its layout and binds views in the constructor, so setContent and setSureBtnText
 * work right after construction. The close icon, the cancel area and the confirm area each dismiss
 * first and then call the matching listener method if one is set.
 */
package com.oblevia.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevia.app.R;

public class CustomDialog extends Dialog {

    TextView tvContent;
    TextView tvSure;
    /**
     * Optional. Every click handler checks it for null, so it can be set at any time before a
     * click.
     */
    btnListener btnListener;

    public CustomDialog(Context context, int type) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.layout_dialog_exit);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismisses before notifying, so the dialog closes even when no listener is set.
                if (btnListener != null) btnListener.close();
            }
        });
        RelativeLayout rlCancel = findViewById(R.id.rl_cancel);
        tvSure = findViewById(R.id.tv_sure);
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (btnListener != null) btnListener.cancel();
            }
        });
        RelativeLayout rlSure = findViewById(R.id.rl_sure);
        rlSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (btnListener != null) btnListener.confirm();
            }
        });

        // The presets are separate ifs on one value, so at most one applies. A type outside 0 to
        // 11 keeps the layout's own title and text.
        if (type == 0) {
            tvTitle.setText("二次确认");
            tvContent.setText("确定退出账号吗?");
        }

        if (type == 1) {
            tvTitle.setText("友情提示");
            tvContent.setText("尊敬的用户，您好！ VIP权益：100M专线，不限流量，全平台支持，不限在线设备，流畅音频图片，720高清视频，可连VIP线路。 SVIP权益：1000M专线，不限速不限流量，全平台支持，不限在线设备，极速音频图片，4K超清视频，可连VIP+SVIP线路，1V1专属客服。");
        }

        if (type == 2) {
            tvTitle.setText("网络连接失败");
            tvContent.setText("是否需要重新连接?");
        }
        if (type == 3) {
            tvTitle.setText("二次确认");
            tvContent.setText("确定注销账号吗?");
        }
        if (type == 4) {
            tvTitle.setText("友情提示");
            tvContent.setText("支付成功");
        }
        if (type == 5) {
            tvTitle.setText("友情提示");
            tvContent.setText("支付失败");
        }
        if (type == 6) {
            tvTitle.setText("友情提示");
            tvContent.setText("尊敬的用户，您好!\n\nVIP权益：100M专线，不限流量，全平台支持，不限在线设备，流畅音频图片，720高清视频，可连VIP线路。 \n\nSVIP权益：1000M专线，不限速不限流量，全平台支持，不限在线设备，极速音频图片，4K超清视频，可连VIP+SVIP线路，1V1专属客服。");

            // Types 6 to 9 hide the cancel area and the gap view, leaving confirm as the single
            // button.
            rlCancel.setVisibility(View.GONE);
            findViewById(R.id.tv_gap).setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvContent.getLayoutParams();
            tvContent.setLayoutParams(layoutParams);
        }
        if (type == 7) {
            tvTitle.setText("友情提示");
            tvContent.setText("您好，您是非会员，请先充值成为会员或点击签到领取免费会员！");
            tvSure.setText("点击去充值");
            rlCancel.setVisibility(View.GONE);
            findViewById(R.id.tv_gap).setVisibility(View.GONE);
        }
        if (type == 8) {
            tvTitle.setText("友情提示");
            tvContent.setText("您好，您是VIP会员，如需使用SVIP功能，请充值成为SVIP会员！");
            tvSure.setText("点击去充值");
            rlCancel.setVisibility(View.GONE);
            findViewById(R.id.tv_gap).setVisibility(View.GONE);
        }
        if (type == 9) {
            // Type 9 sets no body text, so the content comes from setContent or stays as in the
            // layout.
            tvTitle.setText("友情提示");
            tvSure.setText("已阅读并同意会员服务协议");
            rlCancel.setVisibility(View.GONE);
            findViewById(R.id.tv_gap).setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvContent.getLayoutParams();
            tvContent.setLayoutParams(layoutParams);
        }
        if (type == 10) {
            tvTitle.setText("友情提示");
            tvSure.setText("有应用需要更新");
            // The second setText replaces the first, so the button reads 更新.
            tvSure.setText("更新");
        }
        if (type == 11) {
            // Type 11 changes only the title; content and button text come from setContent and
            // setSureBtnText or stay as in the layout.
            tvTitle.setText("友情提示");
        }
    }

    public void setSureBtnText(String sureTx) {
        // Overrides any preset button text; it works right after construction because views are
        // bound in the constructor.
        tvSure.setText(sureTx);
    }

    public void setContent(String msg) {
        tvContent.setText(msg);
    }

    public void setBtnListener(CustomDialog.btnListener listener) {
        btnListener = listener;
    }

    public interface btnListener {
        //关闭
        void close();

        //取消
        void cancel();

        //确定
        void confirm();
    }
}
