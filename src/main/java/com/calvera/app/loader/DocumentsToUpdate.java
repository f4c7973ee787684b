/*
 * Splits updatable items into per-location lists and hands the locations out one at a time in
 * first-seen order. The constructor fills _notUpdated and _updateQueue. pollNextLocation takes
 * locations off the queue, and markUpdated moves a location's list into _updated. Counts are of
 * locations, not documents. Failures are only tallied.
 */
package com.calvera.app.loader;

import com.calvera.app.daos.UpdatableItemDao;
import com.calvera.app.daos.UpdatableItemDao.DocumentLocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class DocumentsToUpdate implements Serializable {

    private static final long serialVersionUID = 2811636019535915547L;
    private DocumentLocation _lastUpdateLocation = null;

    /**
     * Maps each location to the items at it that still need an update. Items whose needsUpdate is
     * false never appear here or in any count.
     */
    private HashMap<DocumentLocation, List<UpdatableItemDao>> _notUpdated = new HashMap<>();
    private HashMap<DocumentLocation, List<UpdatableItemDao>> _updated = new HashMap<>();

    /**
     * Each location is queued once, in the order its first item was seen. For example, items at
     * loc1, loc2, loc1 give the queue [loc1, loc2], with loc1 holding two items.
     */
    private ArrayList<DocumentLocation> _updateQueue = new ArrayList<>();

    private int _failed;

    public DocumentsToUpdate(Collection<UpdatableItemDao> notUpdated) {
        super();

        for (UpdatableItemDao doc : notUpdated) {
            if (doc.needsUpdate()) { // this doc will have to be updated later
                final DocumentLocation loc = doc.getLocation();
                List<UpdatableItemDao> docsAtTheLocation;

                if ((docsAtTheLocation = _notUpdated.get(loc)) == null) {
                    docsAtTheLocation = new ArrayList();
                    _updateQueue.add(loc);
                }

                docsAtTheLocation.add(doc);
                _notUpdated.put(loc, docsAtTheLocation);
            }
        }
    }

    public List<UpdatableItemDao> getNotUpdatedItems(DocumentLocation location) {
        return _notUpdated.get(location);
    }

    public boolean isLocationDone(DocumentLocation location) {
        List<UpdatableItemDao> docs = _notUpdated.get(location);
        boolean taskDone = (docs == null || docs.size() == 0);
        // A lone item that is a cache list counts as done, so a location with only that left needs
        // no loading.
        if (!taskDone && docs.size() == 1) { // the only document left is cachelist; means nothing actually to load
            if (docs.get(0).isCacheList()) {
                taskDone = true;
            }
        }

        return taskDone;
    }

    public synchronized void markUpdated(DocumentLocation location) {

        List<UpdatableItemDao> list = _notUpdated.get(location);
        if (list != null) {
            // The whole list moves to _updated, so getTotalCount stays the same while
            // getNotUpdatedCount drops by one. Unknown locations are ignored.
            _updated.put(location, list);
            _notUpdated.remove(location);
        }
    }

    public int getNotUpdatedCount() {
        return _notUpdated.size();
    }

    public int getTotalCount() {
        return _notUpdated.size() + _updated.size();
    }

    public synchronized DocumentLocation pollNextLocation() {
        DocumentLocation next = null;
        if (!_updateQueue.isEmpty()) {
            // The polled location is remembered in _lastUpdateLocation. An empty queue resets it
            // to null and returns null.
            next = _lastUpdateLocation = _updateQueue.get(0);
            _updateQueue.remove(0);
        } else {
            _lastUpdateLocation = null;
        }

        return next;
    }

    public void incrementFailed() {
        _failed++;
    }

    public int getFailedCount() {
        return _failed;
    }

    public int getPendingCount() {
        // Gives the number of locations polled so far. For example, 3 locations with 2 still
        // queued gives 1. It does not depend on markUpdated.
        return getTotalCount() - _updateQueue.size();
    }
}
