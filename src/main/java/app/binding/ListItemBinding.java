/*
 * Data binding for a list row holding a linear layout, two images and a name text. The constructor
 * finds these views through viewIdMap and passes them to ViewBindingBase; no variables exist, so
 * the binding methods only maintain the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import shi.wan.wu.R;

public class ListItemBinding extends ViewBindingBase {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the array has
     * five slots.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_item, 1);
        viewIdMap.put(R.id.iv_img, 2);
        viewIdMap.put(R.id.tv_name, 3);
        viewIdMap.put(R.id.iv_right, 4);
    }

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ListItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // bindings[0] is the root view, the other slots follow viewIdMap
    private ListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: iv_img 2, iv_right 4,
        // ll_item 1, tv_name 3; the root in slot 0 must be a LinearLayout for the next cast.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[4],
                (LinearLayout) bindings[1], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, then queues the first rebind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Guarded by this lock since rebind requests and binding passes may run on different
        // threads.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requested after the lock is released, once the flag is already set.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a binding pass only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without keeping it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
}
