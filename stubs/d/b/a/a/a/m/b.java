// Replacement for the ad adapter's signal collector interface, which no package serves.
package d.b.a.a.a.m;

import android.content.Context;

public interface b {
  void a(Context context, String[] interstitials, String[] rewards, a listener);
}
