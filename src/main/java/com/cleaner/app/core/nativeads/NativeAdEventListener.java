package com.cleaner.app.core.nativeads;

import d.d.b.a.a.AdListener;

/**
 * The native ads' event listener; the screens do nothing on these events.
 */
public class NativeAdEventListener extends AdListener {
}
