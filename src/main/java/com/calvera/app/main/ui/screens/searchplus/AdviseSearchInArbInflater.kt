/*
 * Provides SearchResultsAdviseArbBinding.inflate as one shared three-argument function object, so
 * callers can pass the binding factory around as a value.
 */
package com.calvera.app.main.ui.screens.searchplus

import android.view.LayoutInflater
import android.view.ViewGroup

internal object AdviseSearchInArbInflater : kotlin.jvm.internal.FunctionReferenceImpl(3, com.calvera.app.databinding.SearchResultsAdviseArbBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/calvera/app/databinding/SearchResultsAdviseArbBinding;", 0), kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup?, Boolean, com.calvera.app.databinding.SearchResultsAdviseArbBinding> {
    /**
     * Forwards all three arguments unchanged and returns a new binding on each call, since the
     * object itself caches nothing.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): com.calvera.app.databinding.SearchResultsAdviseArbBinding = com.calvera.app.databinding.SearchResultsAdviseArbBinding.inflate(inflater, parent, attachToParent)
}
