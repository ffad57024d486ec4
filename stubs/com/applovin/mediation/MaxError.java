// Stand-in for the AppLovin MAX SDK's MaxError: no ad service runs here.
package com.applovin.mediation;

public interface MaxError {
}
