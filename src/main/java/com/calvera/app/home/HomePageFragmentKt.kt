/*
 * Creates a page's fragment by class name through the activity's fragment factory; the context
 * must be a FragmentActivity, or the cast throws.
 */
@file:JvmName("HomePageFragmentKt")

package com.calvera.app.home

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun HomePageType.instantiateFragment(context: Context): Fragment {
    val fm = (context as FragmentActivity).supportFragmentManager
    return fm.fragmentFactory
        .instantiate(context.classLoader, this.className)
}
