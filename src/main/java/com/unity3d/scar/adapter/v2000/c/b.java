package com.unity3d.scar.adapter.v2000.c;

/**
 * One ad unit's signal: the query on success, or the error message on failure.
 */
public class b {
    private final String a;
    private String b;
    private String c;

    public b(String adUnitId) {
        this.a = adUnitId;
    }

    /**
     * The ad unit id.
     */
    public String b() {
        return this.a;
    }

    /**
     * The signal text, or null before it is filled.
     */
    public String d() {
        return this.b;
    }

    /**
     * The error message, or null.
     */
    public String a() {
        return this.c;
    }

    void c(String signal) {
        this.b = signal;
    }

    void e(String errorMessage) {
        this.c = errorMessage;
    }
}
