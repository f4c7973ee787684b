/*
 * Receives each step of a drag reorder and the single drop that ends it.
 */
package com.calvera.app.home.downloaded;

public interface ItemMoveListener {
    boolean onItemMoved(int fromPosition, int toPosition);

    void onItemDropped(int fromPosition, int toPosition);
}
