/*
 * Native ads report the same callbacks as banners.
 */
package com.ixvavio.ttad.impl;

public interface TTADNativeAdListener extends TTADBannerAdListener {
}
