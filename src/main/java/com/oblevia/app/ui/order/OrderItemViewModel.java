/*
 * Wraps one order as a row of the order list. It keeps the order in an observable field for data
 * binding and picks the badge drawable from the order's user type when the row is built. The row
 * does not store its own position. It asks the parent OrderViewModel each time, so the answer
 * stays current after other rows are removed.
 */
package com.oblevia.app.ui.order;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.oblevia.app.R;
import com.oblevia.app.entity.OrderListEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OrderItemViewModel extends ItemViewModel<OrderViewModel> {

    public ObservableField<OrderListEntity.OrderBean> entity = new ObservableField<>();
    public ObservableField<Boolean> isSelect = new ObservableField<>();
    public Drawable noSelectBg;
    public Drawable selectBg;
    public Drawable selectImg;
    public Drawable noSelectImg;
    public Drawable drawableImg;
    public Drawable vip;
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand itemSelectClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand itemLongClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });


    public OrderItemViewModel(@NonNull OrderViewModel viewModel, OrderListEntity.OrderBean entity) {
        super(viewModel);
        this.entity.set(entity);

        // A user type of "1" selects node_vip, and any other value selects ic_ssvip. equals is
        // called on the type, so it must not be null. The drawables are loaded from the
        // application context, not an activity.
        if (entity.getOrderUserType().equals("1")) {
            drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.node_vip);

        }else{
            drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_ssvip);

        }

    }

    /**
     * Looks the row up in the parent list with indexOf. It returns -1 once the row has been
     * removed, for example after a single delete or a reload.
     */
    public int getPosition() {
        return viewModel.getItemPosition(this);
    }
}
