// Stand-in for the Facebook audience network's ad type (com.facebook.ads.Ad).
package com.facebook.ads;

public interface Ad {
}
