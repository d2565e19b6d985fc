/*
 * Connects the form layout to a FormViewModel in both directions. The layout holds a name text
 * field, a sex spinner, a clickable bir text, a marry switch, a submit button and an included
 * toolbar. setViewModel, field-change callbacks and invalidateAll each set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings then takes the flags, clears them,
 * and pushes only the groups of values whose bits were set. Two inverse listeners carry text edits
 * in the name and bir views back into viewModel.entity. The included toolbar binding is
 * invalidated, given the lifecycle owner, and executed together with this binding.
 */
package com.oblevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblevia.app.BR;
import com.oblevia.app.R;

public class FragmentFormBindingImpl extends FragmentFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 7 bound views, matching the count passed to mapBindings. Entry 0
        // is the root LinearLayout, which holds the toolbar include; that include lands in
        // bindings slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // No view is looked up by id; mapBindings finds every bound view by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 4 hold the name EditText, the sex Spinner, the bir TextView and the marry Switch;
     * slot 5 is the button.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Spinner mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Switch mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text and writes it to viewModel.entity.name. If the view model or its
        // entity is null, the edit is dropped. mViewModel is copied to a local once, so the null
        // checks and the write use the same reference.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.name
            //         is viewModel.entity.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.entity
            com.oblevia.app.entity.FormEntity viewModelEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel
            com.oblevia.app.ui.form.FormViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {

                    viewModelEntity.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the name listener for viewModel.entity.bir. The same view is also bound to
     * onBirClickCommand, and the watcher fires on any text change, so text set from code flows
     * back to the entity too.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.bir
            //         is viewModel.entity.setBir((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.entity
            com.oblevia.app.entity.FormEntity viewModelEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel
            com.oblevia.app.ui.form.FormViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {

                    viewModelEntity.setBir(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending work as a bit set, using the flag mapping at the end. 0x1 is the toolbar, 0x2 the
     * entity, 0x4 the view model and 0x8 a full invalidation. The field starts as -1 (all bits)
     * until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Takes views from the array filled by mapBindings. The 2 passed to super is the number of
     * observable local fields: slot 0 is the toolbar binding and slot 1 the entity. Clearing tags
     * removes the markers used to find the views, and setContainedBinding links the toolbar
     * binding to this one. invalidateAll comes last, so the first pass binds everything.
     */
    private FragmentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 2,
            (android.widget.Button) bindings[5], (com.oblevia.app.databinding.LayoutToolbarBinding) bindings[6]
            );
        this.btnCmt.setTag(null);
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Spinner) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Switch) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 7 views, using sIncludes to place the toolbar binding,
        // before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        // Assigning 0x8 rather than OR-ing drops other pending bits. This is harmless because 0x8
        // falls inside every mask tested in executeBindings (0xe, 0xc and 0x8), so a full rebind
        // still follows.
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        // The toolbar binding keeps its own dirty flags, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings runs it as
        // part of this binding.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable but viewModel leaves the binding unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.oblevia.app.ui.form.FormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.oblevia.app.ui.form.FormViewModel ViewModel) {
        // The model is stored before bit 0x4 is set, so a rebind triggered right away reads the
        // new value. A null model is allowed; the entity values then bind as null and the switch
        // as false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the change to listeners of the @Bindable getter; it is separate from this
        // binding's own rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData in the toolbar's bindings observe the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding: 0 is the
        // toolbar and 1 the entity. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.oblevia.app.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((com.oblevia.app.entity.FormEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.oblevia.app.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only fieldId 0, which data binding uses for a change to all properties, marks the
        // toolbar dirty. Changes reported for a single property return false and cause no rebind
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(com.oblevia.app.entity.FormEntity ViewModelEntity, int fieldId) {
        // As with the toolbar, only a whole-object change of the entity (fieldId 0) sets bit 0x2.
        // Single-property notifications are ignored.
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
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.oblevia.app.ui.form.FormViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEntityMarry = false;
        java.lang.String viewModelEntityName = null;
        java.util.List<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> viewModelSexItemDatas = null;
        java.lang.Boolean viewModelEntityMarry = null;
        com.oblevia.app.entity.FormEntity viewModelEntity = null;
        com.oblevia.app.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnMarryCheckedChangeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBirClickCommand = null;
        java.lang.String viewModelEntitySex = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> viewModelOnSexSelectorCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCmtClickCommand = null;
        java.lang.String viewModelEntityBir = null;

        // 0xe is the entity, view model or full-invalidation bits. Example: an entity change alone
        // gives 0x2, and 0x2 & 0xe is nonzero, so name, sex, bir and marry are reread. 0x2 & 0xc
        // is 0, so commands are not.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.sexItemDatas
                    viewModelSexItemDatas = viewModel.sexItemDatas;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                    // read viewModel.onSexSelectorCommand
                    viewModelOnSexSelectorCommand = viewModel.onSexSelectorCommand;
                }

                // Moves the slot-1 listener to the current entity, or drops it when the entity is
                // null. Later whole-object changes on that entity then reach
                // onChangeViewModelEntity.
                updateRegistration(1, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.marry
                    viewModelEntityMarry = viewModelEntity.getMarry();
                    // read viewModel.entity.name
                    viewModelEntityName = viewModelEntity.getName();
                    // read viewModel.entity.bir
                    viewModelEntityBir = viewModelEntity.getBir();
                    // read viewModel.entity.sex
                    viewModelEntitySex = viewModelEntity.getSex();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.entity.marry)
                androidxDatabindingViewDataBindingSafeUnboxViewModelEntityMarry = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEntityMarry);
        }
        // 0xc is the view model or full-invalidation bits. Commands and the toolbar model are
        // reread only when the view model itself is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onMarryCheckedChangeCommand
                    viewModelOnMarryCheckedChangeCommand = viewModel.onMarryCheckedChangeCommand;
                    // read viewModel.onBirClickCommand
                    viewModelOnBirClickCommand = viewModel.onBirClickCommand;
                    // read viewModel.onCmtClickCommand
                    viewModelOnCmtClickCommand = viewModel.onCmtClickCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // Binds the click and check-change commands and hands the toolbar its view model. With
            // a null view model, all of these receive null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCmt, viewModelOnCmtClickCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnBirClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.mboundView4, viewModelOnMarryCheckedChangeCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityName);
            // Gives the spinner its item list, the entity's current sex value and the selection
            // command in one call, so all three refresh together.
            me.goldze.mvvmhabit.binding.viewadapter.spinner.ViewAdapter.onItemSelectedCommand(this.mboundView2, viewModelSexItemDatas, viewModelEntitySex, 0, 0, viewModelOnSexSelectorCommand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityBir);
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelEntityMarry);
        }
        // Only invalidateAll sets 0x8, so the text watchers are attached once per full
        // invalidation rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Runs the toolbar's pending bindings in the same pass, after setToolbarViewModel has
        // handed it the current model.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
