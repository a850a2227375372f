/*
 * Binds the home dialog's two option TextViews. mapBindings fills a 3-slot array from the ids in
 * sViewsWithIds, and the private constructor casts slots 1 and 2 into the fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import app.databinding.NoVariableBinding;
import shi.wan.wu.R;

public class DialogHomeBinding extends NoVariableBinding {

    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView firstOption;

    @NonNull
    public final TextView secondOption;

    public DialogHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the highest slot, 2, plus one; slot 0 is left unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // firstOption holds the view with id tvPlant and secondOption the one with id tvAnimal.
        // The field names give the order, the ids give the content.
        this.firstOption = (TextView) bindings[1];
        this.secondOption = (TextView) bindings[2];
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPlant, 1);
        sViewsWithIds.put(R.id.tvAnimal, 2);
    }
}
