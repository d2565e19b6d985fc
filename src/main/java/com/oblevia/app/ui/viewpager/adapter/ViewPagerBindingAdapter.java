package com.oblevia.app.ui.viewpager.adapter;

import com.oblevia.app.ui.viewpager.vm.ViewPagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * The adapter variable of fragment_viewpager; the library's pager adapter as it is.
 */
public class ViewPagerBindingAdapter extends BindingViewPagerAdapter<ViewPagerItemViewModel> {
}
