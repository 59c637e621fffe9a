/*
 * Adds no overrides, so API 14 devices get the API 13 behaviour unchanged.
 */
package com.appbrain.internal;

import android.annotation.TargetApi;

@SuppressWarnings("deprecation")
@TargetApi(14)
public class CompatApi14 extends CompatApi13 {
}
