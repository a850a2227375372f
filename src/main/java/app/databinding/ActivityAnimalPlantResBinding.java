/*
 * Binding that the mapper creates for activity_animal_plant_res. The public constructor hands
 * mapBindings a slot count and sViewsWithIds, and the private one casts the returned slots 1 to 9
 * into final fields. NoVariableBinding's constructor clears the root tag and links the root before
 * those casts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import shi.wan.wu.R;

public class ActivityAnimalPlantResBinding extends NoVariableBinding {

    /**
     * Maps each view id to its slot in the bindings array, e.g. R.id.tvName to 7.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout event1Container;

    @NonNull
    public final RelativeLayout event5Container;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivColl;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvSimilarity;

    public ActivityAnimalPlantResBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot, 9. A new view needs a map entry, a larger count
        // and a cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityAnimalPlantResBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 0 is never read here. Field names differ from their ids: event1Container comes from
        // rlEvent1, and event5Container from rlEvent5.
        this.event1Container = (RelativeLayout) bindings[1];
        this.event5Container = (RelativeLayout) bindings[2];
        this.ivBack = (ImageView) bindings[3];
        this.ivDel = (ImageView) bindings[4];
        this.ivColl = (ImageView) bindings[5];
        this.ivImage = (ImageView) bindings[6];
        this.tvName = (TextView) bindings[7];
        this.tvDesc = (TextView) bindings[8];
        this.tvSimilarity = (TextView) bindings[9];
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEvent1, 1);
        sViewsWithIds.put(R.id.rlEvent5, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivDel, 4);
        sViewsWithIds.put(R.id.ivColl, 5);
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvDesc, 8);
        sViewsWithIds.put(R.id.tvSimilarity, 9);
    }
}
