/*
 * Abstract contract for a pager adapter. Subclasses create and destroy page objects by position,
 * match views to those objects, report the count and titles, and save and restore state. It also
 * declares the calls made before and after an update. dataSetObservable is created once per
 * adapter, for registering data-change observers.
 */
package ui.pager.adapter;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapterBase {
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract void destroyItem(ViewGroup viewGroup, int position, Object obj);

    public abstract void finishUpdate(ViewGroup viewGroup);

    public abstract int getCount();

    public abstract CharSequence getPageTitle(int position);

    public abstract Object instantiateItem(ViewGroup viewGroup, int position);

    public abstract boolean isViewFromObject(View view, Object obj);

    public abstract void restoreState(Parcelable parcelable, ClassLoader classLoader);

    public abstract Parcelable saveState();

    public abstract void setPrimaryItem(ViewGroup viewGroup, int position, Object obj);

    public abstract void startUpdate(ViewGroup viewGroup);
}
