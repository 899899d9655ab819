// Stand-in for the product API's server, not available here: it searches an in-memory catalog.
package lib.core.app.common.api

import android.os.Bundle
import io.reactivex.Observable

object ProductApi {
    @JvmField val catalog = Bundle()

    fun search(keyword: String): Observable<Bundle> = Observable.fromCallable {
        val found = Bundle()
        for (name in catalog.keySet()) if (name.contains(keyword, true)) found.putString(name, catalog.getString(name))
        found
    }
}
