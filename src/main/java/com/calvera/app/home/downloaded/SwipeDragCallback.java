/*
 * Handles drag-only reordering for an ItemTouchHelper. Swipes and long-press drags are off, so a
 * drag begins only when code starts it. Each move step goes to the ItemMoveListener, while the
 * first source and the last target of the gesture are tracked and reported once through
 * onItemDropped when the view is cleared. Draggable holders are told when they are picked up and
 * when they are released.
 */
package com.calvera.app.home.downloaded;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeDragCallback extends ItemTouchHelper.Callback {

    private final ItemMoveListener listener;
    /**
     * -1 means no move has happened yet in the current gesture. Both values go back to -1 after
     * each drop.
     */
    private int startPosition = -1;
    private int endPosition;

    public SwipeDragCallback(ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof Draggable) {
            ((Draggable) viewHolder).onDragCleared();
            // Example: dragging from 2 to 5 reports (2, 5); dragging from 2 to 5 and back to 2
            // reports nothing. The tracking is reset only for Draggable holders.
            if (startPosition != endPosition && startPosition != -1) {
                listener.onItemDropped(startPosition, endPosition);
            }
            startPosition = -1;
            endPosition = -1;
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Action state 2 is ACTION_STATE_DRAG and 3 is UP|DOWN, so rows move only vertically and
        // no swipe directions are allowed.
        return ItemTouchHelper.Callback.makeFlag(2, 3);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Rows move only among rows of the same view type.
        return source.getItemViewType() == target.getItemViewType();
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
        if (startPosition == -1) {
            startPosition = fromPos;
        }
        endPosition = toPos;
        // Passes both holders' current adapter positions. The return value is not used.
        listener.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the pick-up is signalled here; the release is handled in clearView. super still
        // runs so that ItemTouchHelper updates its own state.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof Draggable) {
                ((Draggable) viewHolder).onDragSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
