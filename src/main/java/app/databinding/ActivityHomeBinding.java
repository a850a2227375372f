/*
 * Binding that the mapper creates for activity_home. The public constructor passes mapBindings a
 * slot count and sViewsWithIds. The private constructor then casts slots 1 to 7 into two
 * FrameLayouts and five tab TextViews, after NoVariableBinding has cleared the root tag and linked
 * the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import shi.wan.wu.R;

public class ActivityHomeBinding extends NoVariableBinding {

    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final FrameLayout flSplash;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvTabHome;

    @NonNull
    public final TextView tvTabTools;

    @NonNull
    public final TextView tvTabWiki;

    @NonNull
    public final TextView tvTabRecords;

    @NonNull
    public final TextView tvTabSettings;

    public ActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7. A new view needs a map entry, a larger count and
        // a cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.flSplash = (FrameLayout) bindings[1];
        this.flContainer = (FrameLayout) bindings[2];
        this.tvTabHome = (TextView) bindings[3];
        this.tvTabTools = (TextView) bindings[4];
        this.tvTabWiki = (TextView) bindings[5];
        this.tvTabRecords = (TextView) bindings[6];
        this.tvTabSettings = (TextView) bindings[7];
    }

    static {
        // The slot numbers here must match the indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flSplash, 1);
        sViewsWithIds.put(R.id.flContainer, 2);
        sViewsWithIds.put(R.id.tvTabHome, 3);
        sViewsWithIds.put(R.id.tvTabTools, 4);
        sViewsWithIds.put(R.id.tvTabWiki, 5);
        sViewsWithIds.put(R.id.tvTabRecords, 6);
        sViewsWithIds.put(R.id.tvTabSettings, 7);
    }
}
