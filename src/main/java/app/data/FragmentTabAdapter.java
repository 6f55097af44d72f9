/*
 * Pager adapter backed by two parallel lists that callers fill: fragments gives the page count and
 * content, and titles gives the page title at the same index. The two lists must stay the same
 * length, since a shorter titles list throws IndexOutOfBoundsException in getPageTitle.
 * registeredFragments maps positions to fragments: instantiateItem adds an entry and destroyItem
 * removes it, so it holds only the pages currently instantiated.
 */
package app.data;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        this.registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        this.registeredFragments.put(position, fragment);
        return fragment;
    }
}
