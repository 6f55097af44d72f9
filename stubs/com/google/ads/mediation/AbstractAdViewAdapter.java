// Stand-in for the ad SDK (play-services-ads): a mediation adapter holding an interstitial and its mediation listener.
package com.google.ads.mediation;

import f.c.b.a.a.m;
import f.c.b.a.e.a.kh;

public class AbstractAdViewAdapter {
    private final m interstitial;
    private final kh listener;

    public AbstractAdViewAdapter(m interstitial, kh listener) {
        this.interstitial = interstitial;
        this.listener = listener;
    }

    public static m zzb(AbstractAdViewAdapter adapter) {
        return adapter.interstitial;
    }

    public static Object zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }
}
