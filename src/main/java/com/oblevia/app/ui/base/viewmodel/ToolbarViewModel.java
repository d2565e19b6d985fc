/*
 * Holds what a shared toolbar binds to: two ObservableField strings, two ObservableInt
 * visibilities and three BindingCommands fired on taps. Only the back command acts. The right-text
 * and right-icon commands have empty bodies, so a tap on them does nothing unless a subclass
 * assigns a new command to the public field.
 */
package com.oblevia.app.ui.base.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * What layout_toolbar shows: a title, a back button that closes the screen, and a right text and
 * icon that stay hidden until a subclass makes them visible.
 */
public class ToolbarViewModel extends BaseViewModel {
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    /**
     * View.GONE rather than INVISIBLE, so the hidden right views take no room in the toolbar.
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
    }
}
