/*
 * Shows a sign-in dialog whose grid lists the sign-in rules and the days signed. The config entity
 * and context given to the constructor are kept until onCreate. There the layout is set and
 * initView builds the grid adapter from them. The confirm image and the close icon both only
 * dismiss. The title, message, button and single-mode setters store values for chaining and for
 * refreshView.
 */
package com.oblevia.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblevia.app.R;
import com.oblevia.app.entity.SignConfigEntity;
import com.oblevia.app.ui.viewpager.adapter.MyGridAdapter;

public class SignInDialog extends Dialog {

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

    private ImageView btnAgree;

    private View columnLineView;

    private ImageView imgClose;

    private SignConfigEntity signConfigEntity;

    private GridView mGridView;

    private Context mContext;


    /**
     * signConfigEntity must be non-null, because initView reads its rule and sign days when the
     * dialog is created.
     */
    public SignInDialog(Context context, SignConfigEntity signConfigEntity) {
        super(context, R.style.CustomDialog);
        this.signConfigEntity = signConfigEntity;
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_sign_in);
        setCanceledOnTouchOutside(false);
        // initView must run before initEvent, which attaches listeners to the views it binds.
        initView();
        initEvent();


    }

    /**
     * 初始化控件的事件与监听
     */
    private void initEvent() {
        //点击确定按钮后关闭对话框
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm only closes the dialog; onPositiveClick is not called here.
                dismiss();

            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dismisses without calling onNegtiveClick.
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
        imgClose = findViewById(R.id.img_close);
        btnAgree = findViewById(R.id.btn_agree);

        mGridView = findViewById(R.id.mGridView);
        // The grid is filled once, here, from the entity captured at construction and the context
        // kept alongside it.
        MyGridAdapter adapter = new MyGridAdapter(mContext, signConfigEntity.getSingRule(), signConfigEntity.getSignDays());
        mGridView.setAdapter(adapter);


    }

    /**
     * 设置按钮点击事件监听器
     */
    public SignInDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        // Stores the listener and returns this, so it can be chained with the other setters.
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public SignInDialog setMessage(String message) {
        // Setters only store the value and return this, so they can be chained before show.
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SignInDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public SignInDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public SignInDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public SignInDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public SignInDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    /**
     * 设置dialog中的按钮被点击后向外界提供监听
     */
    public interface OnClickBottomListener {
        /**
         * Declares the confirm callback that a caller can supply; it takes no arguments.
         */
        public void onPositiveClick();

        public void onNegtiveClick();
    }
}
