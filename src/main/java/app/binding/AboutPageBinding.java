/*
 * Data binding for the about page, with no variables or expressions. The constructor finds the six
 * named views through viewIdMap and hands them to the base class; later calls only track the dirty
 * flag, so binding runs set no view content.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;

import shi.wan.wu.R;

import stark.common.basic.view.RoundImageView;

public class AboutPageBinding extends AboutPageBindingBase {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so seven
     * slots are needed in all.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.titleBar, 1);
        viewIdMap.put(R.id.iv_app_logo, 2);
        viewIdMap.put(R.id.tv_app_ver, 3);
        viewIdMap.put(R.id.llPrivacy, 4);
        viewIdMap.put(R.id.llTermUse, 5);
        viewIdMap.put(R.id.tvAppRegisterInfo, 6);
    }

    /**
     * Starting at -1 marks all bits dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public AboutPageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
            mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    // bindings[0] is the root view, the other slots follow viewIdMap
    private AboutPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the order the base constructor expects, not slot order: logo 2,
        // privacy 4, terms 5, title bar 1, register info 6, version 3.
        super(bindingComponent, view, 0, (RoundImageView) bindings[2], (LinearLayout) bindings[4],
            (LinearLayout) bindings[5], (TitleBar) bindings[1], (TextView) bindings[6], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later;
        // invalidateAll then queues the first rebind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read and written under this lock because rebinds can be requested from
        // threads other than the one that runs executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock, after the flag is set, so the scheduled pass sees the dirty
        // state.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so running a pass only clears the flag and hasPendingBindings then
            // returns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever triggers a rebind.
        return false;
    }
}
