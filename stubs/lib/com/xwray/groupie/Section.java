// Stand-in for the Groupie library's Section (com.xwray.groupie): groups shown one after another.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Flattens its groups into one run of items, without Groupie's header, footer or change notices to
 * observers.
 */
public class Section implements Group {
    private final List<Group> groups = new ArrayList<>();

    public void add(Group group) {
        groups.add(group);
    }

    public void addAll(Collection<? extends Group> groups) {
        this.groups.addAll(groups);
    }

    void clear() {
        groups.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    @Override
    public Item<?> getItem(int position) {
        for (Group group : groups) {
            if (position < group.getItemCount()) return group.getItem(position);
            position -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException();
    }
}
