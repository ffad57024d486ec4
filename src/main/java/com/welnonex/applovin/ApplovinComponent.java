/*
 * Drives AppLovin MAX interstitial ("picture") and rewarded ("video") ads for callers reached
 * through ApplovinJavaBridge. It reports each readiness check, show, close and failure as a string
 * result tagged with the last ad position id. onCreate starts the SDK, whose callback sets
 * isSDKLoaded, and creates both ad objects with their listeners right away. initSDK then marks the
 * component initialized and starts the first loads, but only after that callback has fired. Loads
 * are limited to one per 30 seconds per ad type, and a readiness check starts a load when an ad
 * isn't ready. A background task reads the advertising id and sends it to the bridge together with
 * the OS version and device model.
 */
package com.welnonex.applovin;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinUserService;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.welnonex.common.ActivityBase;
import com.welnonex.common.Component;
import com.welnonex.common.LoggerUtil;
import com.welnonex.common.functions.SendEMail;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class ApplovinComponent extends Component {
    private static final String PICTURE_UNIT_ID = "YOUR_MAX_INTERSTITIAL_AD_UNIT_ID";
    private static final String TAG = ApplovinComponent.class.getSimpleName();
    private static final String VIDEO_UNIT_ID = "YOUR_MAX_REWARDED_AD_UNIT_ID";
    private static String idfaData;
    /**
     * The last position passed to show or showPicture, shared by both ad types; listener callbacks
     * report against whatever value it holds when they fire. It starts as "0" from the
     * constructor.
     */
    private String adPositionId;
    private String ilrdRawData;
    private MaxAdListener interstitialAdListener;
    /**
     * Set once by initSDK; while it is false, readiness checks return false without touching the
     * ad objects.
     */
    private boolean isInit;
    private boolean isSDKLoaded;
    private AppLovinUserService userService;

    /**
     * Holds the activity through a WeakReference, so a pending task does not keep a finished
     * activity alive; the id is read in doInBackground, off the main thread.
     */
    private static class AdvertisingIdTask extends AsyncTask<Void, Void, String> {
        private WeakReference<ActivityBase> activityReference;

        AdvertisingIdTask(ActivityBase context) {
            this.activityReference = new WeakReference<>(context);
        }

        protected String doInBackground(Void... voids) {
            LoggerUtil.d(ApplovinComponent.TAG, "AdvertisingIdTask doInBackground.");
            AdvertisingIdClient.Info adInfo = null;
            String ret = "";
            // Any of the caught exceptions leaves adInfo null, and the task then returns "".
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(ActivityBase.getContext().getApplicationContext());
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesRepairableException e2) {
                e2.printStackTrace();
            } catch (IOException e3) {
                e3.printStackTrace();
            } catch (IllegalStateException e4) {
                e4.printStackTrace();
            }
            try {
                if (adInfo != null) {
                    // When the user limits ad tracking, an empty string is returned instead of the
                    // id.
                    if (adInfo.isLimitAdTrackingEnabled()) {
                        ret = "";
                    } else {
                        ret = adInfo.getId();
                    }
                }
            } catch (NullPointerException e5) {
                e5.printStackTrace();
            }
            return ret;
        }

        protected void onPostExecute(String advertId) {
            ActivityBase activity = this.activityReference.get();
            // The result is dropped if the activity has been collected or is finishing.
            if (activity != null && !activity.isFinishing()) {
                LoggerUtil.d(ApplovinComponent.TAG, "advertId:" + advertId);
                if (TextUtils.isEmpty(advertId)) {
                    advertId = "";
                }
                if (TextUtils.isEmpty(ApplovinComponent.idfaData)) {
                    ApplovinComponent.idfaData = "";
                }
                // Sends one semicolon-separated string. With no id it becomes
                // "advertisingId:;systemVersion:<version>;deviceModel:<model>".
                ApplovinJavaBridge.onGAID("advertisingId:" + advertId + ";systemVersion:" + SendEMail.getSystemVersion() + ";deviceModel:" + Build.MODEL);
            }
        }
    }

    boolean isNotInited() {
        return !this.isInit;
    }

    /**
     * Returns false before initSDK has succeeded. A not-ready result also requests a load, which
     * fetchPic may skip because of its 30-second limit.
     */
    private boolean isInterstitialReady(String adPositionId) {
        if (isNotInited()) {
            return false;
        }
        boolean result = this.interstitialAd.isReady();
        if (!result) {
            fetchPic();
        }
        return result;
    }

    void isPictureReady(String adPositionId) {
        ApplovinJavaBridge.onShowJsByAdPositionId("isPictureReady", isInterstitialReady(adPositionId) ? "success" : "failed", adPositionId);
    }

    void showPicture(String adPositionId) {
        // Stored before the readiness check, so the listener's later pictureClosed or failure
        // report carries this position.
        this.adPositionId = adPositionId;
        Log.d(TAG, "showPicture adPositionId:" + adPositionId);
        if (isInterstitialReady(adPositionId)) {
            Log.d(TAG, "showPicture isReady.");
            this.interstitialAd.showAd();
            return;
        }
        Log.d(TAG, "showPicture not ready.");
        ApplovinJavaBridge.onShowJsByAdPositionId("showPicture", "failed", adPositionId);
    }

    private void initPic() {
        // The null check creates the interstitial and its listener only once, however often
        // setupCallbacks runs.
        if (this.interstitialAd == null) {
            this.interstitialAd = new MaxInterstitialAd(PICTURE_UNIT_ID, ActivityBase.getContext());
            this.interstitialAdListener = new MaxAdListener() {
                public void onAdLoaded(MaxAd ad) {
                    // retryAttemptPic is reset to 0 when a load succeeds and incremented on each
                    // failed load.
                    ApplovinComponent.this.retryAttemptPic = 0;
                    LoggerUtil.d(ApplovinComponent.TAG, "onInterstitialLoaded");
                }

                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    LoggerUtil.d(ApplovinComponent.TAG, "onInterstitialFailed errorCode:" + error.toString());
                    ApplovinComponent.this.retryAttemptPic++;
                }

                // A failed display is reported as a failed showPicture and triggers a new load.
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    ApplovinJavaBridge.onShowJsByAdPositionId("showPicture", "failed", ApplovinComponent.this.adPositionId);
                    ApplovinComponent.this.fetchPic();
                }

                public void onAdDisplayed(MaxAd ad) {
                    LoggerUtil.d(ApplovinComponent.TAG, "onInterstitialShown");
                }

                // When the ad is closed, pictureClosed is reported and the next interstitial is
                // loaded.
                public void onAdHidden(MaxAd ad) {
                    LoggerUtil.d(ApplovinComponent.TAG, "onInterstitialDismissed");
                    ApplovinJavaBridge.onShowJsByAdPositionId("pictureClosed", "success", ApplovinComponent.this.adPositionId);
                    ApplovinComponent.this.fetchPic();
                }

                public void onAdClicked(MaxAd ad) {
                    LoggerUtil.d(ApplovinComponent.TAG, "onInterstitialClicked");
                }
            };
            this.interstitialAd.setListener(this.interstitialAdListener);
        }
    }

    private MaxRewardedAdListener rewardedVideoListener;

    private MaxRewardedAd rewardedAd;


    /**
     * Same pattern as isInterstitialReady, for the rewarded ad: false before init, and a not-ready
     * result requests a load through the 30-second limit.
     */
    private boolean isReady() {
        if (isNotInited()) {
            return false;
        }
        boolean result = this.rewardedAd.isReady();
        if (!result) {
            fetchVideo();
        }
        return result;
    }

    void isVideoReady(String adPositionId) {
        ApplovinJavaBridge.onShowJsByAdPositionId("isReady", isReady() ? "success" : "failed", adPositionId);
    }

    void show(String adPositionId) {
        // Stored before the check, so reward, videoClosed and failure callbacks report this
        // position.
        this.adPositionId = adPositionId;
        Log.d(TAG, "show adPositionId:" + adPositionId);
        if (isReady()) {
            Log.d(TAG, "show isReady.");
            LoggerUtil.d(TAG, "show adPositionId:" + adPositionId);

            this.rewardedAd.showAd();
            return;
        }
        Log.d(TAG, "show not ready.");
        ApplovinJavaBridge.onShowJsByAdPositionId("show", "failed", adPositionId);
    }

    private void initReward() {
        if (this.rewardedAd == null) {
            // Created only once because of the null check; the listener below is attached to this
            // instance.
            this.rewardedAd = MaxRewardedAd.getInstance(VIDEO_UNIT_ID, ActivityBase.getContext());
            this.rewardedVideoListener = new MaxRewardedAdListener() {
                public void onRewardedVideoCompleted(MaxAd ad) {
                    LoggerUtil.d(ApplovinComponent.TAG, "onRewardedVideoCompleted");
                    // The reward result is reported when the video completes; onUserRewarded does
                    // nothing.
                    ApplovinJavaBridge.onShowJsByAdPositionId("reward", "success", ApplovinComponent.this.adPositionId);
                }

                public void onRewardedVideoStarted(MaxAd ad) {
                    LoggerUtil.d(ApplovinComponent.TAG, "onRewardedVideoStarted");
                }

                public void onUserRewarded(MaxAd ad, MaxReward reward) {

                }

                public void onAdLoaded(MaxAd ad) {
                    // retryAttemptVideo is reset to 0 when a load succeeds and incremented on each
                    // failed load.
                    ApplovinComponent.this.retryAttemptVideo = 0;
                    LoggerUtil.d(ApplovinComponent.TAG, "onRewardedVideoLoadSuccess");
                }

                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    LoggerUtil.d(ApplovinComponent.TAG, "onRewardedVideoLoadFailure errorCode:" + error.toString());
                    ApplovinComponent.this.retryAttemptVideo++;
                }

                // A playback failure is reported as a failed show and triggers a new load.
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    LoggerUtil.d(ApplovinComponent.TAG, "onRewardedVideoPlaybackError errorCode:" + error.toString());
                    ApplovinJavaBridge.onShowJsByAdPositionId("show", "failed", ApplovinComponent.this.adPositionId);
                    ApplovinComponent.this.fetchVideo();
                }

                public void onAdDisplayed(MaxAd ad) {

                }

                // When the video is closed, videoClosed is reported and the next rewarded ad is
                // loaded.
                public void onAdHidden(MaxAd ad) {
                    LoggerUtil.d(ApplovinComponent.TAG, "onRewardedVideoClosed");
                    ApplovinJavaBridge.onShowJsByAdPositionId("videoClosed", "success", ApplovinComponent.this.adPositionId);
                    ApplovinComponent.this.fetchVideo();
                }

                public void onAdClicked(MaxAd ad) {
                    LoggerUtil.d(ApplovinComponent.TAG, "onRewardedVideoClicked");
                }
            };
            this.rewardedAd.setListener(this.rewardedVideoListener);
        }
    }

    /**
     * Creates the rewarded ad first and then the interstitial; both are null-guarded, so repeated
     * calls keep the existing objects.
     */
    protected void setupCallbacks() {
        initReward();
        initPic();
    }

    public void init() {
        ActivityBase.getContext().attach(this);
    }

    public void onCreate(Activity main, Bundle savedInstanceStated) {
        super.onCreate(main, savedInstanceStated);
        // The MAX mediation provider is set on the SDK instance before initializeSdk is called.
        AppLovinSdk.getInstance(main).setMediationProvider("max");
        // Initialization finishes through this callback, and isSDKLoaded becomes true only here;
        // initSDK and gdprSDK do nothing until then.
        AppLovinSdk.initializeSdk(main, new AppLovinSdk.SdkInitializationListener() {
            public void onSdkInitialized(AppLovinSdkConfiguration sdkConfig) {
                LoggerUtil.d(ApplovinComponent.TAG, "SDK initialized.");
                ApplovinComponent.this.isSDKLoaded = true;
            }
        });
        // The ad objects are created without waiting for the SDK; no load starts until initSDK.
        setupCallbacks();
    }

    void setUserId(String userId) {
        AppLovinSdk.getInstance(ActivityBase.getContext()).setUserIdentifier(userId);
    }

    /**
     * Only the string "1" counts as consent: "0", null or "yes" all mean no consent. The body runs
     * only when the SDK has loaded and userService is still null. Because userService is set on
     * the first run, later calls do nothing.
     */
    void gdprSDK(String gdprConsent) {
        boolean accepted = "1".equals(gdprConsent);
        Log.d(TAG, "gdprSDK accepted:" + gdprConsent);
        if (this.userService == null && this.isSDKLoaded) {
            this.userService = AppLovinSdk.getInstance(ActivityBase.getContext()).getUserService();
            AppLovinSdkConfiguration sdkConfig = AppLovinSdk.getInstance(ActivityBase.getContext()).getConfiguration();
            // When the consent dialog applies, the dialog is shown and the passed consent is not
            // used.
            if (sdkConfig.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.APPLIES) {
                this.userService.showConsentDialog(ActivityBase.getContext(), new AppLovinUserService.OnConsentDialogDismissListener() {
                    public void onDismiss() {
                    }
                });
            } else if (sdkConfig.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.DOES_NOT_APPLY) {
                LoggerUtil.d(TAG, "gdpr shouldShowConsentDialog not show.");
                if (accepted) {
                    AppLovinPrivacySettings.setHasUserConsent(true, ActivityBase.getContext());
                } else {
                    AppLovinPrivacySettings.setHasUserConsent(false, ActivityBase.getContext());
                }
            } else if (accepted) {
                AppLovinPrivacySettings.setHasUserConsent(true, ActivityBase.getContext());
            } else {
                AppLovinPrivacySettings.setHasUserConsent(false, ActivityBase.getContext());
            }
        }
    }

    void onILRD(String rawData) {
        LoggerUtil.d(TAG, "onILRD:" + rawData);
        this.ilrdRawData = rawData;
    }

    /**
     * Clears idfaData and starts the task; its result reaches the bridge later, in onPostExecute.
     */
    void getIdfa() {
        idfaData = "";
        new AdvertisingIdTask(ActivityBase.getContext()).execute();
    }

    /**
     * Does nothing until the SDK callback has set isSDKLoaded, and does nothing again after the
     * first success. A caller that arrives too early must call again.
     */
    void initSDK() {
        if (!this.isInit && this.isSDKLoaded) {
            this.isInit = true;
            retryFetch();
        }
    }

    private void retryFetch() {
        fetchPic();
        fetchVideo();
    }

    /**
     * The timestamp starts at 0, so the first call always loads. After a load at t=0, a call at
     * t=10,000 ms is skipped and a call at t=31,000 ms loads. The timestamp is set before loadAd,
     * so a failed load also blocks new attempts for 30 seconds.
     */
    private void fetchVideo() {
        long now = System.currentTimeMillis();
        if (now - this.timeStampVideo > 30000L) {
            this.timeStampVideo = now;
            this.rewardedAd.loadAd();
        }
    }

    private long timeStampVideo = 0;
    private long timeStampPic = 0;
    /**
     * Same 30-second limit as fetchVideo, with its own timestamp, so interstitial and rewarded
     * loads are limited separately.
     */
    private void fetchPic() {
        long now = System.currentTimeMillis();
        if (now - this.timeStampPic > 30000L) {
            this.timeStampPic = now;
            this.interstitialAd.loadAd();
        }
    }

    private int retryAttemptPic = 0;
    private int retryAttemptVideo = 0;
    private MaxInterstitialAd interstitialAd;

    /**
     * adPositionId starts as "0", so callbacks that fire before any show call report position "0".
     */
    public ApplovinComponent() {
        this.isInit = false;
        this.adPositionId = "0";
    }
}
