// Stand-in for androidx.fragment (FragmentStatePagerAdapter), written for this app.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

/** Like FragmentPagerAdapter, but a page that leaves the range is removed and made anew by getItem. */
public abstract class FragmentStatePagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    public FragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (position < mFragments.size() && mFragments.get(position) != null) {
            return mFragments.get(position);
        }
        Fragment f = getItem(position);
        f.setUserVisibleHint(false);
        while (mFragments.size() <= position) {
            mFragments.add(null);
        }
        mFragments.set(position, f);
        transaction().add(container.getId(), f);
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment f = (Fragment) object;
        int i = mFragments.indexOf(f);
        if (i >= 0) {
            mFragments.set(i, null);
        }
        // The page's state is dropped, unlike androidx, which saves it here and restores it when
        // the page is made again.
        transaction().remove(f);
        if (f == mCurrentPrimaryItem) {
            mCurrentPrimaryItem = null;
        }
    }
}
