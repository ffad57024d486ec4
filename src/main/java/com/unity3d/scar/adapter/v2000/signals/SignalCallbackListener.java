package com.unity3d.scar.adapter.v2000.signals;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * Callback handed to QueryInfo.generate; it fills the signal with the query or the failure message
 * and then leaves the dispatch group.
 */
public class SignalCallbackListener extends QueryInfoGenerationCallback {
    private final QueryInfoMetadata signal;
    private final d.b.a.a.a.a dispatchGroup;

    public SignalCallbackListener(QueryInfoMetadata signal, d.b.a.a.a.a countDownLatch) {
        this.signal = signal;
        this.dispatchGroup = countDownLatch;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        this.signal.setQuery(queryInfo.getQuery());
        this.dispatchGroup.c();
    }

    @Override
    public void onFailure(String errorMessage) {
        this.signal.setError(errorMessage);
        this.dispatchGroup.c();
    }
}
