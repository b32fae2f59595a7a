/*
 * Stand-in for recyclerview-swipe 1.0's SwipeMenuAdapter: each row is its content view with the
 * menu items its SwipeMenuRecyclerView's creator made (image above text) shown beside it; a click
 * on an item reaches the listener with the row's adapter position and the item's menu position.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View content = onCreateContentView(parent, viewType);
        if (!(parent instanceof SwipeMenuRecyclerView) || ((SwipeMenuRecyclerView) parent).creator == null) {
            return onCompatCreateViewHolder(content, viewType);
        }
        final SwipeMenuRecyclerView recycler = (SwipeMenuRecyclerView) parent;
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        recycler.creator.onCreateMenu(left, right, viewType);
        // Unlike the library, which keeps menus hidden until a row is swiped, this stub always
        // shows the left items, the content and the right items side by side in one row.
        final LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addItems(recycler, row, left.getMenuItems(), SwipeMenuRecyclerView.LEFT_DIRECTION);
        row.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addItems(recycler, row, right.getMenuItems(), SwipeMenuRecyclerView.RIGHT_DIRECTION);
        return onCompatCreateViewHolder(row, viewType);
    }

    private void addItems(final SwipeMenuRecyclerView recycler, final LinearLayout row, List<SwipeMenuItem> items, final int direction) {
        for (int i = 0; i < items.size(); i++) {
            final int menuPosition = i;
            SwipeMenuItem item = items.get(i);
            TextView view = new TextView(item.context);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setText(item.text);
            if (item.background != 0) {
                view.setBackgroundResource(item.background);
            }
            if (item.image != 0) {
                view.setCompoundDrawablesWithIntrinsicBounds(0, item.image, 0, 0);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recycler.listener != null) {
                        // This Closeable does nothing, whereas the library's closes the open menu.
                        recycler.listener.onItemClick(new Closeable() {
                            @Override
                            public void smoothCloseMenu() {
                            }
                        }, recycler.getChildAdapterPosition(row), menuPosition, direction);
                    }
                }
            });
            row.addView(view, new LinearLayout.LayoutParams(item.width, item.height));
        }
    }
}
