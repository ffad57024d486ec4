// Replacement for the ad adapter's signal listener, which no package serves.
package d.b.a.a.a.m;

public interface a {
  void onSignalsCollected(String signals);

  void onSignalsCollectionFailed(String errorMessage);
}
