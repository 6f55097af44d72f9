/*
 * Keeps an AppOpenManager reference, fixed at construction, in a subclass of l.
 */
package app.ads;

import com.valvotra.roundscreen.AppOpenManager;

import f.c.b.a.a.l;

public class AppOpenController extends l {

    public final AppOpenManager appOpenManager;

    public AppOpenController(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

}
