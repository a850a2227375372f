/*
 * Binds the compare layout in two steps. The public constructor scans the root view once with
 * mapBindings, using the static id table to put each matching view into a fixed array slot. The
 * private constructor then casts the slots into the base class fields. There are no layout
 * variables and no observed fields, so the dirty flag is the only state: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import shi.wan.wu.R;

import stark.common.basic.view.StkTextView;

public class CompareBinding extends CompareBaseBinding  {

  /**
   * Maps each view resource id to its slot in the array that mapBindings returns. Slot 0 holds the
   * root LinearLayout, so the table starts at 1.
   */
  public static final SparseIntArray sViewsWithIds;

  public CompareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 7 is the root plus the six ids in sViewsWithIds; adding a view to the
    // table means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private CompareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the parameter order of the base constructor, not in slot order. For
    // example, compareImage comes from slot 3 (ivImgCompare) and retButton from slot 2 (ivRet), so
    // renumbering the table means updating these indexes as well.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[6]
        , (StkTextView) bindings[4]
        , (StkTextView) bindings[5]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one dirty bit is used, because the layout has nothing bound but the views themselves.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it,
    // so a change made on another thread is seen.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The binding has no variable fields, so nothing is stored and every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base constructor was given 0 local fields, so no observable is ever registered and no
    // change can ask for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag; no view is written here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivRet, 2);
    sViewsWithIds.put(R.id.ivImgCompare, 3);
    sViewsWithIds.put(R.id.tvTab1, 4);
    sViewsWithIds.put(R.id.tvTab2, 5);
    sViewsWithIds.put(R.id.ivSave, 6);
  }
}
