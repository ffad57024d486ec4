package com.unity3d.scar.adapter.v2000.c;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class c_2 implements d.b.a.a.a.m.b {
    private static Map<String, String> a;
    private static d_2 b;

    /**
     * The cache is static, so each new instance replaces the one that every instance and pending
     * Runnable reads.
     */
    public c_2(d_2 signalCache) {
        b = signalCache;
    }

    private void e(Context context, String adUnitId, AdFormat adFormat, d.b.a.a.a.a signalCountDownLatch) {
        AdRequest adRequest = new AdRequest.Builder().build();
        b signal = new b(adUnitId);
        com.unity3d.scar.adapter.v2000.c.a cb = new com.unity3d.scar.adapter.v2000.c.a(signal, signalCountDownLatch);
        b.c(adUnitId, signal);
        QueryInfo.generate(context, adFormat, adRequest, cb);
    }

    /**
     * Interstitial units are started first, then rewarded ones; with both arrays empty no
     * generation starts.
     */
    @Override
    public void a(Context context, String[] interstitials, String[] rewards, d.b.a.a.a.m.a listener) {
        d.b.a.a.a.a signalCountDownLatch = new d.b.a.a.a.a();
        int length = interstitials.length;
        int i = 0;
        while (i < length) {
            String adUnitId = interstitials[i];
            signalCountDownLatch.a();
            i++;
            e(context, adUnitId, AdFormat.INTERSTITIAL, signalCountDownLatch);
        }
        length = rewards.length;
        int i2 = 0;
        while (i2 < length) {
            String adUnitId2 = rewards[i2];
            signalCountDownLatch.a();
            i2++;
            e(context, adUnitId2, AdFormat.REWARDED, signalCountDownLatch);
        }
        signalCountDownLatch.b(new a(listener));
    }

    private class a implements Runnable {
        private d.b.a.a.a.m.a a;

        public a(d.b.a.a.a.m.a listener) {
            this.a = listener;
        }

        @Override
        public void run() {
            c_2.a = new HashMap();
            String errorMessage = null;

            for (Map.Entry<String, b> sig : c_2.b.a().entrySet()) {
                b signal = sig.getValue();
                // Every cached signal is added, failed or not; two signals with the same key keep
                // only the later one.
                c_2.a.put(signal.b(), signal.d());
                // Keeps the error of the last entry visited that has one.
                if (signal.a() != null) {
                    errorMessage = signal.a();
                }
            }
            // Failure is reported only when the cache holds no entries; with any entry present,
            // errors are ignored and the JSON is sent.
            if (c_2.a.size() <= 0) {
                if (errorMessage == null) {
                    this.a.onSignalsCollected("");
                } else {
                    this.a.onSignalsCollectionFailed(errorMessage);
                }
            } else {
                this.a.onSignalsCollected(new JSONObject(c_2.a).toString());
            }
        }
    }
}
