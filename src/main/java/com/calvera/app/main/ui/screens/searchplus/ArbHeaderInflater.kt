/*
 * Exposes SearchResultsArbTitleBinding.inflate as a single shared Function3 value, so code that
 * expects a (LayoutInflater, ViewGroup?, Boolean) factory can build the title binding directly.
 */
package com.calvera.app.main.ui.screens.searchplus

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Same shape for SearchResultsArbTitleBinding.inflate; arguments pass through unchanged, so
 * attachToParent decides whether the view attaches to parent.
 */
internal object ArbHeaderInflater : kotlin.jvm.internal.FunctionReferenceImpl(3, com.calvera.app.databinding.SearchResultsArbTitleBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/calvera/app/databinding/SearchResultsArbTitleBinding;", 0), kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup?, Boolean, com.calvera.app.databinding.SearchResultsArbTitleBinding> {
    /**
     * Each call inflates a new binding and the object holds no view state, so one instance serves
     * every caller.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): com.calvera.app.databinding.SearchResultsArbTitleBinding = com.calvera.app.databinding.SearchResultsArbTitleBinding.inflate(inflater, parent, attachToParent)
}
