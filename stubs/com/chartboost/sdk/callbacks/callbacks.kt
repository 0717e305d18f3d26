// Stand-in for the Chartboost SDK's banner and rewarded ad callbacks.
package com.chartboost.sdk.callbacks

interface BannerCallback
interface RewardedCallback
