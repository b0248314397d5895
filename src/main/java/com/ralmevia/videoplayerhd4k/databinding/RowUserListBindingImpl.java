/*
 * Builds the concrete row_user_list binding. mapBindings first collects the layout's views into an
 * array indexed by the sViewsWithIds table, and the constructor then hands those entries to the
 * parent class's fields. The layout declares no variables or observed fields. Binding work
 * therefore only consists of a single dirty bit, set by invalidateAll and cleared by
 * executeBindings. Every read and write of mDirtyFlags is guarded by this object's monitor.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmevia.videoplayerhd4k.R;

public class RowUserListBindingImpl extends RowUserListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array: story_icon to 1, real_name to 2,
        // user_name to 3. Slot 0 is taken by the RelativeLayout passed as RLStoryLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.story_icon, 1);
        sViewsWithIds.put(R.id.real_name, 2);
        sViewsWithIds.put(R.id.user_name, 3);
    }

    public RowUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked. The argument order follows
        // the slot table, so slot 2 feeds realName and slot 1 feeds storyIcon.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The view in slot 0 gets the layout tag string, and setRootTag then tags root, before the
        // first rebind is requested.
        this.RLStoryLayout.setTag("layout/row_user_list_0");
        setRootTag(root);
        // Runs at the end of construction, so the binding starts with pending bindings until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything being dirty, since there are no variables to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is not stored and the call returns true for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so no change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, because no view has a bound expression.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs right after the super call; invalidateAll later in the constructor
     * replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
