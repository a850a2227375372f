/*
 * Binds the translate layout's ten id-bearing views to typed fields. The public constructor has
 * mapBindings walk the root view and fill an 11-slot array, placing each view found under an id in
 * sViewsWithIds at that id's slot. The private constructor then casts slots 1 to 10 into the
 * fields. Slot 0 is not read here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import shi.wan.wu.R;

public class TranslateBinding extends NoVariableBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. The static block fills it before
     * any constructor can run, and its values must match the indexes read in the private
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout event1Layout;

    @NonNull
    public final RelativeLayout event5Layout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView image;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView targetSpeechText;

    @NonNull
    public final ImageView changeImage;

    @NonNull
    public final TextView resultSpeechText;

    @NonNull
    public final TextView resultContentText;

    @NonNull
    public final ImageView copyImage;

    public TranslateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10, so every mapped index fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private TranslateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast assumes the view under that id has this widget type. If the layout used
        // another class for that id, the cast would throw ClassCastException here.
        this.event1Layout = (RelativeLayout) bindings[1];
        this.event5Layout = (RelativeLayout) bindings[2];
        this.backImage = (ImageView) bindings[3];
        this.image = (ImageView) bindings[4];
        this.editText = (EditText) bindings[5];
        this.targetSpeechText = (TextView) bindings[6];
        this.changeImage = (ImageView) bindings[7];
        this.resultSpeechText = (TextView) bindings[8];
        this.resultContentText = (TextView) bindings[9];
        this.copyImage = (ImageView) bindings[10];
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEvent1, 1);
        sViewsWithIds.put(R.id.rlEvent5, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.etContent, 5);
        sViewsWithIds.put(R.id.tvTranslateTargetSpeech, 6);
        sViewsWithIds.put(R.id.ivTranslateChange, 7);
        sViewsWithIds.put(R.id.tvTranslateResultSpeech, 8);
        sViewsWithIds.put(R.id.tvResult, 9);
        sViewsWithIds.put(R.id.tvTranslateCopy, 10);
    }
}
