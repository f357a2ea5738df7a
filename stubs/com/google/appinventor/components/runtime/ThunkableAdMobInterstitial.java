// Stand-in for Thunkable's AdMob interstitial ad component. The ad service is not here: LoadAd
// requests nothing over the network and records each request with the AdUnitID and TestMode it was made with.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class ThunkableAdMobInterstitial implements Component {
  private final Form container;
  private String adUnitId;
  private boolean testMode;
  // Each LoadAd request: { AdUnitID, TestMode }.
  public final List<Object[]> loadAdRequests = new ArrayList<>();

  public ThunkableAdMobInterstitial(Form container) {
    this.container = container;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container;
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void TestMode(boolean testMode) {
    this.testMode = testMode;
  }

  public void LoadAd() {
    loadAdRequests.add(new Object[] { adUnitId, testMode });
  }
}
