package telvino.yuejia.com.telvino.Tools;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space (in px) to the right of each item of a horizontal list.
 */
public class SpacingItemRightDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacingItemRightDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
    }
}
