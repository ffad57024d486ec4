/*
 * Connects to the store, queries product details, starts purchases and consumes them, sending each
 * outcome through GoogleBillingJavaBridge. loadingGoods, recharge, consume and dispose all use the
 * billingClient that startSetup builds, so startSetup must come first. A purchase reported to
 * onPurchasesUpdated is kept in the purchases map by product id, and consume needs that entry to
 * find its token. A successful consume removes the entry. Failures on the purchase path go through
 * rechargeFailed, which turns a response code into its name.
 */
package com.welnonex.googlebilling;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.welnonex.common.ActivityBase;
import com.welnonex.common.Component;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Talks to the store through the Play Billing Library and reports each result to the script
 * through GoogleBillingJavaBridge.
 */
public class GoogleBillingComponent extends Component implements PurchasesUpdatedListener {
    private static final String TAG = GoogleBillingComponent.class.getSimpleName();
    /**
     * Names of the response codes from SERVICE_TIMEOUT (-3) to ITEM_NOT_OWNED (8).
     */
    private static final String[] RESPONSE_NAMES = {"SERVICE_TIMEOUT", "FEATURE_NOT_SUPPORTED",
            "SERVICE_DISCONNECTED", "OK", "USER_CANCELED", "SERVICE_UNAVAILABLE", "BILLING_UNAVAILABLE",
            "ITEM_UNAVAILABLE", "DEVELOPER_ERROR", "ERROR", "ITEM_ALREADY_OWNED", "ITEM_NOT_OWNED"};

    /**
     * Null until startSetup runs; each startSetup builds a new client with this component as the
     * receiver of purchase updates.
     */
    private BillingClient billingClient;
    /**
     * True once the store has answered setup, whatever the answer; cleared on disconnect or
     * dispose.
     */
    private boolean setuped;
    /**
     * True only when setup answered OK; cleared on disconnect or dispose.
     */
    private boolean supported;
    /**
     * Paid purchases not yet consumed, by product id.
     */
    private final Map<String, Purchase> purchases = new HashMap<>();

    /**
     * No caller says what the two arguments are for, and the component uses neither.
     */
    public GoogleBillingComponent(String key, boolean option) {
    }

    /**
     * Connects to the store; setupOnJs gets "success" when billing is available, else "failed".
     */
    public void startSetup() {
        billingClient = BillingClient.newBuilder(ActivityBase.getContext()).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            public void onBillingSetupFinished(BillingResult billingResult) {
                // setuped is set even when the store answers with an error, so isSetuped only
                // tells that setup finished, and isSupported tells whether it worked.
                setuped = true;
                supported = billingResult.getResponseCode() == BillingResponseCode.OK;
                GoogleBillingJavaBridge.setupOnJs(supported ? "success" : "failed");
            }

            // A disconnect clears both flags and sends no event to the script.
            public void onBillingServiceDisconnected() {
                setuped = false;
                supported = false;
            }
        });
    }

    public boolean isSetuped() {
        return setuped;
    }

    public boolean isSupported() {
        return supported;
    }

    /**
     * Sends loadGoodsOnJs a JSON array of the store's details, prices included, of the
     * comma-separated product ids that the store knows.
     */
    public void loadingGoods(String goods) {
        // The ids are split on commas without trimming, so "a, b" asks for "a" and " b".
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(Arrays.asList(goods.split(",")))
                .setType(BillingClient.SkuType.INAPP).build();
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            // A failed query or a null list sends the plain text "failed" instead of an array.
            if (billingResult.getResponseCode() != BillingResponseCode.OK || skuDetailsList == null) {
                GoogleBillingJavaBridge.loadGoodsOnJs("failed");
                return;
            }
            // Each product's JSON, as the store returned it, is joined into one array text. Ids
            // the store doesn't know are absent, so three ids may give two entries, and an empty
            // list gives "[]".
            StringJoiner json = new StringJoiner(",", "[", "]");
            for (SkuDetails details : skuDetailsList) {
                json.add(details.getOriginalJson());
            }
            GoogleBillingJavaBridge.loadGoodsOnJs(json.toString());
        });
    }

    /**
     * Starts the purchase flow for the product id; the store's answer comes to onPurchasesUpdated.
     */
    public void recharge(String skuData) {
        // The list holds just the one product id.
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(Arrays.asList(skuData))
                .setType(BillingClient.SkuType.INAPP).build();
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            int code = billingResult.getResponseCode();
            // An OK answer with no details means the store doesn't know the id, and this is
            // reported as ITEM_UNAVAILABLE (4).
            if (code == BillingResponseCode.OK && (skuDetailsList == null || skuDetailsList.isEmpty())) {
                code = BillingResponseCode.ITEM_UNAVAILABLE;
            } else if (code == BillingResponseCode.OK) {
                // Only the first returned detail is used.
                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                code = billingClient.launchBillingFlow(ActivityBase.getContext(), flowParams).getResponseCode();
                // An OK launch reports nothing here; the outcome arrives later in
                // onPurchasesUpdated.
                if (code == BillingResponseCode.OK) {
                    return;
                }
            }
            // Reached for a failed query, an unknown id or a refused launch, carrying the code of
            // the step that failed.
            rechargeFailed(code);
        });
    }

    /**
     * Each paid purchase is delivered to the script and kept until it is consumed.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchaseList) {
        // A cancel, an error or a null list is reported as a recharge failure with the store's
        // code, for example USER_CANCELED (1).
        if (billingResult.getResponseCode() != BillingResponseCode.OK || purchaseList == null) {
            rechargeFailed(billingResult.getResponseCode());
            return;
        }
        for (Purchase purchase : purchaseList) {
            // A purchase of several products is kept under each of its ids, and a newer purchase
            // of the same id replaces the older one.
            for (String sku : purchase.getSkus()) {
                purchases.put(sku, purchase);
            }
            // A delivery and a recharge success are sent for each purchase, so a list of two sends
            // two of each.
            GoogleBillingJavaBridge.deliveryOnJs(purchase.getOriginalJson());
            GoogleBillingJavaBridge.rechargeOnJs("success");
        }
    }

    /**
     * Consumes the kept purchase of the product; consumeOnJs gets "success" or "failed".
     */
    public void consume(String sku) {
        Purchase purchase = purchases.get(sku);
        // An id never delivered, or already consumed, fails at once without asking the store.
        if (purchase == null) {
            Log.d(TAG, "consume: no purchase of " + sku);
            GoogleBillingJavaBridge.consumeOnJs("failed");
            return;
        }
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.consumeAsync(params, (billingResult, purchaseToken) -> {
            // Only a successful consume drops the kept purchase, so a failed one can be retried
            // with the same id.
            boolean consumed = billingResult.getResponseCode() == BillingResponseCode.OK;
            if (consumed) {
                purchases.remove(sku);
            }
            GoogleBillingJavaBridge.consumeOnJs(consumed ? "success" : "failed");
        });
    }

    /**
     * Ends the connection and clears both flags; no script event is sent.
     */
    public void dispose() {
        billingClient.endConnection();
        setuped = false;
        supported = false;
    }

    private static void rechargeFailed(int code) {
        // Shifts the code so SERVICE_TIMEOUT (-3) lands on index 0. USER_CANCELED (1) gives 1 -
        // (-3) = 4, and RESPONSE_NAMES[4] is "USER_CANCELED".
        int index = code - BillingResponseCode.SERVICE_TIMEOUT;
        // A code outside -3 to 8 has no entry and is sent as its decimal text, so 9 gives "9".
        String name = index >= 0 && index < RESPONSE_NAMES.length ? RESPONSE_NAMES[index] : String.valueOf(code);
        GoogleBillingJavaBridge.rechargeOnJsFailed(name, code);
    }
}
