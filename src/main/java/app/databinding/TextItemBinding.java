/*
 * Binding that the mapper creates for dialog_del. mapBindings receives 5 slots and sViewsWithIds,
 * and slots 1 to 4 become an ImageView and three TextViews.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import shi.wan.wu.R;

public class TextItemBinding extends NoVariableBinding {

    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    public TextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Field names differ from their ids: icon comes from ivIcon, label from tvLabel,
        // cancelText from tvCancel, and confirmText from tvConfirm.
        this.icon = (ImageView) bindings[1];
        this.label = (TextView) bindings[2];
        this.cancelText = (TextView) bindings[3];
        this.confirmText = (TextView) bindings[4];
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvLabel, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
    }
}
