/*
 * Shows a dialog where the user types an activation code and passes a valid code to a listener.
 * The layout is set and views are bound in onCreate, which runs before the dialog first appears.
 * The confirm button rejects empty text and any length other than 36 before calling
 * onPositiveClick. Setters store texts and flags and return the dialog for chaining, and the close
 * icon only dismisses.
 */
package com.oblevia.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblevia.app.R;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 激活码输入Dialog
 */
public class CodeActiveDialog extends Dialog {

    private String title;//标题文字
    private String message;//消息内容文字
    private String positive;//确定按钮文字
    private String negtive;//取消按钮文字
    private int imageResId = -1;//顶部图标资源id
    private TextView titleTv;//标题控件
    private TextView messageTv;//消息内容控件
    private Button positiveBn;//确定按钮
    private Button negtiveBn;//取消按钮


    /**
     * 是否单个按钮显示标志
     */
    private boolean isSingle = false;
    public OnClickBottomListener onClickBottomListener;//按钮点击事件监听器

    private EditText codeEt;

    private View columnLineView;
    private ImageView imgClose;

    /**
     * Uses the shared CustomDialog style; no views are bound until onCreate runs.
     */
    public CodeActiveDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_activation_code_activation);
        setCanceledOnTouchOutside(false);
        // initView must run before initEvent, which attaches a listener to the imgClose it binds.
        initView();
        initEvent();


    }

    /**
     * 初始化控件的事件与监听
     */
    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        findViewById(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length is checked on the raw text, so spaces count toward the 36. For example, a
                // 35-character code plus one trailing space passes.
                String s = codeEt.getText().toString();
                if (s.isEmpty()) {
                    ToastUtils.showShort("请输入激活码");
                    return;
                }
                if (s.length() != 36) {
                    ToastUtils.showShort("请输入36位的激活码");
                    return;
                }
                // The dialog stays open after a valid code, and closing it is left to the
                // listener. With no listener set, a valid code has no effect.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick(s);
                }
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling onNegtiveClick, so the listener is not told about the
                // cancel.
                dismiss();
            }
        });

    }

    /**
     * 更新ui控件的内容
     */
    private void refreshView() {
        //如果用户自定了title和message
        if (!TextUtils.isEmpty(title)) {
            // An empty title hides the title view, while an empty message leaves the message
            // view's text as it was.
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }

        //如果设置按钮的文字
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            // Empty button text falls back to a fixed default instead of keeping the layout's
            // text.
            positiveBn.setText("确定");
        }

        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText("取消");
        }

        //如果只显示单个按钮
        if (isSingle) {
            // Single-button mode hides both the cancel button and its divider line.
            columnLineView.setVisibility(View.GONE);
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
            columnLineView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Binds only the input and the close icon; the confirm button is looked up directly in
        // initEvent.
        codeEt = (EditText) findViewById(R.id.code);
        imgClose = (ImageView) findViewById(R.id.img_close);
    }

    /**
     * 设置按钮点击事件监听器
     */
    public CodeActiveDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public CodeActiveDialog setMessage(String message) {
        // Setters only store the value and return this, so they can be chained before show.
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public CodeActiveDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public CodeActiveDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public CodeActiveDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public CodeActiveDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public CodeActiveDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    /**
     * 设置dialog中的按钮被点击后向外界提供监听
     */
    public interface OnClickBottomListener {
        /**
         * Receives the code after it has passed the empty and 36-character checks.
         */
        public void onPositiveClick(String code);

        public void onNegtiveClick();
    }
}
