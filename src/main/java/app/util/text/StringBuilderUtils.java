/*
 * Small helpers for string building and parcel reading. Each one builds its result in a single
 * pass and keeps no shared state. Methods that take a StringBuilder append to the caller's builder
 * and return its full text.
 */
package app.util.text;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

public class StringBuilderUtils {

    /**
     * Passes the message and cause to e.r.a.Q1 and returns a new RemoteException with neither. The
     * caller must throw the returned exception itself.
     */
    public static RemoteException createRemoteException(String str, Throwable t) {
        e.r.a.Q1(str, t);
        return new RemoteException();
    }

    /**
     * The returned text includes whatever the builder already held. A null adapter or layout
     * manager is appended as "null".
     */
    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        sb.append(" ").append(rv.toString()).append(", adapter:").append(rv.getAdapter())
                .append(", layout:").append(rv.getLayoutManager()).append(", context:").append(rv.getContext());
        return sb.toString();
    }


    /**
     * capacity only sizes the builder initially; longer output still works. For example, (16,
     * "count=", 3) gives "count=3".
     */
    public static String buildStringWithInt(int capacity, String s, int item) {
        StringBuilder sb = new StringBuilder(capacity)
                .append(s)
                .append(item);
        return sb.toString();
    }

    /**
     * For example, ("a", 2, "b", 3) gives "a2b3".
     */
    public static String buildStringWithInts(int capacity, String s1, int itemCount, String s2, int i) {
        StringBuilder sb = new StringBuilder(capacity)
                .append(s1)
                .append(itemCount)
                .append(s2)
                .append(i);
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String s) {
        sb.append(parser.getPositionDescription());
        sb.append(s);
        return sb.toString();
    }

    public static StringBuilder buildStringBuilder(int capacity, String s, String s1, String s2, String s3) {
        return new StringBuilder(capacity).append(s).append(s1).append(s2).append(s3);
    }

    /**
     * String.valueOf turns null into "null", so sumLength(null, 2) returns 4 + 2 = 6.
     */
    public static int sumLength(String s, int length) {
        return String.valueOf(s).length() + length;
    }

    public static String concat3(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    /**
     * Null operands become "null" in the concatenation.
     */
    public static String concat(String s1, String s2) {
        return s1 + s2;
    }

    public static String concatObject(String s1, Object item2) {
        return s1 + item2;
    }

    public static String concatFragment(String s1, Fragment item2, String s2) {
        return s1 + item2 + s2;
    }

    public static StringBuilder newStringBuilder(String item) {
        return new StringBuilder().append(item);
    }

    /**
     * Appends the fragment to the caller's builder, then logs the whole text at debug level.
     */
    public static void logFragment(StringBuilder builder, Fragment mDiff, String TAG) {
        builder.append(mDiff);
        Log.d(TAG, builder.toString());
    }

    public static IObjectWrapper readInterfaceFromParcel(Parcel parcel) {
        // The parcel is recycled after reading, so the caller must not use it afterward.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static String buildString(int capacity, String s, String type) {
        StringBuilder sb = new StringBuilder(capacity).append(s).append(type);
        return sb.toString();
    }

    public static String buildString3(int capacity, String s, String id, String s2) {
        StringBuilder sb = new StringBuilder(capacity).append(s).append(id).append(s2);
        return sb.toString();
    }
}
