/*
 * Robolectric tests for assorted helpers: a ResultReceiver's parcel round trip and delivery
 * through its binder, the StringBuilderUtils text builders, the ViewPager window-insets listener,
 * and ad metadata forwarded to a mediation listener.
 */
package app.util;

import static app.util.text.StringBuilderUtils.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Xml;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.valvotra.roundscreen.common.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

import app.resultreceiver.ResultReceiver;
import f.c.a.d.h_2;
import f.c.b.a.a.m;
import f.c.b.a.e.a.kh;
import ui.pager.adapter.ViewPagerInsetsListener;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Object[] got = new Object[2];

    /**
     * Writes a call in the receiver interface's format, with the interface token, the result code,
     * a 0 or 1 flag for whether a bundle follows, and then the bundle, and runs it on the
     * receiver's binder as its first call code.
     */
    private void send(ResultReceiver r, int code, Bundle b) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
        data.writeInt(code);
        data.writeInt(b == null ? 0 : 1);
        if (b != null) b.writeToParcel(data, 0);
        r.receiver.asBinder().transact(IBinder.FIRST_CALL_TRANSACTION, data, null, 0);
    }

    @Test
    public void resultReceiverParcelRoundTrip() throws Exception {
        Parcel in = Parcel.obtain();
        // A null binder in the source parcel gives a receiver with no remote end, as the null
        // check below shows.
        in.writeStrongBinder(null);
        in.setDataPosition(0);
        ResultReceiver r = new ResultReceiver(in) {
            @Override
            public void onReceiveResult(int code, Bundle data) {
                got[0] = code;
                got[1] = data;
            }
        };
        assertNull(r.receiver);
        Parcel out = Parcel.obtain();
        // As the checks show, writing the receiver out gives it a local binder, and reading that
        // parcel back in the same process returns the same object, so calls sent to the copy reach
        // r's onReceiveResult.
        r.writeToParcel(out, 0);
        out.setDataPosition(0);
        ResultReceiver back = ResultReceiver.CREATOR.createFromParcel(out);
        assertSame(r.receiver, back.receiver);
        Bundle b = new Bundle();
        b.putString("k", "v");
        send(back, 7, b);
        assertEquals(7, got[0]);
        assertEquals("v", ((Bundle) got[1]).getString("k"));
        // A zero flag delivers a null bundle with code 8.
        send(back, 8, null);
        assertEquals(8, got[0]);
        assertNull(got[1]);
    }

    @Test
    public void stringHelpersText() throws Exception {
        assertNull(createRemoteException("m", new Throwable()).getMessage());
        RecyclerView rv = new RecyclerView(app);
        assertEquals("x " + rv + ", adapter:null, layout:null, context:" + app, appendExceptionLabel(rv, new StringBuilder("x")));
        // The leading int never appears in the output, so only the text and number are joined,
        // giving n5.
        assertEquals("n5", buildStringWithInt(1, "n", 5));
        assertEquals("a1b2", buildStringWithInts(1, "a", 1, "b", 2));
        XmlPullParser p = Xml.newPullParser();
        assertEquals("x" + p.getPositionDescription() + "!", appendPositionDescription(p, new StringBuilder("x"), "!"));
        assertEquals("abcd", buildStringBuilder(1, "a", "b", "c", "d").toString());
        // A null first argument adds 4 to 10, giving 14, the same length the null string takes in
        // concatObject.
        assertEquals(14, sumLength(null, 10));
        assertEquals("abc", concat3("a", "b", "c"));
        assertEquals("ab", concat("a", "b"));
        assertEquals("anull", concatObject("a", null));
        Fragment f = new Fragment();
        assertEquals("a" + f + "b", concatFragment("a", f, "b"));
        assertEquals("q", newStringBuilder("q").toString());
        StringBuilder sb = new StringBuilder("L");
        // logFragment appends the fragment to the builder and logs the result under the given tag.
        logFragment(sb, f, "T");
        assertEquals("L" + f, sb.toString());
        assertEquals("L" + f, ShadowLog.getLogsForTag("T").get(0).msg);
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(null);
        parcel.setDataPosition(0);
        // A null binder in the parcel reads back as a null interface.
        assertNull(readInterfaceFromParcel(parcel));
        assertEquals("st", buildString(1, "s", "t"));
        assertEquals("s1t", buildString3(1, "s", "1", "t"));
    }

    @Test
    public void pagerInsetsKeepSmallestPerSide() {
        ViewPager vp = new ViewPager(app);
        View a = new View(app), b = new View(app);
        // The first two children shrink different sides, and the third keeps the incoming insets.
        a.setOnApplyWindowInsetsListener((v, i) -> i.replaceSystemWindowInsets(0, 20, 30, 40));
        b.setOnApplyWindowInsetsListener((v, i) -> i.replaceSystemWindowInsets(10, 5, 30, 1));
        vp.addView(a);
        vp.addView(b);
        vp.addView(new View(app));
        ViewPagerInsetsListener l = new ViewPagerInsetsListener(vp);
        WindowInsetsCompat in = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(10, 20, 30, 40)).build();
        // The listener keeps the smallest value per side across children: left min(0,10,10)=0, top
        // min(20,5,20)=5, right 30, bottom min(40,1,40)=1.
        assertEquals(Insets.of(0, 5, 30, 1), l.onApplyWindowInsets(vp, in).getSystemWindowInsets());
        // Insets that are already consumed come back consumed.
        assertTrue(l.onApplyWindowInsets(vp, WindowInsetsCompat.CONSUMED).isConsumed());
    }

    @Test
    public void adMetadataForwardedToMediationListener() {
        kh listener = new kh();
        // Metadata from the application's interstitial reaches the listener with an ad_unit_id
        // entry.
        new h_2(new AbstractAdViewAdapter(((MyApp) app).interstitialAd, listener)).c();
        assertEquals("ca-app-pub-0000000000000000/0000000000", listener.metadata.getString("ad_unit_id"));
        // An adapter built on a fresh m leaves the listener's metadata empty.
        new h_2(new AbstractAdViewAdapter(new m(app), listener)).c();
        assertTrue(listener.metadata.isEmpty());
    }
}
