// Stand-in for lib.core's API call state; that library is not available here.
package lib.core.app.common.api

object ApiCallState {
    @JvmField var apiCallRunning = false
}
