/*
 * Writes the telephone number held by an OnlineViewModel into the one bound text view,
 * mboundView1, and keeps it current by watching telephoneLiveData. Bits in mDirtyFlags record the
 * cause: 0x1 for a new live-data value, 0x2 for a new view model, 0x4 for a full invalidate.
 * executeBindings takes and clears them under the lock and rewrites the text if any is set. The
 * other views are only located and handed to the base class.
 */
package com.oblevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblevia.app.BR;
import com.oblevia.app.R;

public class ActivityOnlineServiceBindingImpl extends ActivityOnlineServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expression take slots 2 to 9, after the root and mboundView1,
        // giving the 10-slot array passed to mapBindings.
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.tv_jszc, 4);
        sViewsWithIds.put(R.id.tv_dddd, 5);
        sViewsWithIds.put(R.id.rl_shuoming, 6);
        sViewsWithIds.put(R.id.ll_center, 7);
        sViewsWithIds.put(R.id.ll_contact_us, 8);
        sViewsWithIds.put(R.id.iv_robot, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;


    // Dirty Flags
    private long mDirtyFlags = -1L;

    public ActivityOnlineServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOnlineServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, slot 0, for telephoneLiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the -1 start value. Because 0x4 lies inside the 0x7 mask,
                // the text is rewritten.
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
            setViewModel((com.oblevia.app.ui.customer.OnlineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.oblevia.app.ui.customer.OnlineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A null view model is accepted and leads to a null text on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTelephoneLiveData((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTelephoneLiveData(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelTelephoneLiveData, int fieldId) {
        // Only a whole-value change (fieldId 0) sets bit 0x1 and asks for a rebind.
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
        java.lang.String viewModelTelephoneLiveDataGetValue = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelTelephoneLiveData = null;
        com.oblevia.app.ui.customer.OnlineViewModel viewModel = mViewModel;

        // All three bits share the mask 0x7, so any cause re-reads the live data. Slot 0 is then
        // re-registered on the current view model's instance, which drops the watch on a replaced
        // one.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.telephoneLiveData
                viewModelTelephoneLiveData = viewModel.telephoneLiveData;
            }
            updateLiveDataRegistration(0, viewModelTelephoneLiveData);


            if (viewModelTelephoneLiveData != null) {
                // read viewModel.telephoneLiveData.getValue()
                viewModelTelephoneLiveDataGetValue = viewModelTelephoneLiveData.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model, or live data holding no value, passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTelephoneLiveDataGetValue);
        }
    }
}
