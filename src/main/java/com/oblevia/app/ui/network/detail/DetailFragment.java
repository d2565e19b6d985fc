/*
 * Shows the details of one demo item. initParam reads the Parcelable stored under the "entity"
 * argument key, and initData passes that field to the view model. When the fragment has no
 * arguments the field stays null, and null is what the view model receives.
 */
package com.oblevia.app.ui.network.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.databinding.FragmentDetailBinding;
import com.oblevia.app.entity.DemoEntity;

import me.goldze.mvvmhabit.base.BaseFragment;

public class DetailFragment extends BaseFragment<FragmentDetailBinding, DetailViewModel> {

    private DemoEntity.ItemsEntity entity;

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            entity = bundle.getParcelable("entity");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_detail;
    }

    @Override
    public int initVariableId() {
        // Binds the layout's viewModel variable to this fragment's view model, so the layout reads
        // the entity it was given.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.setDemoEntity(entity);
    }
}
