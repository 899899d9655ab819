/*
 * Builds a non-cancelable AlertDialog that shows the given message in an inflated custom layout,
 * and returns it without showing it.
 */
package tortefen.android.app.dialogs

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import tortefen.android.app.R

object ProgressDialogHelper {

    fun createProgressDialog(context: Context, message: String, layoutInflater: LayoutInflater): AlertDialog {
        val progressDialogBuilder = AlertDialog.Builder(context)
        val view = layoutInflater.inflate(R.layout.custom_progress_dialog, null)
        // The cast throws if the id is missing from the layout or is not a TextView.
        val customProgressDialogMessage = view.findViewById<View>(R.id.custom_progress_dialog_message) as TextView
        customProgressDialogMessage.text = message
        progressDialogBuilder.setView(view)
        // Back presses cannot close the dialog, so the caller must dismiss it.
        progressDialogBuilder.setCancelable(false)
        return progressDialogBuilder.create()
    }

}
