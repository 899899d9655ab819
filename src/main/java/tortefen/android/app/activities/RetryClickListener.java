/*
 * Dialog button handler that retries loading product details: it resets the product views, shows a
 * transparent overlay over the content, then calls loadProductDetails again.
 */
package tortefen.android.app.activities;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import lib.core.app.common.ErrorReportTask;

class RetryClickListener implements DialogInterface.OnClickListener {
    final ProductDetailsActivity activity;

    RetryClickListener(ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        try {
            activity.resetProductViews();
            activity.contentOverlay.setVisibility(View.VISIBLE);
            activity.contentOverlay.setBackgroundColor(Color.TRANSPARENT);
            activity.loadProductDetails();
        } catch (Exception e) {
            // Any exception during the retry is not rethrown but passed to ErrorReportTask, with
            // this class's simple name as its source label.
            new ErrorReportTask(activity, e, "1341", "YOUR_API_KEY", RetryClickListener.class.getSimpleName()).execute();
        }
    }
}
