/*
 * Shows a fixed VIP layout in the shared dialog style, built fully in the constructor. The close
 * icon and the confirm area both just dismiss it and report nothing back to the caller.
 */
package com.oblevia.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.oblevia.app.R;

public class VipDialog extends Dialog {

    public VipDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.layout_dialog_vip);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.rl_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
