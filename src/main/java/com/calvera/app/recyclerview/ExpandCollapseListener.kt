package com.calvera.app.recyclerview

/** Interface represents event listening (group expanding/collapsing) for an adapter.
 * Implementation of the interface should be applied to group data.
 */
interface ExpandCollapseListener<GROUP_TYPE> {

    /** Event, when group was expanded.
     *
     *  @param group expanded group.
     *  @param position flat position of expanded group.
     */
    fun onGroupExpanded(group: GROUP_TYPE, position: Int)

    /** Event, when group was collapsed.
     *
     *  @param group collapsed group.
     *  @param position flat position of collapsed group.
     */
    fun onGroupCollapsed(group: GROUP_TYPE, position: Int)
}
