// Stand-in for androidx.viewpager2 (FragmentStateAdapter), written for this app.
package androidx.viewpager2.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Pages are fragments made by createFragment and added, without a container, to the activity's
 * manager; ViewPager2 places their views. After notifyDataSetChanged, fragments at positions past
 * the new count are removed and the others kept (item ids are positions).
 */
public abstract class FragmentStateAdapter {
    private final FragmentManager mFragmentManager;
    private final SparseArray<Fragment> mFragments = new SparseArray<>();
    private final DataSetObservable mObservable = new DataSetObservable();

    public FragmentStateAdapter(FragmentActivity activity) {
        mFragmentManager = activity.getSupportFragmentManager();
    }

    public abstract Fragment createFragment(int position);

    public abstract int getItemCount();

    /** The view of the page at position, creating its fragment first; null until the fragment has a view. */
    public View getPageView(int position) {
        Fragment f = mFragments.get(position);
        if (f == null) {
            f = createFragment(position);
            mFragments.put(position, f);
            mFragmentManager.beginTransaction().add(f, "f" + position).commitAllowingStateLoss();
        }
        return f.getView();
    }

    public void notifyDataSetChanged() {
        for (int i = mFragments.size() - 1; i >= 0; i--) {
            if (mFragments.keyAt(i) >= getItemCount()) {
                mFragmentManager.beginTransaction().remove(mFragments.valueAt(i)).commitAllowingStateLoss();
                mFragments.removeAt(i);
            }
        }
        mObservable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }
}
