/*
 * Drawer screen for card search: after the parent's init hook it shows the search_card layout, and
 * it reports the card search drawer item as its selected one.
 */
package com.calvera.app.searchcard

import com.calvera.app.R
import com.calvera.app.navdrawer.AppBarDrawerActivity

class SearchCardActivity : AppBarDrawerActivity() {
    override fun onPostInitHook() {
        super.onPostInitHook()

        setContentView(R.layout.search_card)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun getMenuResId(): Int {
        return -1
    }

    override fun getSelectedMenuId(): Int {
        return R.id.drawer_item_search_card
    }
}
