// Stand-in for the Chartboost SDK's banner and rewarded ads.
package com.chartboost.sdk.ads

class Banner
class Rewarded
