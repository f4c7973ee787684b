/*
 * Declares a serializable subtype of AbstractDao that has no members of its own.
 */
package com.calvera.app.daos

import java.io.Serializable

class RefreshDao : AbstractDao(), Serializable
