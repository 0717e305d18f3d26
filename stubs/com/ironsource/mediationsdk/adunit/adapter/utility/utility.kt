// Stand-in for the IronSource ad info.
package com.ironsource.mediationsdk.adunit.adapter.utility

class AdInfo
