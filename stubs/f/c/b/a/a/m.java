// Stand-in for the ad SDK (play-services-ads): InterstitialAd, loaded by a load and shown through its listener.
package f.c.b.a.a;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import f.c.b.a.e.a.en2;
import f.c.b.a.e.a.ll2;

public class m {
    public final en2 a_4 = new en2();
    public String unitId;
    public c listener;
    public boolean loaded;

    public m(Context context) {
    }

    public void d(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Loads at once and calls back synchronously, unlike InterstitialAd.loadAd, which loads
     * asynchronously.
     */
    public void b(AdRequest request) {
        loaded = true;
        a_4.e_3 = new ll2(unitId);
        if (listener != null) {
            listener.g();
        }
    }

    public void c(c listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        if (loaded) {
            listener.h();
            loaded = false;
            listener.b();
        }
    }
}
