/*
 * Handles a tap on a suggested keyword by copying it into the search activity's input and starting
 * a fresh product search, or showing a no-connection message when offline.
 */
package tortefen.android.app.activities;

import android.view.View;

import tortefen.android.app.R;
import tortefen.android.app.logging.Logger;

class KeywordClickListener implements View.OnClickListener {
    final SearchProductNewActivity.KeywordSuggestionHandler owner;
    final String keyword;

    KeywordClickListener(SearchProductNewActivity.KeywordSuggestionHandler keywordSuggestionHandler, String keyword) {
        this.owner = keywordSuggestionHandler;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View view) {
        try {
            // The match ignores case, so tapping the keyword already in the box does nothing; for
            // example, text "Shoes" and keyword "shoes" start no search.
            if (!owner.searchActivity.searchInput.getText().toString().equalsIgnoreCase(keyword)) {
                owner.searchActivity.searchInput.setText(keyword);
                Logger.log(owner.searchActivity.TAG + "Keyword-setOnClickListener" + keyword);
                if (owner.searchActivity.networkChecker.isConnected()) {
                    // Moves the cursor to the end of the inserted keyword before the results are
                    // reset and a new search runs.
                    owner.searchActivity.searchInput.setSelection(owner.searchActivity.searchInput.getText().length());
                    owner.searchActivity.resetSearchResults();
                    owner.searchActivity.searchProducts();
                    return;
                }
                owner.searchActivity.showMessage(owner.searchActivity.getString(R.string.check_internet));
            }
        } catch (Exception ignored) {
        }
    }
}
