/*
 * Item view model for one page entry, holding its text. A click bound through onItemClick pushes
 * that text into the parent ViewPagerViewModel's itemClickEvent.
 */
package com.oblevia.app.ui.viewpager.vm;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewPagerItemViewModel extends ItemViewModel<ViewPagerViewModel> {

    public String text;

    public ViewPagerItemViewModel(ViewPagerViewModel viewModel, String text) {
        super(viewModel);
        this.text = text;
    }

    //条目被点击的事件绑定
    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // viewModel is the parent passed to the constructor, so every item reports its text
            // through that same event.
            viewModel.itemClickEvent.setValue(text);
        }
    });
}
