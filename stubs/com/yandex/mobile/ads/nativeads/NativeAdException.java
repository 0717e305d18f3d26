package com.yandex.mobile.ads.nativeads;

/** Stand-in for the Yandex Mobile Ads SDK's native ad exception (only named in @Throws). */
public class NativeAdException extends Exception {
}
