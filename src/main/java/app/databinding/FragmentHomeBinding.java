/*
 * Binding that the mapper creates for fragment_home. mapBindings receives 5 slots and
 * sViewsWithIds, and slots 1 to 4 become four ImageViews, after NoVariableBinding has linked the
 * root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import shi.wan.wu.R;

public class FragmentHomeBinding extends NoVariableBinding {

    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView ivIdentify;

    @NonNull
    public final ImageView ivIdCard;

    @NonNull
    public final ImageView ivBankCard;

    @NonNull
    public final ImageView ivLicense;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot, 4. A new view needs a map entry, a larger count and
        // a cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.ivIdentify = (ImageView) bindings[1];
        this.ivIdCard = (ImageView) bindings[2];
        this.ivBankCard = (ImageView) bindings[3];
        this.ivLicense = (ImageView) bindings[4];
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIdentify, 1);
        sViewsWithIds.put(R.id.ivIdCard, 2);
        sViewsWithIds.put(R.id.ivBankCard, 3);
        sViewsWithIds.put(R.id.ivLicense, 4);
    }
}
