// Stand-in for the Yandex Mobile Ads SDK's impression data.
package com.yandex.mobile.ads.common

/**
 * Declares no members, unlike the Yandex interface, which offers getRawData().
 */
interface ImpressionData
