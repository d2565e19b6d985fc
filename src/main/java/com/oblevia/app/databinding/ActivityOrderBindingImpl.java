package com.oblevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblevia.app.BR;
import com.oblevia.app.R;

/**
 * Binds listBox to the view model's order list and item binding through a BindingListViewAdapter,
 * so the adapter order is the order of viewModel.observableList. mEmptyView is the view binding of
 * the included layout_empty_view.
 */
public class ActivityOrderBindingImpl extends ActivityOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 the bound list. Slots 2 to 5 are found by id; slot 5 is
        // the root of the included empty view, which takes the include's id.
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.btn_clear, 4);
        sViewsWithIds.put(R.id.mEmptyView, 5);
    }
    // views
    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.observableList at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.baoyz.swipemenulistview.SwipeMenuListView) bindings[1]
            , (bindings[5] != null) ? com.oblevia.app.databinding.LayoutEmptyViewBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.listBox.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.oblevia.app.ui.order.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.oblevia.app.ui.order.OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.oblevia.app.ui.order.OrderItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.oblevia.app.ui.order.OrderItemViewModel> ViewModelObservableList, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.oblevia.app.ui.order.OrderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.oblevia.app.ui.order.OrderItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.oblevia.app.ui.order.OrderItemViewModel> viewModelItemBinding = null;

        // 0x7 = list (0x1) | viewModel (0x2) | first bind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                    // Reuses the BindingListViewAdapter already on the list (also behind a
                    // WrapperListAdapter), so it is created once.
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.listBox, viewModelItemBinding, (java.lang.Integer) null, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter<com.oblevia.app.ui.order.OrderItemViewModel>) null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds<? super com.oblevia.app.ui.order.OrderItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled<? super com.oblevia.app.ui.order.OrderItemViewModel>) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
