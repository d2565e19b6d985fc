package com.oblevia.app.ui.network.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.oblevia.app.entity.DemoEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Holds the sample item DetailFragment received. Created by the framework's default factory, so
 * it takes only the Application.
 */
public class DetailViewModel extends BaseViewModel {
    public ObservableField<DemoEntity.ItemsEntity> entity = new ObservableField<>();

    public DetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void setDemoEntity(DemoEntity.ItemsEntity entity) {
        this.entity.set(entity);
    }
}
