// Stands in for the MVVMHabit library (me.goldze.mvvmhabit): item view model of a list with several item kinds.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * Item view model used as the element type of lists that mix several item layouts.
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }
}
