/*
 * The list starts empty and nothing here fills it. The layout callback runs for each position as
 * rows are bound, and checks the classes in order: head, left, then anything else.
 */
package com.oblevia.app.ui.rv_multi;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.oblevia.app.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * The template's multi-type list sample. Each item's class picks its layout: head, left or right.
 */
public class MultiRecycleViewModel extends BaseViewModel {
    /**
     * The raw MultiItemViewModel element type lets rows of all three classes share one list.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (item instanceof MultiRecycleHeadViewModel) {
                itemBinding.set(3, R.layout.item_multi_head);
            } else if (item instanceof MultiRecycleLeftItemViewModel) {
                itemBinding.set(3, R.layout.item_multi_rv_left);
            } else {
                // A plain else rather than an instanceof test, so a
                // MultiRecycleRightItemViewModel, or any other MultiItemViewModel, gets the
                // right-side layout.
                itemBinding.set(3, R.layout.item_multi_rv_right);
            }
        }
    });

    public MultiRecycleViewModel(@NonNull Application application) {
        super(application);
    }
}
