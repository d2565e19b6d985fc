/*
 * Keeps one order row in step with its OrderItemViewModel. setViewModel and the entity callback
 * only set dirty bits and request a rebind. executeBindings later takes the bits and rewrites the
 * badge and the number text. The entity observable is registered in slot 0 on each pass that reads
 * it, so a new value comes back through onFieldChange. The badge drawable is a plain field and is
 * applied again only when the model is replaced or everything is invalidated.
 */
package com.oblevia.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblevia.app.BR;
import com.oblevia.app.entity.OrderListEntity;
import com.oblevia.app.ui.order.OrderItemViewModel;

/**
 * Binds one order row to an OrderItemViewModel: the type badge (drawableImg) and the order number
 * from entity. Bit 0x1 marks an entity change, 0x2 a replaced view model and 0x4 a full refresh.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    private long mDirtyFlags = -1L;
    public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root, 1 the badge image and 2 the number text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0, for viewModel.entity.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with a full pass. Until that pass runs,
        // hasPendingBindings is true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 hits both the 0x7 and 0x6 masks, so both views are set.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            // Other ids return false. A value of another type throws ClassCastException.
            setViewModel((OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also hits both masks. A new model therefore rewrites both views and moves the
            // slot 0 registration to its entity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<OrderListEntity.OrderBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<OrderListEntity.OrderBean> ViewModelEntity, int fieldId) {
        // fieldId 0 is the whole-value change from ObservableField.set. Other ids cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a change during this pass sets fresh bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemViewModel viewModel = mViewModel;
        ObservableField<OrderListEntity.OrderBean> viewModelEntity = null;
        OrderListEntity.OrderBean viewModelEntityGet = null;
        long viewModelEntityId = 0;
        String orderNumberText = null;
        Drawable viewModelDrawableImg = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a new entity value gives flags 0x1. Since 0x1 & 0x6 is 0, the drawable is
            // not read and the badge view is left alone below.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Listens to entity in slot 0, replacing any earlier listener. With null, the slot
                // is emptied.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // Without a model, an entity or a value, the id stays 0, so the text shows the
                // fixed label followed by 0.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().id
                    viewModelEntityId = viewModelEntityGet.getId();
                }


                // read ("订单编号：") + (viewModel.entity.get().id)
                orderNumberText = ("订单编号：") + (viewModelEntityId);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelDrawableImg);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is rewritten for any of the three bits, because it depends on entity as
            // well as on the model.
            TextViewBindingAdapter.setText(this.mboundView2, orderNumberText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
