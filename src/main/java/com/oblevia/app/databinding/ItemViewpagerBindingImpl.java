/*
 * Binds one page layout to a ViewPagerItemViewModel by reading its text and onItemClick fields.
 * There is no observable to watch, so the only triggers are setViewModel and invalidateAll. Each
 * sets one dirty bit and requests a rebind, and executeBindings then rewrites both views for
 * either bit. A change inside the model after it is set is not picked up until the model is set
 * again or the binding is invalidated.
 */
package com.oblevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblevia.app.BR;
import com.oblevia.app.ui.viewpager.vm.ViewPagerItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one page to a ViewPagerItemViewModel: the page text and a click on the whole page. Bit
 * 0x1 marks a replaced view model and 0x2 a full refresh.
 */
public class ItemViewpagerBindingImpl extends ItemViewpagerBinding {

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
    private final TextView mboundView1;

    private long mDirtyFlags = -1L;
    public ItemViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 is the root LinearLayout and 1 the page text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // text and onItemClick are plain fields, so nothing is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value so the first pass applies the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((ViewPagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ViewPagerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Either bit hits the 0x3 mask, so a new model rewrites both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a change during this pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewPagerItemViewModel viewModel = mViewModel;
        String viewModelText = null;
        BindingCommand viewModelOnItemClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null, so the text is set to null and the page
                // gets no click command.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The root LinearLayout runs onItemClick, so a tap anywhere on the page triggers it,
            // not only a tap on the text.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
