/*
 * Unchecked exception that wraps a failure cause together with a message.
 */
package com.calvera.app.storage

class MigrationFailedException(message: String, cause: Throwable): java.lang.RuntimeException(message, cause) {
}
