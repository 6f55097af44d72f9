package app.data;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.util.text.StringBuilderUtils;

import e.l.b.a0;
import e.l.b.r;
import e.l.b.w;

import java.util.ArrayList;
import java.util.List;

/**
 * fragments and titles must stay the same length and order, because getCount uses fragments and
 * getPageTitle indexes titles.
 */
public class FragmentTabAdapter extends w {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public FragmentTabAdapter(r fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // registeredFragments holds only the pages currently instantiated.
        this.registeredFragments.remove(position);
        Fragment fragment = (Fragment) object;
        if (this.d == null) {
            r fragmentManager = this.b_3;
            this.d = new e.l.b.a(fragmentManager);
        }
        e.l.b.a mCurTransaction = (e.l.b.a) this.d;
        r attachedManager = fragment.t;
        // A fragment attached to a different manager than the one d was built from throws
        // IllegalStateException.
        if (attachedManager != null && attachedManager != mCurTransaction.q) {
            throw new IllegalStateException(StringBuilderUtils.newStringBuilder("Cannot detach Fragment attached to a different FragmentManager. Fragment ")
                    .append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
        }
        mCurTransaction.b(new a0.a(6, fragment));
        // e_3 is cleared so it never refers to a destroyed page.
        if (fragment.equals(e_3)) {
            this.e_3 = null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (d == null) {
            r fragmentManager = this.b_3;
            d = new e.l.b.a(fragmentManager);
        }
        long itemId = position;

        // Do we already have this fragment?
        String name = w.k(container.getId(), itemId);
        Fragment fragment = this.b_3.G(name);
        if (fragment != null) {
            d.b(new a0.a(7, fragment));
        } else {
            fragment = fragments.get(position);
            // New fragments are added under the same tag, so this lookup finds them next time.
            d.d(container.getId(), fragment, w.k(container.getId(), itemId), 1);
        }
        if (fragment != this.e_3) {
            fragment.a0(false);
            if (this.c == 1) {
                d.e(fragment, e.n.g_2.b.STARTED);
            } else {
                fragment.e0(false);
            }
        }
        this.registeredFragments.put(position, fragment);
        return fragment;
    }
}
