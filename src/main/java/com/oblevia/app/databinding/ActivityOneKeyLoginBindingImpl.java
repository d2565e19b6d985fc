/*
 * Connects a LoginViewModel to the one-key login screen. It watches three observable values on the
 * view model, records what changed as bits in mDirtyFlags, and in executeBindings writes click
 * commands, a checkbox state, a visibility, a text size and a text color onto the views.
 * setViewModel, invalidateAll and the three onChange helpers only set bits and request a rebind.
 * executeBindings then takes and clears those bits under the lock and reads only the inputs each
 * bit group needs. Toggling the checkbox works in the other direction: mCallback1 passes the new
 * state into the view model's onReadProtocolChange.
 */
package com.oblevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.oblevia.app.BR;
import com.oblevia.app.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Implements the checked-change listener interface so that mCallback1, created with id 1, can
 * route checkbox toggles back into _internalCallbackOnCheckedChanged.
 */
public class ActivityOneKeyLoginBindingImpl extends ActivityOneKeyLoginBinding implements com.oblevia.app.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots after the bound ones:
        // rl_title in slot 14 and tv_phone in slot 15. That is why the bindings array holds 16
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 14);
        sViewsWithIds.put(R.id.tv_phone, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * The agreement checkbox. Its checked state follows uc.readTheAgreement, and its toggles reach
     * the view model through mCallback1.
     */
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shown only while isPLogin is false. It is wired to the same command as imgYjdl and tvYjdl.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    // listeners


    // Dirty Flags
    private long mDirtyFlags = -1L;

    public ActivityOneKeyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-slot array, indexed the way the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOneKeyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can watch: slot 0 for
        // uc.readTheAgreement, 1 for isYjdlLogin and 2 for isPLogin, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the lookup tag each bound view carried in the layout, once the view has been
        // taken from the array.
        this.container.setTag(null);
        this.imgYjdl.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPLogin.setTag(null);
        this.tvVLogin.setTag(null);
        this.tvYjdl.setTag(null);
        // Ties this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.oblevia.app.generated.callback.OnCheckedChangeListener(this, 1);
        // Runs after mCallback1 exists, because the first executeBindings, driven by the 0x10 bit,
        // attaches that callback to the checkbox.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Bit 0x10 falls inside every mask executeBindings tests, so this
     * single bit forces every view to be rewritten. On construction it also replaces the -1 start
     * value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change is waiting for executeBindings, which resets the flags to
        // zero.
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
        // viewModel is the only variable this layout declares. Any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.oblevia.app.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.oblevia.app.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself as replaced. It lies in every mask that reads
            // from the view model (0x18, 0x1e, 0x19, 0x1c), so all derived values are recomputed
            // from the new object, or from defaults when it is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. An unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUcReadTheAgreement((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsYjdlLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUcReadTheAgreement(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelUcReadTheAgreement, int fieldId) {
        // Only fieldId 0, a change of the whole value rather than one named property, sets bit 0x1
        // and returns true so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsYjdlLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsYjdlLogin, int fieldId) {
        // Bit 0x2 is in mask 0x1e but not in 0x1c, so an isYjdlLogin change redoes only the text
        // color, not the size or visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPLogin, int fieldId) {
        // Bit 0x4 is in both 0x1e and 0x1c, so an isPLogin change redoes color, size and
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes arriving while views are being
     * written set fresh bits for the next pass instead of being lost. Bits 0x1 to 0x10 are inputs:
     * agreement, isYjdlLogin, isPLogin, view model, full invalidate. Bits 0x20 and up are set only
     * on the local copy, to record which side of each condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblevia.app.ui.login.LoginViewModel viewModel = mViewModel;
        boolean viewModelIsPLoginGet = false;
        boolean viewModelIsYjdlLoginGet = false;
        int viewModelIsPLoginTextColor = 0;
        float viewModelIsPLoginFloat18f20f = 0;
        BindingCommand visitorLoginOnClickCommandViewModelVisitorLoginOnClickCommand = null;
        BindingCommand verLoginTypeClickCommandViewModelVerLoginTypeClickCommand = null;
        int viewModelIsPLoginVISIBLEGONE = 0;
        BindingCommand passwordClickCommandViewModelPasswordClickCommand = null;
        BindingCommand yjdlLoginOnClickCommandViewModelYjdlLoginOnClickCommand = null;
        BindingCommand backCommandViewModelBackCommand = null;
        BindingCommand readAgreementClickCommandViewModelReadAgreementClickCommand = null;
        boolean viewModelUcReadTheAgreementGetValue = false;

        // 0x1f covers all five input bits. The nested tests then read only what the changed bits
        // need.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are plain fields, not observables, so they are read again only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visitorLoginOnClickCommand
                    visitorLoginOnClickCommandViewModelVisitorLoginOnClickCommand = viewModel.visitorLoginOnClickCommand;
                    // read viewModel.verLoginTypeClickCommand
                    verLoginTypeClickCommandViewModelVerLoginTypeClickCommand = viewModel.verLoginTypeClickCommand;
                    // read viewModel.passwordClickCommand
                    passwordClickCommandViewModelPasswordClickCommand = viewModel.passwordClickCommand;
                    // read viewModel.backCommand
                    backCommandViewModelBackCommand = viewModel.backCommand;
                    // read viewModel.yjdlLoginOnClickCommand
                    yjdlLoginOnClickCommandViewModelYjdlLoginOnClickCommand = viewModel.yjdlLoginOnClickCommand;
                    // read viewModel.readAgreementClickCommand
                    readAgreementClickCommandViewModelReadAgreementClickCommand = viewModel.readAgreementClickCommand;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsPLogin = null;
                if (viewModel != null) {
                    // read viewModel.isPLogin
                    viewModelIsPLogin = viewModel.isPLogin;
                }
                // Re-registers slot 2 on the field the current view model holds, so a later set on
                // it reaches onChangeViewModelIsPLogin. A null view model leaves nothing watched
                // in that slot.
                updateRegistration(2, viewModelIsPLogin);

                // read viewModel.isPLogin.get()
                viewModelIsPLoginGet = safeUnbox(viewModelIsPLogin != null ? viewModelIsPLogin.get() : null);
                // safeUnbox turns a null field or null content into false. Bit 0x400 or 0x200
                // records the result, so the isYjdlLogin block further down runs only when
                // isPLogin is false.
                if(viewModelIsPLoginGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // Size and visibility depend on isPLogin alone, so a change carrying only bit 0x2
                // skips this block.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsPLoginGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    // read viewModel.isPLogin.get() ? @dimen/sp20 : @dimen/sp18
                    viewModelIsPLoginFloat18f20f = viewModelIsPLoginGet ? tvPLogin.getResources().getDimension(R.dimen.sp20) : tvPLogin.getResources().getDimension(R.dimen.sp18);
                    // Example: isPLogin true gives the sp20 size and hides mboundView8 with GONE.
                    // False gives sp18 and VISIBLE.
                    if(!viewModelIsPLoginGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    // read viewModel.isPLogin.get() ? View.GONE : View.VISIBLE
                    viewModelIsPLoginVISIBLEGONE = viewModelIsPLoginGet ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                com.oblevia.app.ui.login.LoginViewModel.UIChangeObservable viewModelUc = null;
                if (viewModel != null) {
                    // read viewModel.uc
                    viewModelUc = viewModel.uc;
                }
                SingleLiveEvent<java.lang.Boolean> viewModelUcReadTheAgreement = null;
                if (viewModelUc != null) {
                    // read viewModel.uc.readTheAgreement
                    viewModelUcReadTheAgreement = viewModelUc.readTheAgreement;
                }
                // Watches the readTheAgreement event in slot 0. With a null view model or null uc
                // the slot is cleared and the checkbox gets false.
                updateLiveDataRegistration(0, viewModelUcReadTheAgreement);

                java.lang.Boolean viewModelUcReadTheAgreementValue = null;
                if (viewModelUcReadTheAgreement != null) {
                    // read viewModel.uc.readTheAgreement.getValue()
                    viewModelUcReadTheAgreementValue = viewModelUcReadTheAgreement.getValue();
                }
                // A null event value keeps the false default instead of unboxing null.
                if (viewModelUcReadTheAgreementValue != null) {
                    viewModelUcReadTheAgreementGetValue = viewModelUcReadTheAgreementValue;
                }
            }
        }
        // isYjdlLogin is only read while isPLogin is false
        if ((dirtyFlags & 0x200L) != 0) {
            ObservableField<java.lang.Boolean> viewModelIsYjdlLogin = null;
            if (viewModel != null) {
                // read viewModel.isYjdlLogin
                viewModelIsYjdlLogin = viewModel.isYjdlLogin;
            }
            // Slot 1 is refreshed only on this path. While isPLogin is true, the registration made
            // on an earlier pass stays as it was.
            updateRegistration(1, viewModelIsYjdlLogin);

            // read viewModel.isYjdlLogin.get()
            viewModelIsYjdlLoginGet = safeUnbox(viewModelIsYjdlLogin != null ? viewModelIsYjdlLogin.get() : null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Short-circuits: when isPLogin is true, isYjdlLogin was never read and its false
            // default does not matter. Example: isPLogin false and isYjdlLogin true give
            // 0xFF262A2F. Both false give 0x66262A2F, the same color with a lower alpha byte.
            boolean viewModelIsPLoginOrIsYjdlLogin = viewModelIsPLoginGet ? true : viewModelIsYjdlLoginGet;
            if(viewModelIsPLoginOrIsYjdlLogin) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // read viewModel.isPLogin.get() || viewModel.isYjdlLogin.get() ? #FF262A2F : #66262A2F
            viewModelIsPLoginTextColor = viewModelIsPLoginOrIsYjdlLogin ? 0xFF262A2F : 0x66262A2F;
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // Every clickable view is rewired in one batch. The back command goes to both ivClose
            // and mboundView1. One command each is shared by the three visitor views, the two
            // agreement texts, and the three one-key views.
            ViewAdapter.onClickCommand(this.imgYjdl, yjdlLoginOnClickCommandViewModelYjdlLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivClose, backCommandViewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView1, backCommandViewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView11, visitorLoginOnClickCommandViewModelVisitorLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView12, visitorLoginOnClickCommandViewModelVisitorLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView13, visitorLoginOnClickCommandViewModelVisitorLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, readAgreementClickCommandViewModelReadAgreementClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, readAgreementClickCommandViewModelReadAgreementClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, yjdlLoginOnClickCommandViewModelYjdlLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvPLogin, passwordClickCommandViewModelPasswordClickCommand, false);
            ViewAdapter.onClickCommand(this.tvVLogin, verLoginTypeClickCommandViewModelVerLoginTypeClickCommand, false);
            ViewAdapter.onClickCommand(this.tvYjdl, yjdlLoginOnClickCommandViewModelYjdlLoginOnClickCommand, false);
        }
        // Mask 0x19 applies the checked state on an agreement change, a new view model or a full
        // invalidate.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelUcReadTheAgreementGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is set only on a full invalidate. mCallback1 reads mViewModel at call
            // time, so it needs no rewiring when the view model changes. The null inverse listener
            // means checked is not bound two-way.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, mCallback1, (androidx.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView8.setVisibility(viewModelIsPLoginVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvPLogin, viewModelIsPLoginFloat18f20f);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Unlike size and visibility, the color also reacts to bit 0x2, because it depends on
            // isYjdlLogin as well.
            this.tvPLogin.setTextColor(viewModelIsPLoginTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.oblevia.app.ui.login.LoginViewModel viewModel = mViewModel;

        // A toggle made before any view model is set, or after it is set to null, is dropped.
        // sourceId is not checked because mCallback1 is the only callback this binding creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onReadProtocolChange(callbackArg_0, callbackArg_1);
        }
    }
}
