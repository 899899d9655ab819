/*
 * Robolectric tests that drive both activities against the in-memory ProductApi.catalog. The first
 * test taps a keyword and checks the results, the call flag and the loading dialog. The second
 * test makes a details load fail, fills in the product, retries, and waits for the image load to
 * fail.
 */
package tortefen.android.app.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import java.util.concurrent.TimeUnit;
import lib.core.app.common.api.ApiCallState;
import lib.core.app.common.api.ProductApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import tortefen.android.app.R;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void keywordTapShowsMatchingProducts() {
        ProductApi.catalog.putString("Running shoes", "a");
        ProductApi.catalog.putString("Travel bags", "b");
        SearchProductNewActivity search = Robolectric.setupActivity(SearchProductNewActivity.class);
        ((ViewGroup) search.searchInput.getParent()).getChildAt(1).performClick();
        assertEquals("Running shoes", search.searchResults.getText().toString());
        assertFalse(ApiCallState.apiCallRunning);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void retryLoadsMissingProductAndFailedImageShowsPlaceholder() throws Exception {
        // No catalog name contains "Lamp" yet, so the first load fails and shows the retry dialog
        // used below.
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class, new Intent().putExtra("name", "Lamp")).setup().get();
        // Added only after the failure, so only the retry can succeed. The file URL does not
        // exist, so Picasso's load fails.
        ProductApi.catalog.putString("Lamp", "file:///missing");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper by the retried call.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, details.contentOverlay.getVisibility());
        // Polls up to 99 times, 50 ms apart (about 5 s in total), sleeping in real time and
        // advancing the looper, until the progress view stops being visible.
        for (int i = 0; i < 99 && details.imageHolder.progressView.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // Expects the no-image placeholder, set on the image view after the failed load.
        assertEquals(R.drawable.icon_product_no_image, shadowOf(details.imageHolder.productImage.getDrawable()).getCreatedFromResId());
    }
}
