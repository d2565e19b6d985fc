/*
 * Gives the pager an observable list, one item layout and a titles callback. The list starts empty
 * and nothing here adds pages. The page-selected command has an empty body, so selecting a page
 * changes no state here.
 */
package com.oblevia.app.ui.viewpager.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.oblevia.app.BR;
import com.oblevia.app.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The template's view pager sample: one page per item, titled with the item's text. A tapped
 * page's text arrives in itemClickEvent.
 */
public class ViewPagerViewModel extends BaseViewModel {
    public SingleLiveEvent<String> itemClickEvent = new SingleLiveEvent<>();
    public ObservableList<ViewPagerItemViewModel> items = new ObservableArrayList<>();
    /**
     * Every page uses item_viewpager, with its item set as the layout's viewModel variable.
     */
    public ItemBinding<ViewPagerItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_viewpager);
    public final BindingViewPagerAdapter.PageTitles<ViewPagerItemViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<ViewPagerItemViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, ViewPagerItemViewModel item) {
            // Read on each call, so a changed text shows the next time the adapter asks for
            // titles.
            return item.text;
        }
    };
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer index) {
        }
    });

    public ViewPagerViewModel(@NonNull Application application) {
        super(application);
    }
}
