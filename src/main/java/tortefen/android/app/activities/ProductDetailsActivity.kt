/*
 * Shows one product's image and title, found by the "name" intent extra. onCreate stacks the
 * image, a progress view and a white overlay, then starts the load. On success Picasso loads the
 * URL stored under that exact name, the title is set and the overlay is hidden. Any error,
 * including one thrown in that success step, brings up a dialog with a retry button.
 */
package tortefen.android.app.activities

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.squareup.picasso.Picasso
import lib.core.app.common.api.ProductApi
import tortefen.android.app.R

class ProductImageHolder(@JvmField val productImage: ImageView, @JvmField val progressView: View)

class ProductDetailsActivity : ApiCallActivity() {
    lateinit var imageHolder: ProductImageHolder
    lateinit var contentOverlay: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageHolder = ProductImageHolder(ImageView(this), ProgressBar(this))
        contentOverlay = View(this)
        contentOverlay.setBackgroundColor(Color.WHITE)
        // FrameLayout draws later children on top, so the overlay, added last, hides the image and
        // progress view until a load succeeds.
        setContentView(FrameLayout(this).apply { addView(imageHolder.productImage); addView(imageHolder.progressView); addView(contentOverlay) })
        loadProductDetails()
    }

    fun resetProductViews() {
        title = ""
        imageHolder.productImage.setImageDrawable(null)
    }

    fun loadProductDetails() {
        // Throws if the activity is started without a "name" extra.
        val name = intent.getStringExtra("name")!!
        callApi(ProductApi.search(name).doOnNext {
            // The search returns every name containing the keyword, ignoring case, so a lookup can
            // miss. For example, searching "Lamp" in a catalog holding only "Desk lamp" finds an
            // entry, but getString("Lamp") is null. The NoSuchElementException thrown here is then
            // delivered as an error, so doOnError runs.
            Picasso.with(this).load(it.getString(name) ?: throw NoSuchElementException(name)).into(imageHolder.productImage, ProductImageLoadCallback(imageHolder))
            title = name
            contentOverlay.visibility = View.GONE
        }.doOnError {
            AlertDialog.Builder(this).setMessage(R.string.load_failed).setPositiveButton(R.string.retry, RetryClickListener(this)).show()
        })
    }
}
