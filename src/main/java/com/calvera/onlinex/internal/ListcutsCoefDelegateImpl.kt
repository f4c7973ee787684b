package com.calvera.onlinex.internal

import com.calvera.app.retrofit.loader.ContentLoader

/**
 * The service's list cuts scale: ListCutsItemDao reads it from remote config, so the service asks
 * nothing more of this delegate.
 */
internal class ListcutsCoefDelegateImpl : ContentLoader.ListcutsCoefDelegate
