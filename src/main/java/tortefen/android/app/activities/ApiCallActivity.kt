/*
 * Runs an API call behind a loading dialog. callApi shows the dialog, sets the shared
 * ApiCallState.apiCallRunning flag and subscribes the call with an ApiCallSubscriber, and
 * doFinally dismisses the dialog. Subclasses attach their own handlers to the Observable before
 * passing it in.
 */
package tortefen.android.app.activities

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Bundle
import io.reactivex.Observable
import lib.core.app.common.api.ApiCallState
import tortefen.android.app.R
import tortefen.android.app.dialogs.ProgressDialogHelper

open class ApiCallActivity : Activity() {
    @JvmField val networkChecker = NetworkChecker()

    inner class NetworkChecker {
        // False both when the service lookup returns null and when there is no active network.
        fun isConnected() = getSystemService(ConnectivityManager::class.java)?.activeNetwork != null
    }

    fun callApi(call: Observable<Bundle>) {
        val progressDialog = ProgressDialogHelper.createProgressDialog(this, getString(R.string.loading), layoutInflater)
        progressDialog.show()
        ApiCallState.apiCallRunning = true
        // doFinally runs after completion, after an error, or on disposal, so the dialog closes
        // whether the call succeeds or fails.
        call.doFinally(progressDialog::dismiss).subscribe(ApiCallSubscriber(this))
    }
}
