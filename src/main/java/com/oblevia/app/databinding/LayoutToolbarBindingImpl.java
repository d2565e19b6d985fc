/*
 * Binds a five-view toolbar layout to a ToolbarViewModel: the title text, the right-hand text and
 * its visibility, the right icon's visibility, and click commands on the back icon, right icon and
 * right text. setToolbarViewModel and the four on-change handlers only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes those bits, rereads only the view-model values
 * whose bits are set, re-registers the four observables and pushes the results to the views. After
 * construction, every read and write of mDirtyFlags is inside synchronized(this), so a change that
 * arrives during a bind is kept for the next pass.
 */
package com.oblevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import com.oblevia.app.BR;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of five views, which the private constructor casts by
        // index: 0 is the Toolbar, 1 the back icon, 2 the title, 3 the right text and 4 the right
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding tracks, matching registration ids 0 to
        // 3 in executeBindings and the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The views are now held in fields, so their tags are cleared, and setRootTag then links
        // the root view to this binding.
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        this.toolbar.setTag(null);
        this.tvRightText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not ORed: bit 0x20 is inside every mask executeBindings
                // tests, so on its own it forces every read and every view update, and other bits
                // would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 left by invalidateAll, means a bind has yet to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // toolbarViewModel is the same variable id that is passed to
        // notifyPropertyChanged. Any other id returns false, meaning the variable was not taken.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.oblevia.app.ui.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.oblevia.app.ui.base.viewmodel.ToolbarViewModel ToolbarViewModel) {
        // The field is written before the flag so that the next executeBindings, which copies
        // mToolbarViewModel into a local, sees the new object.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x10 is in all five read masks, so setting a new view model, or null, rereads
            // every value.
            mDirtyFlags |= 0x10L;
        }
        // Only the view model's four observable fields get registrations, not the view model
        // itself: replacing their contents is noticed, but reassigning its click-command fields is
        // picked up only when the view model is set again or everything is invalidated.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and it picks
        // both the cast and the dirty bit: slot 0 sets 0x1, 1 sets 0x2, 2 sets 0x4 and 3 sets 0x8.
        // An unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        // Only fieldId 0 marks the title dirty and returns true; any other fieldId returns false
        // and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change arriving while the views
        // are updated therefore sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model or one of its fields is null:
        // both texts become null and both visibilities become 0, which is View.VISIBLE.
        java.lang.String toolbarViewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        com.oblevia.app.ui.base.viewmodel.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        BindingCommand toolbarViewModelRightTextOnClick = null;
        BindingCommand toolbarViewModelRightIconOnClick = null;
        BindingCommand toolbarViewModelBackOnClick = null;
        java.lang.String toolbarViewModelRightTextGet = null;

        // 0x3f covers all six bits, so nothing is read when no bit is set. Each inner mask is one
        // observable's bit plus 0x30. For example, a titleText change sets only 0x1, so only the
        // 0x31 block runs and only tvTitle is updated, while 0x10 or 0x20 matches every block.
        if ((dirtyFlags & 0x3fL) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.titleText
                            toolbarViewModelTitleText = toolbarViewModel.titleText;
                        }
                        // This runs even when the view model or its titleText is null, so slot 0
                        // is pointed at whatever observable the current view model holds, null
                        // included.
                        updateRegistration(0, toolbarViewModelTitleText);


                        if (toolbarViewModelTitleText != null) {
                            // read toolbarViewModel.titleText.get()
                            toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.rightIconVisibleObservable
                            toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                        }
                        updateRegistration(1, toolbarViewModelRightIconVisibleObservable);


                        if (toolbarViewModelRightIconVisibleObservable != null) {
                            // read toolbarViewModel.rightIconVisibleObservable.get()
                            toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.rightTextVisibleObservable
                            toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                        }
                        updateRegistration(2, toolbarViewModelRightTextVisibleObservable);


                        if (toolbarViewModelRightTextVisibleObservable != null) {
                            // read toolbarViewModel.rightTextVisibleObservable.get()
                            toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.rightText
                            toolbarViewModelRightText = toolbarViewModel.rightText;
                        }
                        updateRegistration(3, toolbarViewModelRightText);


                        if (toolbarViewModelRightText != null) {
                            // read toolbarViewModel.rightText.get()
                            toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                        }
                }
                // Click commands are plain fields, not observables, so they are read only when the
                // view model is set or everything is invalidated.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.rightTextOnClick
                            toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                            // read toolbarViewModel.rightIconOnClick
                            toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
                            // read toolbarViewModel.backOnClick
                            toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                        }
                }
        }
        // Views are updated only after all reads. Each update uses the same mask as its read
        // block, so a view is touched only when the value it shows was reread.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.ivBack, toolbarViewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.ivRightIcon, toolbarViewModelRightIconOnClick, false);
            ViewAdapter.onClickCommand(this.tvRightText, toolbarViewModelRightTextOnClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int goes straight to setVisibility, so the view model must hold View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.ivRightIcon.setVisibility((toolbarViewModelRightIconVisibleObservableGet));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvRightText.setVisibility((toolbarViewModelRightTextVisibleObservableGet));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
        }
    }

    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x20 before the
     * first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.titleText
        flag 1 (0x2L): toolbarViewModel.rightIconVisibleObservable
        flag 2 (0x4L): toolbarViewModel.rightTextVisibleObservable
        flag 3 (0x8L): toolbarViewModel.rightText
        flag 4 (0x10L): toolbarViewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
