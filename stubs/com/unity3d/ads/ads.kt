// Stand-in for the Unity Ads SDK's show completion state.
package com.unity3d.ads

class UnityAds {
    /**
     * Has no constants, unlike the Unity Ads enum, which has SKIPPED and COMPLETED.
     */
    enum class UnityAdsShowCompletionState
}
