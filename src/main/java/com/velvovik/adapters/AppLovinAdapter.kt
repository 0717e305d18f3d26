package com.velvovik.adapters

/** The AppLovin adapter as the adapter loader finds it, for the network "AppLovin". */
class AppLovinAdapter : com.velvovik.adapters.applovin.AppLovinAdapter("AppLovin")
