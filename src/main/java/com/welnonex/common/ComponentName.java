/*
 * Names for registering components; the manager keeps one component per name.
 */
package com.welnonex.common;

public enum ComponentName {
  FACEBOOK,
  GOOGLE_PAY,
  FCM,
  ADJUST,
  GOOGLE_ANALYTICS,
  APPLOVIN
}
