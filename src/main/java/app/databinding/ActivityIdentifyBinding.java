/*
 * Binding that the mapper creates for activity_identify. mapBindings receives 4 slots and
 * sViewsWithIds, and slots 1 to 3 become three ImageViews.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import shi.wan.wu.R;

public class ActivityIdentifyBinding extends NoVariableBinding {

    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivImage2;

    public ActivityIdentifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one more than the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityIdentifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.ivBack = (ImageView) bindings[1];
        this.ivImage = (ImageView) bindings[2];
        this.ivImage2 = (ImageView) bindings[3];
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.ivImage2, 3);
    }
}
