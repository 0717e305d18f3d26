// Stand-in for the Mintegral SDK's campaign (one loaded native ad).
package com.mbridge.msdk.out

class Campaign
