/*
 * Binds a dialog's cancel and confirm icons and its rvLanguage list. The public constructor maps
 * the root view into a 4-slot array through sViewsWithIds, and the private one casts slots 1 to 3
 * into the fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.NoVariableBinding;
import shi.wan.wu.R;

public class DialogTranslationBinding extends NoVariableBinding {

    /**
     * Id-to-slot table filled by the static block. Each value must equal the index the private
     * constructor reads, or a field would get the wrong view.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final RecyclerView rvLanguage;

    public DialogTranslationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, of which indexes 1 to 3 are used; a mapped index of 4 or more would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogTranslationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.ivCancel = (ImageView) bindings[1];
        this.ivConfirm = (ImageView) bindings[2];
        this.rvLanguage = (RecyclerView) bindings[3];
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCancel, 1);
        sViewsWithIds.put(R.id.ivConfirm, 2);
        sViewsWithIds.put(R.id.rvLanguage, 3);
    }
}
