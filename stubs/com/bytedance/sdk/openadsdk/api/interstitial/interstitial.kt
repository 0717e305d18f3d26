// Stand-in for the Pangle SDK's interstitial ad.
package com.bytedance.sdk.openadsdk.api.interstitial

class PAGInterstitialAd
