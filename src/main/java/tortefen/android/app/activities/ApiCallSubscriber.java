/*
 * Observes an RxJava call that yields a Bundle: each emitted Bundle clears the shared
 * ApiCallState.apiCallRunning flag and sends a local broadcast through the activity, while an
 * error only clears the flag.
 */
package tortefen.android.app.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import lib.core.app.common.api.ApiCallState;

class ApiCallSubscriber implements Observer<Bundle> {
    final ApiCallActivity activity;

    ApiCallSubscriber(ApiCallActivity apiCallActivity) {
        this.activity = apiCallActivity;
    }

    @Override
    public void onNext(Bundle bundle) {
        // Clear the in-progress flag and tell local listeners the call finished
        ApiCallState.apiCallRunning = false;
        Intent intent = new Intent("limespot_apicall_broadcast");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable throwable) {
        // The flag is cleared on failure as well, so it cannot stay set, but listeners get no
        // broadcast.
        ApiCallState.apiCallRunning = false;
    }

    @Override
    public void onComplete() {
    }
}
