package com.unity3d.scar.adapter.v2000.c;

import java.util.HashMap;
import java.util.Map;

/**
 * The signal cache, keyed by ad unit id.
 */
public class d_2 {
    private final Map<String, b> a = new HashMap<>();

    public synchronized void c(String adUnitId, b signal) {
        this.a.put(adUnitId, signal);
    }

    public synchronized Map<String, b> a() {
        return this.a;
    }
}
