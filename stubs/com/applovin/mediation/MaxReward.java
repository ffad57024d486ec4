// Stand-in for the AppLovin MAX SDK's MaxReward: no ad service runs here.
package com.applovin.mediation;

public interface MaxReward {
}
