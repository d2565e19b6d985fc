/*
 * A row type with no data or commands; MultiRecycleViewModel binds it to item_multi_rv_right.
 */
package com.oblevia.app.ui.rv_multi;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MultiRecycleRightItemViewModel extends MultiItemViewModel<MultiRecycleViewModel> {

    public MultiRecycleRightItemViewModel(@NonNull MultiRecycleViewModel viewModel) {
        super(viewModel);
    }
}
