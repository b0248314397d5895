/*
 * Fills ActInstagramBinding's twenty-one references from a single scan of the act_instagram tree
 * into a twenty-three-slot array, then tracks a one-bit dirty state that executeBindings simply
 * clears. The static table routes each view id to a slot. Slot 0 is the root, and slot 1 is a
 * second LinearLayout placed by its tag. The private constructor casts each slot in the parent's
 * parameter order, and it creates the nested layoutHowTo binding only when its slot was filled.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmevia.videoplayerhd4k.R;

public class ActInstagramBindingImpl extends ActInstagramBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here and the casts in the private constructor must agree. Adding a view
        // takes a new slot, a larger count in the public constructor and a matching cast; for
        // example, the AdContainer1 id maps to 22, and the first super argument casts bindings[22]
        // to FrameLayout.
        sViewsWithIds.put(R.id.layoutHowTo, 2);
        sViewsWithIds.put(R.id.RLTopLayout, 3);
        sViewsWithIds.put(R.id.imBack, 4);
        sViewsWithIds.put(R.id.imInfo, 5);
        sViewsWithIds.put(R.id.LLOpenInstagram, 6);
        sViewsWithIds.put(R.id.TVTitle, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.RLLoginInstagram, 9);
        sViewsWithIds.put(R.id.tvLoginInstagram, 10);
        sViewsWithIds.put(R.id.SwitchLogin, 11);
        sViewsWithIds.put(R.id.lnr_main, 12);
        sViewsWithIds.put(R.id.RLEdittextLayout, 13);
        sViewsWithIds.put(R.id.et_text, 14);
        sViewsWithIds.put(R.id.tv_paste, 15);
        sViewsWithIds.put(R.id.login_btn1, 16);
        sViewsWithIds.put(R.id.tvViewStories, 17);
        sViewsWithIds.put(R.id.tvLogin, 18);
        sViewsWithIds.put(R.id.RVUserList, 19);
        sViewsWithIds.put(R.id.pr_loading_bar, 20);
        sViewsWithIds.put(R.id.RVStories, 21);
        sViewsWithIds.put(R.id.AdContainer1, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;

    public ActInstagramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers slots 0 through 22: the root, the tagged slot 1 and the 21 table entries from
        // 2 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActInstagramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot numbers appear out of sequence:
        // 22 for AdContainer1, then 6 for LLOpenInstagram. Slot 2 is passed to
        // LayoutHowToBinding.bind when non-null, and null is passed otherwise.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.Switch) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , bindings[2] != null ? LayoutHowToBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag("layout/act_instagram_0");
        // Slot 1 has no entry in the id table; mapBindings places it through its binding_1 tag,
        // which is set again here.
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag("binding_1");
        // Stores this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        // Overwrites the all-bits-set starting value of the flag with a single bit and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is touched under this object's lock here, in hasPendingBindings and in
        // executeBindings, so a check never sees a half-finished update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to apply beyond clearing the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
