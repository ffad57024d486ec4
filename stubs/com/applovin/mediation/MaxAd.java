// Stand-in for the AppLovin MAX SDK's MaxAd: no ad service runs here.
package com.applovin.mediation;

public interface MaxAd {
}
