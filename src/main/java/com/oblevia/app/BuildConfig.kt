/*
 * Holds fixed build constants; DEBUG decides how the application class sets up logging.
 */
package com.oblevia.app

object BuildConfig {
  const val APPLICATION_ID: String = "io.nekohasekai.sfa"
  const val BUILD_TYPE: String = "debug"
  const val FLAVOR: String = "other"
  const val VERSION_CODE: Int = 537
  const val VERSION_NAME: String = "1.12.0-beta.28"
  val DEBUG = true
}
