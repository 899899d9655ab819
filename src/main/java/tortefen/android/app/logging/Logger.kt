/*
 * Writes debug messages to Logcat under the fixed tag "Logger".
 */
package tortefen.android.app.logging

import android.util.Log

object Logger {
    @JvmStatic
    fun log(message: String) = Log.d("Logger", message)
}
