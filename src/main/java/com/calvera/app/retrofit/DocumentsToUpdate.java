/*
 * Groups the items whose isUpdateRequired is true by the location that buildTargetLocation gives,
 * then hands those locations out one at a time in first-in, first-out order. The constructor fills
 * the pending map and the queue. A worker calls nextLocation until it returns null, reads that
 * location's items with getPendingItems, and reports back with markUpdated or markFailed. Counts
 * are derived from the two maps and the queue, so progress can be read at any point.
 */
package com.calvera.app.retrofit;

import com.calvera.app.daos.UpdatableItemDao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class DocumentsToUpdate implements Serializable {

    private static final long serialVersionUID = 2811636019535915547L;

    private int _failed;
    private UpdatableItemDao.DocumentLocation _lastUpdateLocation = null;
    private HashMap<UpdatableItemDao.DocumentLocation, List<UpdatableItemDao>> _notUpdated
            = new HashMap<UpdatableItemDao.DocumentLocation, List<UpdatableItemDao>>();
    private HashMap<UpdatableItemDao.DocumentLocation, List<UpdatableItemDao>> _updated
            = new HashMap<UpdatableItemDao.DocumentLocation, List<UpdatableItemDao>>();
    private ArrayList<UpdatableItemDao.DocumentLocation> _updateQueue = new ArrayList<UpdatableItemDao.DocumentLocation>();

    /**
     * Locations that are equal as HashMap keys share one list, and a location is queued only when
     * first seen, so queue order follows first appearance. Example: A at X, B at Y and C at X give
     * {X:[A,C], Y:[B]}, queue [X,Y] and a total of 2.
     */
    public DocumentsToUpdate(Collection<UpdatableItemDao> items) {
        UpdatableItemDao.DocumentLocation location;
        List<UpdatableItemDao> itemsFromSite;
        for (UpdatableItemDao item : items) {
            if (item.isUpdateRequired()) {
                location = item.buildTargetLocation();
                itemsFromSite = _notUpdated.get(location);
                if (itemsFromSite == null) {
                    itemsFromSite = new ArrayList<UpdatableItemDao>();
                    _updateQueue.add(location);
                }
                itemsFromSite.add(item);
                _notUpdated.put(location, itemsFromSite);
            }
        }
    }

    public List<UpdatableItemDao> getPendingItems(UpdatableItemDao.DocumentLocation location) {
        return _notUpdated.get(location);
    }

    public int getFailedCount() {
        return _failed;
    }

    /**
     * Counts locations already taken from the queue, not those passed to markUpdated: after one
     * nextLocation call in the example above, this is 2 - 1 = 1.
     */
    public int getUpdatedCount() {
        return getTotalCount() - _updateQueue.size();
    }

    public synchronized UpdatableItemDao.DocumentLocation nextLocation() {
        if (!_updateQueue.isEmpty()) {
            _lastUpdateLocation = _updateQueue.get(0);
            _updateQueue.remove(0);
            return _lastUpdateLocation;
        } else {
            _lastUpdateLocation = null;
            return null;
        }
    }

    public int getTotalCount() {
        return _notUpdated.size() + _updated.size();
    }

    public synchronized boolean hasPending() {
        return !_updateQueue.isEmpty();
    }

    public void markFailed() {
        ++_failed;
    }

    /**
     * Moves the location's list from pending to updated, so getTotalCount is unchanged while
     * getPendingItems now returns null for it; unknown locations are ignored.
     */
    public synchronized void markUpdated(UpdatableItemDao.DocumentLocation location) {
        List<UpdatableItemDao> items = _notUpdated.get(location);
        if (items != null) {
            _updated.put(location, items);
            _notUpdated.remove(location);
        }
    }
}
