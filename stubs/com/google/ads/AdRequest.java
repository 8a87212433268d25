// Stand-in for the ad service's request: the app only creates one and hands it to AdView.loadAd.
package com.google.ads;

/**
 * Has no targeting or test settings here, unlike the SDK's request.
 */
public class AdRequest {
}
