/*
 * Keeps the login screen's views in step with a LoginViewModel and sends user input back to it.
 * Each input has a bit in mDirtyFlags: the view model itself, its five observables, and a full
 * refresh. Setters and observable callbacks set bits and request a rebind. executeBindings then
 * takes the bits and reruns only the view updates whose mask overlaps them. The checkbox callback
 * and the two text watchers carry the other direction, pushing the checked state and the typed
 * text into the view model.
 */
package com.oblevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.oblevia.app.BR;
import com.oblevia.app.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.oblevia.app.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression still get a slot in the bindings array,
        // after the bound views 0 to 18.
        sViewsWithIds.put(R.id.rl_title, 19);
        sViewsWithIds.put(R.id.tv_phone, 20);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView9;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array that mapBindings fills: slots 0 to 18 for bound
        // views, plus 19 and 20 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding tracks, ids 0 to 4, which match the
        // cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[5]
            );
        // Each bound view's tag is cleared once the view has been picked out of the bindings
        // array.
        this.container.setTag(null);
        this.imgYjdl.setTag(null);
        this.ivClose.setTag(null);
        this.login.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.password.setTag(null);
        this.tvPLogin.setTag(null);
        this.tvVLogin.setTag(null);
        this.tvVer.setTag(null);
        this.tvYjdl.setTag(null);
        this.username.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.oblevia.app.generated.callback.OnCheckedChangeListener(this, 1);
        // Ends construction with a full rebind request, so every view is set on the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because observable callbacks may set bits from other
        // threads while executeBindings is reading them.
        synchronized(this) {
                // This assigns rather than ORs, but every update block in executeBindings tests a
                // mask that includes 0x40, so this one bit reruns all of them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view has not yet caught up with its source.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.oblevia.app.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.oblevia.app.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks the view model as replaced; all masks except 0x40 alone include it, so
            // every value is read again from the new model.
            mDirtyFlags |= 0x20L;
        }
        // Lets anything observing this binding's viewModel property see the swap before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 readTheAgreement, 1 password, 2 isYjdlLogin, 3 isPLogin, 4 phoneNum.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUcReadTheAgreement((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsYjdlLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUcReadTheAgreement(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelUcReadTheAgreement, int fieldId) {
        // fieldId 0 means the whole observable changed; a true result tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsYjdlLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsYjdlLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
                    return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits from 0x800 up are local to this pass and record which branch a boolean took; they
        // never go into mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // update sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile.
        com.oblevia.app.ui.login.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsYjdlLogin = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPLogin = null;
        java.lang.Boolean ViewModelIsPLoginGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnFocusChangeCommand = null;
        java.lang.Boolean ucReadTheAgreementValue = null;
        float viewModelIsPLoginTvPLoginAndroidDimenSp20TvPLoginAndroidDimenSp18 = 0f;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelYjdlLoginOnClickCommand = null;
        boolean ViewModelIsYjdlLoginGet = false;
        java.lang.Boolean ViewModelIsYjdlLoginGet1 = null;
        boolean ViewModelIsPLoginGet1 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVisitorLoginOnClickCommand = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelPhoneNumGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReadAgreementClickCommand = null;
        com.oblevia.app.ui.login.LoginViewModel.UIChangeObservable viewModelUc = null;
        java.lang.String viewModelIsPLoginPasswordHint = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelUcReadTheAgreement = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVerLoginTypeClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPasswordClickCommand = null;
        boolean ViewModelIsPLoginOrIsYjdlLogin = false;
        int ViewModelIsPLoginOrIsYjdlLoginTvPLoginTextColor = 0;

        // 0x7f covers all seven input bits; the branch bits are tested outside this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The commands are plain fields rather than observables, so only a new view model
            // (0x20) or a full refresh (0x40) rereads them.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visitorLoginOnClickCommand
                        viewModelVisitorLoginOnClickCommand = viewModel.visitorLoginOnClickCommand;
                        // read viewModel.verLoginTypeClickCommand
                        viewModelVerLoginTypeClickCommand = viewModel.verLoginTypeClickCommand;
                        // read viewModel.passwordClickCommand
                        viewModelPasswordClickCommand = viewModel.passwordClickCommand;
                        // read viewModel.onFocusChangeCommand
                        viewModelOnFocusChangeCommand = viewModel.onFocusChangeCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        // read viewModel.yjdlLoginOnClickCommand
                        viewModelYjdlLoginOnClickCommand = viewModel.yjdlLoginOnClickCommand;
                        // read viewModel.readAgreementClickCommand
                        viewModelReadAgreementClickCommand = viewModel.readAgreementClickCommand;
                    }


            }
            // 0x62 is password, view model or full refresh. For example, if only password.set was
            // called, the flags are 0x2, so this block runs but the 0x60 command block does not.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Moves the slot 1 listener onto the current password field, or drops it when
                    // the field is null, so later set calls reach onChangeViewModelPassword.
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isYjdlLogin
                        viewModelIsYjdlLogin = viewModel.isYjdlLogin;
                    }
                    updateRegistration(2, viewModelIsYjdlLogin);


                    if (viewModelIsYjdlLogin != null) {
                        // read viewModel.isYjdlLogin.get()
                        ViewModelIsYjdlLoginGet1 = viewModelIsYjdlLogin.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isYjdlLogin.get())
                    ViewModelIsYjdlLoginGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsYjdlLoginGet1);
                if((dirtyFlags & 0x64L) != 0) {
                    if(ViewModelIsYjdlLoginGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // isYjdlLogin's bit 0x4 is part of this mask because the tvPLogin color computed below
            // also depends on it.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPLogin
                        viewModelIsPLogin = viewModel.isPLogin;
                    }
                    updateRegistration(3, viewModelIsPLogin);


                    if (viewModelIsPLogin != null) {
                        // read viewModel.isPLogin.get()
                        ViewModelIsPLoginGet = viewModelIsPLogin.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPLogin.get())
                    ViewModelIsPLoginGet1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsPLoginGet);
                if((dirtyFlags & 0x6cL) != 0) {
                    // When isPLogin is true the color does not need isYjdlLogin; false sets 0x8000
                    // so the block below reads isYjdlLogin even if only isPLogin changed.
                    if(ViewModelIsPLoginGet1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            // viewModel.isYjdlLogin is needed for the text color below
                            dirtyFlags |= 0x8000L;
                    }
                }
                // 0x68 excludes isYjdlLogin, because the text size and hint depend on isPLogin
                // alone.
                if ((dirtyFlags & 0x68L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPLogin.get()) ? R.dimen.sp20 : R.dimen.sp18
                        viewModelIsPLoginTvPLoginAndroidDimenSp20TvPLoginAndroidDimenSp18 = ((ViewModelIsPLoginGet1) ? (tvPLogin.getResources().getDimension(R.dimen.sp20)) : (tvPLogin.getResources().getDimension(R.dimen.sp18)));
                        // Picks one of two fixed hint strings for the password field, depending on
                        // isPLogin.
                        viewModelIsPLoginPasswordHint = ((ViewModelIsPLoginGet1) ? ("\u8bf7\u8f93\u5165\u5bc6\u7801") : ("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801"));
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.phoneNum;
                    }
                    updateRegistration(4, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.get()
                        viewModelPhoneNumGet = viewModelPhoneNum.get();
                    }
            }
            // 0x61 is readTheAgreement, view model or full refresh; the uc holder is read fresh
            // each time, so a null view model or null uc ends in a null LiveData.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uc
                        viewModelUc = viewModel.uc;
                    }


                    if (viewModelUc != null) {
                        // read viewModel.uc.readTheAgreement
                        viewModelUcReadTheAgreement = viewModelUc.readTheAgreement;
                    }
                    // Slot 0 observes a LiveData rather than an ObservableField, so its changes
                    // come in through updateLiveDataRegistration.
                    updateLiveDataRegistration(0, viewModelUcReadTheAgreement);


                    if (viewModelUcReadTheAgreement != null) {
                        // read viewModel.uc.readTheAgreement.getValue()
                        ucReadTheAgreementValue = viewModelUcReadTheAgreement.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uc.readTheAgreement.getValue())
                    ucReadTheAgreementValue = androidx.databinding.ViewDataBinding.safeUnbox(ucReadTheAgreementValue);
            }
        }
        // Reached when isPLogin is false. Rereading and registering isYjdlLogin here gives the
        // color a current value even when only bit 0x8 was set.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isYjdlLogin
                    viewModelIsYjdlLogin = viewModel.isYjdlLogin;
                }
                updateRegistration(2, viewModelIsYjdlLogin);


                if (viewModelIsYjdlLogin != null) {
                    // read viewModel.isYjdlLogin.get()
                    ViewModelIsYjdlLoginGet1 = viewModelIsYjdlLogin.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isYjdlLogin.get())
                ViewModelIsYjdlLoginGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsYjdlLoginGet1);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPLogin.get()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isYjdlLogin.get())
                ViewModelIsPLoginOrIsYjdlLogin = ((ViewModelIsPLoginGet1) ? (true) : (ViewModelIsYjdlLoginGet));
            if((dirtyFlags & 0x6cL) != 0) {
                if(ViewModelIsPLoginOrIsYjdlLogin) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // opaque text color when either login mode is active, translucent otherwise
                ViewModelIsPLoginOrIsYjdlLoginTvPLoginTextColor = ((ViewModelIsPLoginOrIsYjdlLogin) ? (0xff262a2f) : (0x66262a2f));
        }

        if ((dirtyFlags & 0x60L) != 0) {

            // The back command goes on both ivClose and mboundView1, and the yjdl command on
            // imgYjdl, mboundView13 and tvYjdl. Replacing the view model rewires every one of
            // these clicks.
            ViewAdapter.onClickCommand(this.imgYjdl, viewModelYjdlLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivClose, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.login, viewModelLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelReadAgreementClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelReadAgreementClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelYjdlLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView16, viewModelVisitorLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelVisitorLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView18, viewModelVisitorLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvPLogin, viewModelPasswordClickCommand, false);
            ViewAdapter.onClickCommand(this.tvVLogin, viewModelVerLoginTypeClickCommand, false);
            ViewAdapter.onClickCommand(this.tvYjdl, viewModelYjdlLoginOnClickCommand, false);
            ViewAdapter.onFocusChangeCommand(this.username, viewModelOnFocusChangeCommand);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // isYjdlLogin true hides both mboundView6 and the username field; false or null shows
            // them.
            this.mboundView6.setVisibility((ViewModelIsYjdlLoginGet) ? View.GONE : View.VISIBLE);
            this.username.setVisibility((ViewModelIsYjdlLoginGet) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, ucReadTheAgreementValue.booleanValue());
        }
        // These listeners do not depend on the view model, so they are attached only on a full
        // refresh, which happens at construction.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, mCallback3, (androidx.databinding.InverseBindingListener)null);
            // The text watchers call the inverse listeners at the end of this file on every edit,
            // copying the field text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the text is already equal, so text
            // written back by the watcher does not loop or reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            this.tvPLogin.setTextColor(ViewModelIsPLoginOrIsYjdlLoginTvPLoginTextColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // isPLogin true hides mboundView13 and tvVer, and also switches the size and hint
                // computed above.
                this.mboundView13.setVisibility((ViewModelIsPLoginGet1) ? View.GONE : View.VISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvPLogin, viewModelIsPLoginTvPLoginAndroidDimenSp20TvPLoginAndroidDimenSp18);
                this.tvVer.setVisibility((ViewModelIsPLoginGet1) ? View.GONE : View.VISIBLE);
                this.password.setHint(viewModelIsPLoginPasswordHint);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelPhoneNumGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.oblevia.app.ui.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Clicks on the checkbox are dropped when no view model is set; its checked state then
        // shows only what the user last tapped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onReadProtocolChange(callbackArg_0, callbackArg_1);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String passwordGet = null;
            // viewModel
            com.oblevia.app.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            // The text is read from the view first, so it is always current even when the view
            // model or its field is null and the value is discarded.
            passwordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                // viewModel.password != null
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    // The set fires slot 1's listener, which marks 0x2 and rebinds; setText then
                    // finds the same text and leaves the field alone.
                    viewModelPassword.set(((java.lang.String) (passwordGet)));
                }
            }
        }
    };
    private InverseBindingListener usernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String usernameGet = null;
            // viewModel
            com.oblevia.app.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel.phoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;

            usernameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNum = viewModel.phoneNum;

                // viewModel.phoneNum != null
                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {

                    // Same route as the password listener, but into phoneNum, slot 4, whose rebind
                    // runs setText on username with the text it already has.
                    viewModelPhoneNum.set(usernameGet);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
