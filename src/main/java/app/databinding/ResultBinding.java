/*
 * Binding that the mapper creates for activity_text_res. mapBindings receives 7 slots and
 * sViewsWithIds, and slots 1 to 6 become two RelativeLayouts, three ImageViews and a TextView.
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

public class ResultBinding extends NoVariableBinding {

    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout event1Layout;

    @NonNull
    public final RelativeLayout event5Layout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView copyImage;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView resultText;

    public ResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Field names differ from their ids: event1Layout comes from rlEvent1, copyImage from
        // ivCopy, and resultText from tvResult.
        this.event1Layout = (RelativeLayout) bindings[1];
        this.event5Layout = (RelativeLayout) bindings[2];
        this.backImage = (ImageView) bindings[3];
        this.copyImage = (ImageView) bindings[4];
        this.image = (ImageView) bindings[5];
        this.resultText = (TextView) bindings[6];
    }

    static {
        // These ids also appear in ActivityAnimalPlantResBinding's map, but each map numbers its
        // own slots: ivImage is 5 here and 6 there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEvent1, 1);
        sViewsWithIds.put(R.id.rlEvent5, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivCopy, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.tvResult, 6);
    }
}
