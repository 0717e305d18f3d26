// Stand-in for the AppLovin SDK's core object.
package com.applovin.impl.sdk

class o_2
