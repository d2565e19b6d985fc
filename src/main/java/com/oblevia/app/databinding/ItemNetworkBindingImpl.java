/*
 * Keeps one node row in step with its NetWorkItemViewModel. setViewModel and the two observable
 * callbacks only set dirty bits and ask for a rebind. The actual work happens later in
 * executeBindings, which takes the bits and updates only the views whose mask they hit. The entity
 * and isSelect observables are registered again in slots 0 and 1 on every pass that reads them, so
 * changes to their values come back through onFieldChange. Plain fields of the model, such as
 * nodeName and the click commands, are applied again only when the model is replaced or everything
 * is invalidated.
 */
package com.oblevia.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.oblevia.app.BR;
import com.oblevia.app.entity.NodesListsEntity;
import com.oblevia.app.ui.network.NetWorkItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Binds one node row to a NetWorkItemViewModel: name, icon, VIP badge, speed (entity.netSpeed),
 * the selected look and the row click. The mDirtyFlags bits are 0x1 when entity changed, 0x2 when
 * isSelect changed, 0x4 when the view model is replaced and 0x8 for a full refresh.
 */
public class ItemNetworkBindingImpl extends ItemNetworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;

    private long mDirtyFlags = -1L;
    public ItemNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the tagged views, as the casts below read them: 0 is
        // the root, 1 imgNode, 2 tvTitle, 3 the VIP image, 4 the speed text and 5 ivCheck.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields: slot 0 for entity and slot 1 for isSelect.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears each mapped view's tag after mapping. setRootTag below then puts this binding on
        // the root.
        this.imgNode.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets up the first full pass. Until that pass runs, hasPendingBindings is true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 hits the 0xc, 0xd and 0xe masks in executeBindings, so every view is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false. A value that is not a NetWorkItemViewModel throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((NetWorkItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NetWorkItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also hits all three masks. A new model therefore rewrites every view and moves
            // both registrations to its own observables.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on the @Bindable viewModel property declared in the parent class about
        // the new model.
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it, so several changes made
        // together are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. A true result makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<NodesListsEntity.OutboundsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelect((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<NodesListsEntity.OutboundsBean> ViewModelEntity, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Other ids are
        // ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(ObservableField<Boolean> ViewModelIsSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetWorkItemViewModel viewModel = mViewModel;
        String viewModelNodeName = null;
        String viewModelNodeIcon = null;
        Drawable viewModelVip = null;
        BindingCommand viewModelItemClick = null;
        BindingCommand viewModelItemSelectClick = null;
        ObservableField<NodesListsEntity.OutboundsBean> viewModelEntity = null;
        NodesListsEntity.OutboundsBean viewModelEntityGet = null;
        String viewModelEntityNetSpeed = null;
        ObservableField<Boolean> viewModelIsSelect = null;
        Boolean viewModelIsSelectGet = null;
        boolean viewModelIsSelectUnboxed = false;
        Drawable viewModelSelectBg = null;
        Drawable viewModelNoSelectBg = null;
        Drawable viewModelSelectImg = null;
        Drawable viewModelNoSelectImg = null;
        Drawable itemBackground = null;
        Drawable checkBackground = null;

        // 0xc: the plain fields change only with a new view model or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null model these locals stay null, so the row is bound with no title, no
                // icon, no VIP image and no click commands.
                if (viewModel != null) {
                    // read viewModel.nodeName
                    viewModelNodeName = viewModel.nodeName;
                    // read viewModel.nodeIcon
                    viewModelNodeIcon = viewModel.nodeIcon;
                    // read viewModel.vip
                    viewModelVip = viewModel.vip;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.itemSelectClick
                    viewModelItemSelectClick = viewModel.itemSelectClick;
                }
        }
        // 0xd adds the entity bit.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registers a listener on entity in slot 0, replacing any earlier one. With null,
                // the slot is emptied.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // Example: entity set to a new value gives flags 0x1. That hits 0xd but not 0xc or
                // 0xe, so only the speed text is rewritten.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().netSpeed
                    viewModelEntityNetSpeed = viewModelEntityGet.getNetSpeed();
                }
        }
        // 0xe adds the isSelect bit. A null value counts as not selected.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelect
                    viewModelIsSelect = viewModel.isSelect;
                }
                // Does the same for isSelect in slot 1, so setting it reaches
                // onChangeViewModelIsSelect.
                updateRegistration(1, viewModelIsSelect);


                if (viewModelIsSelect != null) {
                    // read viewModel.isSelect.get()
                    viewModelIsSelectGet = viewModelIsSelect.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelect.get())
                viewModelIsSelectUnboxed = ViewDataBinding.safeUnbox(viewModelIsSelectGet);
                // The four drawables are read again on every pass through this block. Example:
                // isSelect set to true gives flags 0x2, which hits only 0xe, so the root gets
                // selectBg and ivCheck gets selectImg. False gives noSelectBg and noSelectImg.
                if (viewModel != null) {
                    // read viewModel.selectBg
                    viewModelSelectBg = viewModel.selectBg;
                    // read viewModel.noSelectBg
                    viewModelNoSelectBg = viewModel.noSelectBg;
                    // read viewModel.selectImg
                    viewModelSelectImg = viewModel.selectImg;
                    // read viewModel.noSelectImg
                    viewModelNoSelectImg = viewModel.noSelectImg;
                }

                // read viewModel.isSelect ? viewModel.selectBg : viewModel.noSelectBg
                itemBackground = viewModelIsSelectUnboxed ? viewModelSelectBg : viewModelNoSelectBg;
                // read viewModel.isSelect ? viewModel.selectImg : viewModel.noSelectImg
                checkBackground = viewModelIsSelectUnboxed ? viewModelSelectImg : viewModelNoSelectImg;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.setImageUri(this.imgNode, viewModelNodeIcon, 0);
            // ivCheck runs itemSelectClick while the root runs itemClick, so the check and the
            // rest of the row carry separate commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCheck, viewModelItemSelectClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            // The VIP drawable is set as given, and null clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelVip);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelNodeName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityNetSpeed);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // These two ternary results are the only values that depend on isSelect, so an
            // isSelect change touches nothing else in the row.
            ViewBindingAdapter.setBackground(this.ivCheck, checkBackground);
            ViewBindingAdapter.setBackground(this.mboundView0, itemBackground);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.isSelect
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
