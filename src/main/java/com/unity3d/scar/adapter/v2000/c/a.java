package com.unity3d.scar.adapter.v2000.c;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * Callback handed to QueryInfo.generate; it fills the signal with the query or the failure message
 * and then leaves the dispatch group.
 */
public class a extends QueryInfoGenerationCallback {
    private final b a;
    private final d.b.a.a.a.a b;

    public a(b signal, d.b.a.a.a.a countDownLatch) {
        this.a = signal;
        this.b = countDownLatch;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        this.a.c(queryInfo.getQuery());
        this.b.c();
    }

    @Override
    public void onFailure(String errorMessage) {
        this.a.e(errorMessage);
        this.b.c();
    }
}
