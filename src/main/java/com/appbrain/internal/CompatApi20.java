package com.appbrain.internal;

import android.annotation.TargetApi;

/**
 * Platform support for API level 20 and higher.
 */
@TargetApi(20)
public final class CompatApi20 extends CompatApi18 {
}
