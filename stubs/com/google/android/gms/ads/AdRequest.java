// Stand-in for the ad SDK (play-services-ads): an ad request holding its request data.
package com.google.android.gms.ads;

import f.c.b.a.e.a.zm2;

public final class AdRequest {
    public final zm2 a = new zm2();

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
