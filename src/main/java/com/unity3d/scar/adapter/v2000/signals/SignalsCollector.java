/*
 * Requests a Google Mobile Ads query-info signal for each interstitial and rewarded ad unit id,
 * and stores each pending result in shared storage keyed by ad unit id. After all requests have
 * started, a runnable is handed to the object created in a(...). When that runnable runs, it reads
 * every stored entry and builds a map of ad unit id to query string. It then reports JSON, an
 * empty string or an error message to the listener. The storage is static and each constructor
 * call replaces it, so all instances use the storage given most recently.
 */
package com.unity3d.scar.adapter.v2000.signals;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SignalsCollector implements d.b.a.a.a.m.b {
    private static Map<String, String> signalsMap;
    private static SignalsStorage signalsStorage;

    public SignalsCollector(SignalsStorage signalCache) {
        signalsStorage = signalCache;
    }

    /**
     * The metadata is put into storage before generate is called, so the entry already exists
     * before any callback for this ad unit can run.
     */
    private void getSCARSignal(Context context, String adUnitId, AdFormat adFormat, d.b.a.a.a.a signalCountDownLatch) {
        AdRequest adRequest = new AdRequest.Builder().build();
        QueryInfoMetadata signal = new QueryInfoMetadata(adUnitId);
        SignalCallbackListener cb = new SignalCallbackListener(signal, signalCountDownLatch);
        signalsStorage.put(adUnitId, signal);
        QueryInfo.generate(context, adFormat, adRequest, cb);
    }

    @Override
    public void a(Context context, String[] interstitials, String[] rewards, d.b.a.a.a.m.a listener) {
        d.b.a.a.a.a signalCountDownLatch = new d.b.a.a.a.a();
        int length = interstitials.length;
        int i = 0;
        while (i < length) {
            String adUnitId = interstitials[i];
            // a() is called once per ad unit, before that unit's request starts and receives the
            // same object.
            signalCountDownLatch.a();
            i++;
            getSCARSignal(context, adUnitId, AdFormat.INTERSTITIAL, signalCountDownLatch);
        }
        length = rewards.length;
        int i2 = 0;
        while (i2 < length) {
            String adUnitId2 = rewards[i2];
            signalCountDownLatch.a();
            i2++;
            getSCARSignal(context, adUnitId2, AdFormat.REWARDED, signalCountDownLatch);
        }
        // The runnable is passed only after every request has started; when it runs is up to
        // b(...).
        signalCountDownLatch.b(new SignalsReadyRunnable(listener));
    }

    private class SignalsReadyRunnable implements Runnable {
        private d.b.a.a.a.m.a listener;

        public SignalsReadyRunnable(d.b.a.a.a.m.a listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // The map is replaced on each run, so ids from an earlier collection do not carry
            // over.
            SignalsCollector.signalsMap = new HashMap<>();
            String errorMessage = null;

            // Every stored entry is added even when it carries an error, so the map holds one key
            // per stored ad unit id.
            for (Map.Entry<String, QueryInfoMetadata> sig : SignalsCollector.signalsStorage.getSignals().entrySet()) {
                QueryInfoMetadata signal = sig.getValue();
                SignalsCollector.signalsMap.put(signal.getAdUnitId(), signal.getQuery());
                if (signal.getError() != null) {
                    errorMessage = signal.getError();
                }
            }
            if (SignalsCollector.signalsMap.size() <= 0) {
                if (errorMessage == null) {
                    this.listener.onSignalsCollected("");
                } else {
                    this.listener.onSignalsCollectionFailed(errorMessage);
                }
            } else {
                // With stored entries the listener gets a JSON object of ids to query strings,
                // such as {"unitA":"q1"}.
                this.listener.onSignalsCollected(new JSONObject(SignalsCollector.signalsMap).toString());
            }
        }
    }
}
