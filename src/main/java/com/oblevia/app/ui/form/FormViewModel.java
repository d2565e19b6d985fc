/*
 * Backs a sample form with a FormEntity for the bound input fields and a list of key/value pairs
 * for the sex spinner. That list starts empty, so the spinner has nothing to offer until something
 * fills it. Every form command has an empty body, so selecting, checking or clicking changes no
 * state here.
 */
package com.oblevia.app.ui.form;

import android.app.Application;

import androidx.annotation.NonNull;

import com.oblevia.app.entity.FormEntity;
import com.oblevia.app.ui.base.viewmodel.ToolbarViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;

/**
 * The template's sample form. It is its own toolbar view model, so the included toolbar binds to
 * this same object.
 */
public class FormViewModel extends ToolbarViewModel {
    public FormEntity entity = new FormEntity();
    public List<IKeyAndValue> sexItemDatas = new ArrayList<>();
    /**
     * Points at this same object, so the toolbar's texts, visibilities and back command are the
     * same fields whether set through this name or directly.
     */
    public ToolbarViewModel toolbarViewModel = this;

    public BindingCommand<IKeyAndValue> onSexSelectorCommand = new BindingCommand<>(new BindingConsumer<IKeyAndValue>() {
        @Override
        public void call(IKeyAndValue iKeyAndValue) {
        }
    });
    public BindingCommand<Boolean> onMarryCheckedChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean isChecked) {
        }
    });
    public BindingCommand onBirClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public FormViewModel(@NonNull Application application) {
        super(application);
    }
}
