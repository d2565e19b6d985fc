/*
 * A header row of the multi-type list; MultiRecycleViewModel gives it item_multi_head by its
 * class. Its itemClick command has an empty body, so a tap does nothing.
 */
package com.oblevia.app.ui.rv_multi;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MultiRecycleHeadViewModel extends MultiItemViewModel<MultiRecycleViewModel> {

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public MultiRecycleHeadViewModel(@NonNull MultiRecycleViewModel viewModel) {
        super(viewModel);
    }
}
