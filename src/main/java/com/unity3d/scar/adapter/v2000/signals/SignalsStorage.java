/*
 * Holds each ad unit's signal in one map, written by put and read whole by getSignals.
 */
package com.unity3d.scar.adapter.v2000.signals;

import java.util.HashMap;
import java.util.Map;

/**
 * The signal cache, keyed by ad unit id.
 */
public class SignalsStorage {
    private final Map<String, QueryInfoMetadata> signals = new HashMap<>();

    /**
     * A later put for the same id replaces the earlier signal.
     */
    public synchronized void put(String adUnitId, QueryInfoMetadata signal) {
        this.signals.put(adUnitId, signal);
    }

    public synchronized Map<String, QueryInfoMetadata> getSignals() {
        return this.signals;
    }
}
