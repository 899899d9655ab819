/*
 * Builds a search screen: a text input, one tappable view per entry in R.array.search_keywords,
 * and a results view. Each keyword view gets a click listener carrying the keyword and a handler
 * that exposes this activity. searchProducts sends the input text through callApi and lists the
 * matched names one per line.
 */
package tortefen.android.app.activities

import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import lib.core.app.common.api.ProductApi
import tortefen.android.app.R

class SearchProductNewActivity : ApiCallActivity() {
    @JvmField val TAG = "SearchProductNewActivity-"
    lateinit var searchInput: EditText
    lateinit var searchResults: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        searchInput = EditText(this)
        layout.addView(searchInput)
        // Keyword views sit at child indices 1 onward, after the input at index 0, and the test
        // taps getChildAt(1) on that basis.
        for (keyword in resources.getStringArray(R.array.search_keywords)) {
            val keywordView = TextView(this)
            keywordView.text = keyword
            keywordView.setOnClickListener(KeywordClickListener(KeywordSuggestionHandler(), keyword))
            layout.addView(keywordView)
        }
        searchResults = TextView(this)
        layout.addView(searchResults)
        setContentView(layout)
    }

    fun resetSearchResults() {
        searchResults.text = ""
    }

    /**
     * Example: with catalog names "Running shoes" and "Travel bags", input "run" yields just
     * "Running shoes". Empty input matches every name.
     */
    fun searchProducts() = callApi(ProductApi.search(searchInput.text.toString()).doOnNext { searchResults.text = it.keySet().joinToString("\n") })

    fun showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    inner class KeywordSuggestionHandler {
        // Gives code holding only the handler a reference to the enclosing activity.
        @JvmField val searchActivity = this@SearchProductNewActivity
    }
}
