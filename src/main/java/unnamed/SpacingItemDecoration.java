/*
 * Gives every RecyclerView item spacing below it, and gives spacing above only to the item at
 * adapter position 0, so the gaps between items and at both ends are equal; left and right offsets
 * are not changed.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.bottom = spacing;

        // Example: with spacing 8, the first item gets top 8 and bottom 8, and every other item
        // gets top 0 and bottom 8. A view with no adapter position reports -1 and gets no top
        // spacing.
        if(parent.getChildAdapterPosition(view) == 0)
            outRect.top = spacing;
        else
            outRect.top = 0;
    }
}
