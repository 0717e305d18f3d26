// Stand-in for the Unity Ads SDK's show operation state.
package com.unity3d.services.ads.operation.show

import com.unity3d.ads.UnityAds

class ShowOperationState {
    companion object {
        @JvmStatic fun a(state: ShowOperationState?, completion: UnityAds.UnityAdsShowCompletionState?) {}
    }
}
