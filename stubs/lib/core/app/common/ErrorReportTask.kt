// Stand-in: the error report server is not available here, so the error is logged.
package lib.core.app.common

import android.content.Context
import android.os.AsyncTask
import android.util.Log

class ErrorReportTask(context: Context, val error: Exception, appId: String, apiKey: String, val source: String) : AsyncTask<String, Void, Unit>() {
    override fun doInBackground(vararg params: String) {
        Log.e(source, "Error report", error)
    }
}
