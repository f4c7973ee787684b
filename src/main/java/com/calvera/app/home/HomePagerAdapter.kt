/*
 * Supplies one fragment per home page to a ViewPager, taking page count and titles from the
 * drawer-ordered page types and making fragments through instantiateFragment. Each fragment
 * returned by the superclass, whether new or restored from state, is cached by position until
 * destroyItem drops it. So getCachedFragment returns null for pages the adapter does not currently
 * hold.
 */
package com.calvera.app.home

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HomePagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    private val fragmentsByPosition: MutableMap<Int, Fragment> = HashMap()
    private val pageTypes = drawerIds.keys.toList()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        fragmentsByPosition.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun getCount() = pageTypes.size

    override fun getPageTitle(position: Int): CharSequence = context.getString(pageTypes[position].titleResId)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragmentsByPosition[position] = fragment
        return fragment
    }

    override fun getItem(position: Int): Fragment = HomePageType.values()[position].instantiateFragment(context)

    fun getCachedFragment(position: Int) = fragmentsByPosition[position]

}
