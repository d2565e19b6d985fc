// Stands in for the MVVMHabit library (me.goldze.mvvmhabit): view model of one list item.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * View model of a list item; it keeps the page's view model it belongs to.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
