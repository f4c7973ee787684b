/*
 * Callbacks a list row receives when a drag picks it up and when the drag releases it.
 */
package com.calvera.app.home.downloaded;

public interface Draggable {

    void onDragSelected();

    void onDragCleared();
}
