/*
 * Picasso callback for one product image: either outcome hides the holder's progress view, and a
 * failed load also shows the no-image drawable in place of the picture.
 */
package tortefen.android.app.activities;

import android.view.View;

import com.squareup.picasso.Callback;

import tortefen.android.app.R;

class ProductImageLoadCallback implements Callback {
    final ProductImageHolder holder;

    ProductImageLoadCallback(ProductImageHolder productImageHolder) {
        this.holder = productImageHolder;
    }

    @Override
    public void onSuccess() {
        holder.progressView.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        holder.progressView.setVisibility(View.GONE);
        holder.productImage.setImageResource(R.drawable.icon_product_no_image);
    }
}
