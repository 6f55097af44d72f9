/*
 * Stores the AbstractAdViewAdapter it is built with and adds no methods of its own.
 */
package f.c.a.d;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class i_2 implements f.c.b.a.a.d0.c {
    public final AbstractAdViewAdapter a;

    public i_2(AbstractAdViewAdapter abstractAdViewAdapter) {
        this.a = abstractAdViewAdapter;
    }
}
