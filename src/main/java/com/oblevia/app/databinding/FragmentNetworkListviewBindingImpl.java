/*
 * Binds a NetWorkViewModel to a layout whose root RelativeLayout holds one RecyclerView, and keeps
 * that list's adapter in step with the view model's observable list. Pending work is kept as bits
 * in mDirtyFlags. setViewModel sets 0x2, a list change reported through onFieldChange sets 0x1,
 * and invalidateAll replaces the flags with 0x4; each then requests a rebind. executeBindings
 * takes the flags and clears them under the lock, re-reads observableList and itemBinding, moves
 * the list listener to local field 0, and hands both values to the RecyclerView adapter. The
 * layout manager and divider are set only on a full invalidation.
 */
package com.oblevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblevia.app.BR;

public class FragmentNetworkListviewBindingImpl extends FragmentNetworkListviewBinding  {

    /**
     * Both tables are null because this layout maps no included layouts and no views by id alone;
     * the two bound views arrive at bindings indices 0 and 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentNetworkListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into an array, and the private constructor casts them:
        // index 0 is the root RelativeLayout and index 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNetworkListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which executeBindings fills
        // with viewModel.observableList through updateRegistration.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first bind,
        // so the first executeBindings sets the layout manager, the divider and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x4 alone already falls inside the 0x7
                // mask and also selects the layout setup, so no other bit adds work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.oblevia.app.ui.network.NetWorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.oblevia.app.ui.network.NetWorkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as replaced. The 0x7 mask in executeBindings picks it up
            // and rebuilds the adapter, but the 0x4-only layout manager and divider setup is not
            // repeated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, the list passed to
        // updateRegistration(0, ...); any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.oblevia.app.ui.network.NetWorkItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.oblevia.app.ui.network.NetWorkItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty with 0x1 and returns true; other ids return false
        // and leave the flags unchanged.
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
        // The flags are copied and zeroed in one locked step, so a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblevia.app.ui.network.NetWorkViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.oblevia.app.ui.network.NetWorkItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // 0x7 covers every flag. For example, a list change alone (0x1) still re-reads both fields
        // and renews the registration.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model both locals stay null, so slot 0 is unregistered and the
                // adapter is given a null item binding and a null list.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the listener on slot 0 to the current list, so that list's later changes
                // reach onFieldChange.
                updateRegistration(0, viewModelObservableList);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // These run only when the 0x4 bit is set, so the linear layout manager and horizontal
            // divider are applied on a full invalidation and not on every list change.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any flag is set, passing the current item binding and list; the four
            // trailing nulls leave the adapter's remaining options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
