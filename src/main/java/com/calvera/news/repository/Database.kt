/*
 * Gives each Context a preferences DataStore named "news", filled on first use by the migrations
 * from Repository.produceMigrations.
 */
package com.calvera.news.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.newsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "news",
    produceMigrations = Repository::produceMigrations
)
