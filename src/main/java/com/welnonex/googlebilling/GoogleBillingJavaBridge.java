/*
 * Static entry points drive the first GoogleBillingComponent registered with the current
 * ActivityBase, and send the component's results back out as events. Inward calls (setup, loading
 * goods, recharge, consume, dispose) look the component up and post the work to the UI thread,
 * with consume delayed by a step that grows. The two status queries run at once on the caller's
 * thread and answer "true" or "false" as strings. Results go out through the package-private
 * helpers, which hop to the GL thread and emit a map on the "pay-js-events" channel. When no
 * component is found, inward calls do nothing and the queries answer "false".
 */
package com.welnonex.googlebilling;

import android.util.Log;

import com.welnonex.common.ActivityBase;
import com.welnonex.common.Component;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleBillingJavaBridge {
    /**
     * Borrows GoogleBillingComponent's simple name, so the bridge's log lines appear under the
     * component's class name rather than this class's.
     */
    private static final String TAG = GoogleBillingComponent.class.getSimpleName();

    /**
     * Returns before the work runs; the string reaches the component unchanged on the UI thread.
     */
    public static void loadingGoods(final String goods) {
        Log.d(TAG, "java bridge loading goods");
        final GoogleBillingComponent compon = getCompon();
        if (compon != null) {
            ActivityBase.getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    compon.loadingGoods(goods);
                }
            });
        }
    }

    /**
     * Read on the caller's thread, not posted to the UI thread; "false" also comes back when no
     * component exists, so the caller can't tell the two cases apart.
     */
    public static String isSetuped() {
        GoogleBillingComponent compon = getCompon();
        if (compon != null) {
            return String.valueOf(compon.isSetuped());
        }
        return "false";
    }

    public static String isSupported() {
        GoogleBillingComponent compon = getCompon();
        if (compon != null) {
            return String.valueOf(compon.isSupported());
        }
        return "false";

    }

    public static void dispose() {
        final GoogleBillingComponent compon = getCompon();
        if (compon != null) {
            ActivityBase.getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    compon.dispose();
                }
            });
        }
    }

    /**
     * Stays at -1 until the first consume; recharge resets it to -1, and each consume adds one
     * before computing its delay. It is public and unsynchronized.
     */
    public static int comsumeDelayCount = -1;

    public static void consume(final String sku) {
        Log.d(TAG, "java bridge consume");
        // The count rises even when no component is found, so later delays in the same run still
        // grow.
        comsumeDelayCount++;
        Log.d(TAG, "java bridge consume comsumeDelayCount:" + comsumeDelayCount);

        final GoogleBillingComponent compon = getCompon();

        if (compon != null) {

            // Delay is 50 + count * 2000 ms: after a recharge the first consume waits 50 ms, the
            // second 2050 ms and the third 4050 ms, so consumes are spaced two seconds apart.
            ActivityBase.getContext().runOnUiThreadDelay(new Runnable() {
                @Override
                public void run() {
                    compon.consume(sku);
                }
            }, 50 + comsumeDelayCount * 2000);
        }
    }

    public static void startSetup() {
        Log.d(TAG, "java bridge startSetup");
        final GoogleBillingComponent compon = getCompon();
        if (compon != null) {
            ActivityBase.getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    compon.startSetup();
                }
            });
        }
    }

    public static void recharge(final String skuData) {
        // Resetting here makes the first consume after a new recharge start again at 50 ms.
        comsumeDelayCount = -1;
        final GoogleBillingComponent compon = getCompon();
        if (compon != null) {
            ActivityBase.getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    compon.recharge(skuData);
                }
            });
        }
    }

    /**
     * Takes the first match when several are registered; returns null when there is no
     * ActivityBase context or the lookup gives null or an empty list. The cast assumes the list
     * holds only this type.
     */
    private static GoogleBillingComponent getCompon() {
        if (ActivityBase.getContext() != null) {
            List<Component> compons = ActivityBase.getContext().getComponentManager().findComponent(GoogleBillingComponent.class);
            if (compons != null && compons.size() > 0) {

                return (GoogleBillingComponent) compons.get(0);
            }
        }
        return null;
    }

    /**
     * Sent as "componId" in every event map built below, including the recharge-failure map.
     */
    private static final String COMPON_ID = "100";

    /**
     * Builds a fresh map on each call and looks the component up at send time, so an event is
     * dropped silently if the component is gone by then. The helpers below call it from the GL
     * thread.
     */
    static void dispatchEvent(String name, String value) {
        Component compon = getCompon();
        if (compon != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("componId", COMPON_ID);
            map.put("name", name);
            map.put("value", value);
            compon.dispatchEvent("pay-js-events", map);
        }
    }


    /**
     * getContext() is dereferenced without a null check here, so a context must exist when this is
     * called.
     */
    static void setupOnJs(final String value) {
        ActivityBase.getContext().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "callback setup 2");
                dispatchEvent("setup", value);
            }
        });
    }


    static void loadGoodsOnJs(final String value) {
        ActivityBase.getContext().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                dispatchEvent("loadGoods", value);
            }
        });
    }


    /**
     * The event name is sent exactly as written, so its spelling is part of the event.
     */
    static void consumeOnJs(final String value) {
        ActivityBase.getContext().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                dispatchEvent("comsume", value);
            }
        });
    }


    static void rechargeOnJs(final String value) {
        ActivityBase.getContext().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                dispatchEvent("recharge", value);
            }
        });
    }

    static void deliveryOnJs(final String value) {
        ActivityBase.getContext().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                dispatchEvent("delivery", value);
            }
        });
    }

    /**
     * Builds its own map so that errCode and err (the int as a decimal string) travel alongside
     * value "failed". The try covers only the posting; anything thrown inside the runnable happens
     * later on the GL thread, outside it.
     */
    static void rechargeOnJsFailed(final String errCode,final int err) {
        try {
            ActivityBase.getContext().runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Component compon = getCompon();
                    if (compon != null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("componId", COMPON_ID);
                        map.put("name", "recharge");
                        map.put("value", "failed");
                        map.put("errCode", errCode);
                        map.put("err",String.valueOf(err));
                        compon.dispatchEvent("pay-js-events", map);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
