/*
 * Binds one network-node list row to a HomeNetWorkItemViewModel. It copies the model's name, icon,
 * VIP badge, speed text and click commands into the row's views, and uses the isSelect flag to
 * choose between selected and unselected backgrounds, check image and text color. setViewModel,
 * invalidateAll and the two ObservableField listeners each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the view groups
 * whose mask they hit. The bits are 0x1 (isSelect changed), 0x2 (speed changed), 0x4 (new view
 * model) and 0x8 (invalidate all), and every access to them is synchronized on this.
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
import com.oblevia.app.ui.tab_bar.viewmodel.HomeNetWorkItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemHomeNetworkBindingImpl extends ItemHomeNetworkBinding {

    /**
     * Both stay null because the layout has no included layouts and no extra views mapped by id,
     * so mapBindings finds all nine views through their binding tags.
     */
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
    private final RelativeLayout mboundView1;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8, so the
     * first executeBindings refreshes every view group.
     */
    private long mDirtyFlags = -1L;
    public ItemHomeNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the nine bound views into an array indexed 0 to 8, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding listens to, matching local ids 0
        // (isSelect) and 1 (speed) in onFieldChange; indexes 2, 6, 8 and 3 fill the base class's
        // named view fields.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[3]
            );
        // Each view's tag is cleared once it has been mapped, and setRootTag links the root to
        // this binding before the first full rebind is queued.
        this.imgNode.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlHistoryNode.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which loses no pending work because 0x8 lies inside
                // masks 0xc, 0xd and 0xe and so alone selects every update block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a field change not yet applied, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((HomeNetWorkItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeNetWorkItemViewModel ViewModel) {
        // The model is stored at once, but listeners move to its isSelect and speed fields only in
        // the next executeBindings through updateRegistration; bit 0x4 lies in all three masks, so
        // a new model refreshes every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for isSelect and 1 for speed;
        // any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelect((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSpeed((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(ObservableField<Boolean> ViewModelIsSelect, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; returning true
        // makes the base class schedule a rebind for bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeed(ObservableField<String> ViewModelSpeed, int fieldId) {
        // Same pattern as isSelect, but bit 0x2 only reaches the speed text block.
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
        // Bits are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every local keeps these defaults: null text, commands and
        // drawables, color 0, and isVisible 0, which equals View.VISIBLE.
        String viewModelNodeName = null;
        Drawable viewModelNoSelectImg = null;
        HomeNetWorkItemViewModel viewModel = mViewModel;
        Boolean viewModelIsSelectGet = null;
        ObservableField<Boolean> viewModelIsSelect = null;
        int historyNodeVisibility = 0;
        Drawable viewModelVip = null;
        String viewModelSpeedGet = null;
        int viewModelSelectColor = 0;
        ObservableField<String> viewModelSpeed = null;
        boolean viewModelIsSelectUnboxed = false;
        Drawable viewModelSelectImg = null;
        int viewModelUnSelectColor = 0;
        BindingCommand viewModelItemSelectClick = null;
        Drawable viewModelSelectBg = null;
        boolean viewModelIsHistoryNodes = false;
        BindingCommand viewModelItemClick = null;
        Drawable viewModelNoSelectBg = null;
        int viewModelIsVisible = 0;
        String viewModelNodeIcon = null;
        Drawable checkBackground = null;
        Drawable itemBackground = null;
        int speedTextColor = 0;

        // Mask 0xc is 0x4 | 0x8, so these plain fields are re-read only for a new model or a full
        // invalidate, never when isSelect or speed alone change.
        if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemSelectClick
                    viewModelItemSelectClick = viewModel.itemSelectClick;
                    // read viewModel.nodeName
                    viewModelNodeName = viewModel.nodeName;
                    // read viewModel.isHistoryNodes
                    viewModelIsHistoryNodes = viewModel.isHistoryNodes;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.vip
                    viewModelVip = viewModel.vip;
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible;
                    // read viewModel.nodeIcon
                    viewModelNodeIcon = viewModel.nodeIcon;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsHistoryNodes) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isHistoryNodes ? View.VISIBLE : View.GONE
                historyNodeVisibility = viewModelIsHistoryNodes ? View.VISIBLE : View.GONE;
        }
        // Mask 0xd covers isSelect changes plus 0x4 and 0x8. Example: isSelect set to true gives
        // flags 0x1; 0x1 & 0xd is nonzero, so this block and the background update run, while 0x1
        // & 0xc and 0x1 & 0xe are zero and title, icons and speed are left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSelect
                    viewModelIsSelect = viewModel.isSelect;
                    // read viewModel.selectColor
                    viewModelSelectColor = viewModel.selectColor;
                }
                // Moves listener slot 0 onto the current model's isSelect field, or drops it when
                // the model or field is null, so later set calls arrive in onFieldChange with id
                // 0.
                updateRegistration(0, viewModelIsSelect);


                // A null field or null value reaches safeUnbox below as null and becomes false, so
                // the row then shows the unselected background, check image and color.
                if (viewModelIsSelect != null) {
                    // read viewModel.isSelect.get()
                    viewModelIsSelectGet = viewModelIsSelect.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelect.get())
                viewModelIsSelectUnboxed = ViewDataBinding.safeUnbox(viewModelIsSelectGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsSelectUnboxed) {
                        // 0xa80 sets bits 0x80, 0x200 and 0x800, and 0x540 sets 0x40, 0x100 and
                        // 0x400: one bit for each branch of the three selected-or-not choices
                        // below.
                        dirtyFlags |= 0xa80L;
                }
                else {
                        dirtyFlags |= 0x540L;
                }
            }
                if (viewModel != null) {
                    // read viewModel.noSelectBg
                    viewModelNoSelectBg = viewModel.noSelectBg;
                    // read viewModel.unSelectColor
                    viewModelUnSelectColor = viewModel.unSelectColor;
                    // read viewModel.noSelectImg
                    viewModelNoSelectImg = viewModel.noSelectImg;
                    // read viewModel.selectBg
                    viewModelSelectBg = viewModel.selectBg;
                    // read viewModel.selectImg
                    viewModelSelectImg = viewModel.selectImg;
                }

                // read viewModel.isSelect ? viewModel.selectBg : viewModel.noSelectBg
                itemBackground = viewModelIsSelectUnboxed ? viewModelSelectBg : viewModelNoSelectBg;
                // read viewModel.isSelect ? viewModel.selectImg : viewModel.noSelectImg
                checkBackground = viewModelIsSelectUnboxed ? viewModelSelectImg : viewModelNoSelectImg;
                // read viewModel.isSelect ? viewModel.selectColor : viewModel.unSelectColor
                speedTextColor = viewModelIsSelectUnboxed ? viewModelSelectColor : viewModelUnSelectColor;
        }
        // Mask 0xe covers speed changes plus 0x4 and 0x8; listener slot 1 follows the model's
        // speed field the same way slot 0 follows isSelect.
        if ((dirtyFlags & 0xeL) != 0) {




                if (viewModel != null) {
                    // read viewModel.speed
                    viewModelSpeed = viewModel.speed;
                }
                updateRegistration(1, viewModelSpeed);


                if (viewModelSpeed != null) {
                    // read viewModel.speed.get()
                    viewModelSpeedGet = viewModelSpeed.get();
                }
        }
        // Views are written only after all values are read, each group under the same mask that
        // guarded its reads.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.setImageUri(this.imgNode, viewModelNodeIcon, 0);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCheck, viewModelItemSelectClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelVip);
            this.mboundView4.setVisibility(viewModelIsVisible);
            this.rlHistoryNode.setVisibility(historyNodeVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelNodeName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelSpeedGet);
        }
        // The selected state drives the check image background, the row background and
        // mboundView5's text color, while the speed text itself goes to mboundView7.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setBackground(this.ivCheck, checkBackground);
            ViewBindingAdapter.setBackground(this.mboundView1, itemBackground);
            this.mboundView5.setTextColor(speedTextColor);
        }
    }
}
