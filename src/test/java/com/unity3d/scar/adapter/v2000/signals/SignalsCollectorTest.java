/*
 * Tests the signal path: collection through SignalsCollector.a, with a listener that records each
 * result, and what the failure callback does to a signal and its group.
 */
package com.unity3d.scar.adapter.v2000.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class SignalsCollectorTest {
  private final List<String> collected = new ArrayList<>();
  private final List<String> failed = new ArrayList<>();
  /**
   * Records results and failure messages in order, so the tests can compare whole lists.
   */
  private final d.b.a.a.a.m.a listener = new d.b.a.a.a.m.a() {
    @Override
    public void onSignalsCollected(String signals) {
      collected.add(signals);
    }

    @Override
    public void onSignalsCollectionFailed(String errorMessage) {
      failed.add(errorMessage);
    }
  };

  @Test
  public void signalsOfEveryUnitAreCollected() throws Exception {
    // The result is read right after the call, so this test relies on every generation finishing
    // before a returns.
    new SignalsCollector(new SignalsStorage()).a(null, new String[] {"i1", "i2"}, new String[] {"r1"}, listener);
    JSONObject signals = new JSONObject(collected.get(0));
    assertEquals(3, signals.length());
    assertTrue(signals.getString("i1").startsWith("interstitial:"));
    assertTrue(signals.getString("i2").startsWith("interstitial:"));
    assertTrue(signals.getString("r1").startsWith("rewarded:"));
    assertTrue(failed.isEmpty());
  }

  @Test
  public void noUnitsGiveAnEmptyResult() {
    // With no units nothing is generated, and the cache is empty with no error, so the listener
    // gets an empty string and not a failure.
    new SignalsCollector(new SignalsStorage()).a(null, new String[0], new String[0], listener);
    assertEquals(List.of(""), collected);
  }

  @Test
  public void aFailureIsKeptInItsSignalAndLeavesTheGroup() {
    d.b.a.a.a.a group = new d.b.a.a.a.a();
    QueryInfoMetadata signal = new QueryInfoMetadata("i1");
    // The group has one member, so the task registered next waits until the failure callback
    // leaves the group.
    group.a();
    group.b(() -> collected.add("done"));
    assertTrue(collected.isEmpty());

    new SignalCallbackListener(signal, group).onFailure("no fill");
    assertEquals(List.of("done"), collected);
    assertEquals("no fill", signal.getError());
    assertNull(signal.getQuery());
  }
}
