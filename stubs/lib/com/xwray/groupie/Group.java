// Stand-in for the Groupie library's Group (com.xwray.groupie), which no registry here serves:
// a run of list items, as GroupAdapter and Section flatten it.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item<?> getItem(int position);
}
