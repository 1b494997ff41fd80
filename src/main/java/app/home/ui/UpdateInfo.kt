/*
 * Immutable value of version, downloadUrl and forceUpdate, with data class equality.
 */
package app.home.ui

data class UpdateInfo(val version: String, val downloadUrl: String, val forceUpdate: Boolean)
