package com.unity3d.scar.adapter.v2000.c;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * Callback handed to QueryInfo.generate; the constructor keeps neither argument.
 */
public class a extends QueryInfoGenerationCallback {
    public a(b signal, d.b.a.a.a.a countDownLatch) {}
}
