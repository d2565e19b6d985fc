/*
 * Connects fragment_tab_bar_3 to a ComboViewModel. A checkbox mirrors
 * viewModel.uc.readTheAgreement, and a text view runs viewModel.vipProtocalClickCommand.
 * setViewModel, a LiveData change and invalidateAll each record a bit in mDirtyFlags, and
 * executeBindings later takes and clears those bits under the lock and redoes only the steps they
 * cover. When the user toggles the checkbox, the attached listener calls back into this binding,
 * which forwards the state to the model's onReadProtocolChange.
 */
package com.oblevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.generated.callback.OnCheckedChangeListener;

/**
 * Implementing Listener lets the checkbox listener, built with source id 1, call
 * _internalCallbackOnCheckedChanged on this object.
 */
public class FragmentTabBar3BindingImpl extends FragmentTabBar3Binding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 2 hold the root and
        // the two bound views, so these entries run from 3 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_question, 4);
        sViewsWithIds.put(R.id.ll_vip1, 5);
        sViewsWithIds.put(R.id.ll_vip2, 6);
        sViewsWithIds.put(R.id.mPayList, 7);
        sViewsWithIds.put(R.id.ll_pay_layout, 8);
        sViewsWithIds.put(R.id.rl_alipay, 9);
        sViewsWithIds.put(R.id.iv_zfb, 10);
        sViewsWithIds.put(R.id.iv_alipay, 11);
        sViewsWithIds.put(R.id.rl_wechat, 12);
        sViewsWithIds.put(R.id.iv_wx, 13);
        sViewsWithIds.put(R.id.iv_wechat, 14);
        sViewsWithIds.put(R.id.imgQrcode, 15);
        sViewsWithIds.put(R.id.ll_pay, 16);
        sViewsWithIds.put(R.id.btn_pay, 17);
    }
    // views
    @NonNull
    private final android.widget.CheckBox mboundView1;
    /**
     * The checkbox receives the agreement flag and the change listener. This text view receives
     * the click command.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

    public FragmentTabBar3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: three tagged views at 0 to 2 plus fifteen id entries at 3 to 17.
        // mapBindings fills the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTabBar3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single LiveData registered at slot 0. Each cast must follow the slot
        // numbers in sViewsWithIds, or it fails or binds the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.oblevia.app.widget.NoScrollGridView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that let mapBindings find the root, so the tag is free again. The two
        // bound views below get the same treatment.
        this.homeBox.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so later lookups on that view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnCheckedChangeListener(this, 1);
        // Replaces the all-ones starting flags with bit 0x4 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes every test in executeBindings (0x4 &
                // 0x7, 0x4 & 0x6 and 0x4 & 0x4 are all nonzero), so one bit redoes everything,
                // including the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending. The read is locked because the setters
            // update the flags under the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the same variable id that is passed to notifyPropertyChanged. Any other
        // id returns false so the caller knows it was not accepted.
        if (BR.viewModel == variableId) {
            // The cast means a value of another type throws ClassCastException instead of being
            // ignored.
            setViewModel((com.oblevia.app.ui.tab_bar.viewmodel.ComboViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.oblevia.app.ui.tab_bar.viewmodel.ComboViewModel ViewModel) {
        // Assigned before the flag so the pass it triggers reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads uc and the click command. It does not re-attach the checkbox
            // listener, which only bit 0x4 does.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several changes made before it
        // runs are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the readTheAgreement LiveData. Any other slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUcReadTheAgreement((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUcReadTheAgreement(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelUcReadTheAgreement, int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true tells the base class to request a rebind.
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
            // Copies and clears the flags in one locked step, so a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblevia.app.ui.tab_bar.viewmodel.ComboViewModel viewModel = mViewModel;
        boolean viewModelUcReadTheAgreementGetValue = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVipProtocalClickCommand = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelUcReadTheAgreement = null;
        com.oblevia.app.ui.tab_bar.viewmodel.ComboViewModel.UIChangeObservable viewModelUc = null;

        // Example: after a LiveData change the flags are 0x1. This block re-reads uc, skips the
        // click command because 0x1 & 0x6 is 0, and later only the checked state is pushed.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves uc null, which further down leaves the checkbox unchecked.
                if (viewModel != null) {
                    // read viewModel.uc
                    viewModelUc = viewModel.uc;
                }


                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.vipProtocalClickCommand
                            viewModelVipProtocalClickCommand = viewModel.vipProtocalClickCommand;
                        }
                }
        }


        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.uc.readTheAgreement
                viewModelUcReadTheAgreement = ((viewModelUc) != null) ? viewModelUc.readTheAgreement : null;
                // Re-registers slot 0 on each pass, so a replaced LiveData is followed and null
                // drops the observer. LiveData is only observed once the binding has a lifecycle
                // owner.
                updateLiveDataRegistration(0, viewModelUcReadTheAgreement);

                java.lang.Boolean viewModelUcReadTheAgreementValue = null;
                if (viewModelUcReadTheAgreement != null) {
                    // read viewModel.uc.readTheAgreement.getValue()
                    viewModelUcReadTheAgreementValue = viewModelUcReadTheAgreement.getValue();
                }
                // an unset value counts as unchecked
                viewModelUcReadTheAgreementGetValue = viewModelUcReadTheAgreementValue != null && viewModelUcReadTheAgreementValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setChecked skips the call when the state already matches. When it differs, the
            // attached listener fires and forwards the value to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelUcReadTheAgreementGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Gated on 0x4 alone, so the listener is attached after invalidateAll and not on each
            // model change. The null last argument means no two-way listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, mCallback2, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // If the model is null when bit 0x2 or 0x4 is set, the command passed here is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelVipProtocalClickCommand, false);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.oblevia.app.ui.tab_bar.viewmodel.ComboViewModel viewModel = mViewModel;



        // Reads mViewModel once and checks it at event time, so a toggle while no model is set is
        // dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // callbackArg_0 is the checkbox and callbackArg_1 its new checked state. sourceId is
            // never consulted.
            viewModel.onReadProtocolChange(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.uc.readTheAgreement
        0x2L: viewModel
        0x4L: invalidateAll (listeners)
    flag mapping end*/
}
