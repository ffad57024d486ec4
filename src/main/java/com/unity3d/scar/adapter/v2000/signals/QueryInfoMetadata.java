package com.unity3d.scar.adapter.v2000.signals;

/**
 * One ad unit's signal: the query on success, or the error message on failure.
 */
public class QueryInfoMetadata {
    private final String adUnitId;
    private String query;
    private String error;

    public QueryInfoMetadata(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The ad unit id.
     */
    public String getAdUnitId() {
        return this.adUnitId;
    }

    /**
     * The signal text, or null before it is filled.
     */
    public String getQuery() {
        return this.query;
    }

    /**
     * The error message, or null.
     */
    public String getError() {
        return this.error;
    }

    void setQuery(String signal) {
        this.query = signal;
    }

    void setError(String errorMessage) {
        this.error = errorMessage;
    }
}
