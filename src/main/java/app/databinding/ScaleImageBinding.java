/*
 * Binds the scale image layout. The public constructor scans the root once with mapBindings,
 * placing views into a 7-slot array by the static id table, and the private constructor casts each
 * slot into its base class field. Without variables or observed fields, the only state is one
 * dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import shi.wan.wu.R;

import stark.common.basic.view.container.StkNestedScrollView;

public class ScaleImageBinding extends ScaleImageBaseBinding  {

    /**
     * Maps each resource id to an array slot. Slot 0 belongs to the root StkNestedScrollView,
     * which is not listed.
     */
    public static final SparseIntArray sViewsWithIds;

    public ScaleImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ScaleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order. For example, switchView is slot 5 (ivSwitch) even though
        // it is declared as a TextView, bottomBar is slot 4 (rlEvent5) and scaleImage is slot 3
        // (scaleImgView).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (SubsamplingScaleImageView) bindings[3]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding after its own tag was cleared to null just above.
        setRootTag(root);
        // Sets the dirty flag so a rebind is scheduled once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the lock that guards every write to the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables, so any id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count was 0, so there is no observed field and no change can start a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since nothing is bound into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEvent1, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.scaleImgView, 3);
        sViewsWithIds.put(R.id.rlEvent5, 4);
        sViewsWithIds.put(R.id.ivSwitch, 5);
        sViewsWithIds.put(R.id.ivSave, 6);
    }
    }
