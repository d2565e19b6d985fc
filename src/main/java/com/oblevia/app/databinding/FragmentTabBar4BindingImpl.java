/*
 * Fills three text views of fragment_tab_bar_4 from a MeViewModel: the phone number, an id line
 * and an expiry line. Each value is reached through userInfoEntitySingleLiveEvent, its value and
 * that value's getUserInfoData(). Setting the model, a LiveData change and invalidateAll each set
 * a bit in mDirtyFlags. executeBindings takes and clears those bits under the lock and rebuilds
 * all three texts when any of them is set. Two further bits, used only inside that pass, choose
 * between the end time and the fixed fallback text. Every null in the chain is checked before use.
 */
package com.oblevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblevia.app.BR;
import com.oblevia.app.R;

public class FragmentTabBar4BindingImpl extends FragmentTabBar4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 28 are id-only views. Slot 0 is the root, 1 and 2 the private text views and
        // 3 tvEndTime, the views found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rl_info, 5);
        sViewsWithIds.put(R.id.img_tx, 6);
        sViewsWithIds.put(R.id.tv_copy, 7);
        sViewsWithIds.put(R.id.ll_3, 8);
        sViewsWithIds.put(R.id.ll_change_addr, 9);
        sViewsWithIds.put(R.id.ll_order, 10);
        sViewsWithIds.put(R.id.ll_share, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.rl_gf_addr, 13);
        sViewsWithIds.put(R.id.img_gw, 14);
        sViewsWithIds.put(R.id.rl_vip_charge, 15);
        sViewsWithIds.put(R.id.img_cz, 16);
        sViewsWithIds.put(R.id.rl_jhmjh, 17);
        sViewsWithIds.put(R.id.img_jhmjh, 18);
        sViewsWithIds.put(R.id.rl_privacy, 19);
        sViewsWithIds.put(R.id.img_yszc, 20);
        sViewsWithIds.put(R.id.rl_user_protocol, 21);
        sViewsWithIds.put(R.id.img_yhxy, 22);
        sViewsWithIds.put(R.id.rl_online_service, 23);
        sViewsWithIds.put(R.id.img_wm, 24);
        sViewsWithIds.put(R.id.rl_exit, 25);
        sViewsWithIds.put(R.id.img_zx, 26);
        sViewsWithIds.put(R.id.rl_exit_layout, 27);
        sViewsWithIds.put(R.id.img_logout, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the phone number.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the id line built from getId().
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentTabBar4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: four tagged views at 0 to 3 plus twenty-five id entries at 4 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentTabBar4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to tvEndTime and slot 4 to tvTitle. Each cast must match the view type at
        // that slot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root RelativeLayout stays private because the abstract type exposes no root field.
        // Its tag is cleared like the other bound views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Cleared too because tvEndTime is a bound view even though it is public.
        this.tvEndTime.setTag(null);
        // Registers this binding on the root view for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x7 test, so the first pass computes every text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 after invalidateAll, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the id used by notifyPropertyChanged. Other ids report false.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here.
            setViewModel((com.oblevia.app.ui.tab_bar.viewmodel.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.oblevia.app.ui.tab_bar.viewmodel.MeViewModel ViewModel) {
        // Assigned before the flag so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 leads to the same full recompute as 0x1, since every read is gated on 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Defers the work to executeBindings, so changes made before it runs are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the user-info LiveData, is observed. Other slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfoEntitySingleLiveEvent((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.oblevia.app.entity.UserInfoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoEntitySingleLiveEvent(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.oblevia.app.entity.UserInfoEntity> ViewModelUserInfoEntitySingleLiveEvent, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so the base class schedules a rebind.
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
            // Read and cleared in one locked step, so bits set by a concurrent change survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndTimeJavaLangObjectNullJava1langStringViewModelEndTime = null;
        com.oblevia.app.entity.UserInfoEntity viewModelUserInfoEntityGetValue = null;
        com.oblevia.app.entity.UserInfoEntity.UserInfoData viewModelUserInfoEntityGetData = null;
        java.lang.Long viewModelUserInfoEntityGetDataGetId = null;
        com.oblevia.app.ui.tab_bar.viewmodel.MeViewModel viewModel = mViewModel;
        java.lang.String txtEndTime = null;
        java.lang.String viewModelUserInfoEntityGetDataGetPhoneNumber = null;
        boolean viewModelEndTimeJavaLangObjectNull = false;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.oblevia.app.entity.UserInfoEntity> viewModelUserInfoEntity = null;
        java.lang.String viewModelEndTime = null;
        java.lang.String viewModelUserInfoEntityGetDataGetVipEndTime = null;
        java.lang.String txtUserId = null;

        // Any of 0x1, 0x2 or 0x4 reruns the whole chain; no partial update exists here.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userInfoEntitySingleLiveEvent
                    viewModelUserInfoEntity = viewModel.userInfoEntitySingleLiveEvent;
                }
                // Re-registered each pass so a new model or replaced LiveData is followed. Null
                // drops the observer, and observing needs a lifecycle owner on the binding.
                updateLiveDataRegistration(0, viewModelUserInfoEntity);


                if (viewModelUserInfoEntity != null) {
                    // read viewModel.userInfoEntitySingleLiveEvent.getValue()
                    viewModelUserInfoEntityGetValue = viewModelUserInfoEntity.getValue();
                }


                // Null until the LiveData holds a value. Then no user data is read, and the texts
                // take their null-case forms.
                if (viewModelUserInfoEntityGetValue != null) {
                    // read viewModel.userInfoEntitySingleLiveEvent.getValue().getUserInfoData()
                    viewModelUserInfoEntityGetData = viewModelUserInfoEntityGetValue.getUserInfoData();
                }


                // Example: a getId() of 42 gives "ID：" followed by 42. A null id or missing data
                // gives that prefix followed by the word null, while the phone text is set to
                // null.
                if (viewModelUserInfoEntityGetData != null) {
                    // read the user info data's getVipEndTime()
                    viewModelUserInfoEntityGetDataGetVipEndTime = viewModelUserInfoEntityGetData.getVipEndTime();
                    // read the user info data's getPhoneNumber()
                    viewModelUserInfoEntityGetDataGetPhoneNumber = viewModelUserInfoEntityGetData.getPhoneNumber();
                    // read the user info data's getId()
                    viewModelUserInfoEntityGetDataGetId = viewModelUserInfoEntityGetData.getId();
                }

                // read (vipEndTime) != (null)
                viewModelEndTimeJavaLangObjectNull = (viewModelUserInfoEntityGetDataGetVipEndTime) != (null);
                // Bits 0x8 and 0x10 live only in this local copy, never in mDirtyFlags. 0x10 gates
                // the toString call below so it runs only on a non-null end time.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEndTimeJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read ("ID：") + (id.toString())
                txtUserId = ("ID：") + ((viewModelUserInfoEntityGetDataGetId != null) ? viewModelUserInfoEntityGetDataGetId.toString() : null);
        }

        // Reached only with a non-null end time, so toString() never sees null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModelEndTimeJavaLangObjectNull) {
                    // read vipEndTime
                    viewModelEndTime = viewModelUserInfoEntityGetDataGetVipEndTime.toString();
                }
        }
        // Example: a present end time sets 0x10, and the line is the fixed prefix plus that text.
        // An absent one sets 0x8, viewModelEndTime stays null and the fixed fallback follows the
        // prefix instead.
        if ((dirtyFlags & 0x7L) != 0) {

                // read vipEndTime != null ? vipEndTime : "已到期"
                viewModelEndTimeJavaLangObjectNullJava1langStringViewModelEndTime = viewModelEndTimeJavaLangObjectNull ? viewModelEndTime : "已到期";

                // read ("到期时间：") + (vipEndTime != null ? vipEndTime : "已到期")
                txtEndTime = ("到期时间：") + (viewModelEndTimeJavaLangObjectNullJava1langStringViewModelEndTime);
        }
        // All three texts are pushed on any of the bits 0x1, 0x2 or 0x4. The adapter skips setText
        // when the text is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserInfoEntityGetDataGetPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, txtUserId);
            // tvEndTime is reached through the public field set by the base constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, txtEndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.userInfoEntitySingleLiveEvent
        0x2L: viewModel
        0x4L: invalidateAll
        0x8L: vipEndTime == null
        0x10L: vipEndTime != null
    flag mapping end*/
}
