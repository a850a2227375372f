/*
 * Shows a grid of puzzle layout previews and marks one of them as selected. Each row draws its
 * layout in a non-interactive SquarePuzzleView, and the two selection marks appear only when the
 * row's adapter position equals selectedPosition.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleView;
import com.stark.jigsaw.puzzle.SquarePuzzleView;

import shi.wan.wu.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 拼图布局adapter
 */
public class PuzzleLayoutAdapter extends StkProviderMultiAdapter<PuzzleLayout> {

    /**
     * Starts at 0, so the first layout shows as selected until a caller sets another index;
     * assigning it does not rebind rows, so the marks change only when the affected rows are bound
     * again.
     */
    public int selectedPosition;

    public PuzzleLayoutAdapter() {
        addItemProvider(new PuzzleLayoutProvider());
    }

    public class PuzzleLayoutProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_puzzle;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            PuzzleLayout puzzleLayout = (PuzzleLayout) item;
            // The item_puzzle view must be a SquarePuzzleView or this cast throws.
            PuzzleView puzzleView = (SquarePuzzleView) helper.getView(R.id.styleImage);
            puzzleView.setNeedDrawLine(true);
            puzzleView.setNeedDrawOuterLine(true);
            // Lines are drawn so the layout's cells show in the preview, and touch is off so the
            // preview ignores gestures and the row can take the click.
            puzzleView.setTouchEnable(false);
            puzzleView.setPuzzleLayout(puzzleLayout);
            int position = helper.getBindingAdapterPosition();
            // For example with selectedPosition 2, only the row at position 2 shows both marks;
            // every other row hides them.
            if (selectedPosition == position) {
                helper.getView(R.id.ivSel1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivSel2).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivSel1).setVisibility(View.INVISIBLE);
                helper.getView(R.id.ivSel2).setVisibility(View.INVISIBLE);
            }
        }
    }
}
