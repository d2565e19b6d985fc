/*
 * Listener for the agreement dialog that the pay button opens. Confirm places an order for the
 * fragment's current plan and pay channel, while cancel and close do nothing.
 */
package com.oblevia.app.ui.tab_bar.fragment;

import com.oblevia.app.ui.tab_bar.viewmodel.ComboViewModel;
import com.oblevia.app.widget.CustomDialog;

class PayConfirmListener implements CustomDialog.btnListener {
    final VipComboFragment fragment;
    final ComboViewModel viewModel;

    PayConfirmListener(VipComboFragment fragment, ComboViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void confirm() {
        // Both selections are read when the button is tapped; btnPay opens this dialog only after
        // both are non-null.
        viewModel.createOrder(fragment.selectData.getId() + "", fragment.selectPay.getValue());
    }

    @Override
    public void cancel() {

    }

    @Override
    public void close() {

    }
}
