/*
 * Binding that the mapper creates for item_color. mapBindings receives 4 slots and sViewsWithIds,
 * and slots 1 to 3 become three ImageViews.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import shi.wan.wu.R;

public class ColorSelectBinding extends NoVariableBinding {

    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView colorImage;

    @NonNull
    public final ImageView sel1Image;

    @NonNull
    public final ImageView sel2Image;

    public ColorSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ColorSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Field names differ from their ids: colorImage comes from ivColor, sel1Image from ivSel1,
        // and sel2Image from ivSel2.
        this.colorImage = (ImageView) bindings[1];
        this.sel1Image = (ImageView) bindings[2];
        this.sel2Image = (ImageView) bindings[3];
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivColor, 1);
        sViewsWithIds.put(R.id.ivSel1, 2);
        sViewsWithIds.put(R.id.ivSel2, 3);
    }
}
