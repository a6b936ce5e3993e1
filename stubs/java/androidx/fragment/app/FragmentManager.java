// Stand-in for androidx.fragment (FragmentManager), written for this app.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Holds the fragments of an activity (or of a parent fragment, as its child manager) and keeps
 * each at the host's state. Transactions run at once when committed; one committed while the
 * manager is busy (from a fragment callback) runs right after the current step.
 */
public class FragmentManager {
    private final FragmentActivity mActivity;
    final Fragment mParent;
    final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final ArrayList<Runnable> mPending = new ArrayList<>();
    private int mState = Fragment.INITIALIZING;
    private boolean mExecuting;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        mActivity = activity;
        mParent = parent;
    }

    FragmentActivity getHost() {
        return mActivity != null ? mActivity : mParent.mHost;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = mFragments.size() - 1; i >= 0 && tag != null; i--) {
            if (tag.equals(mFragments.get(i).mTag)) {
                return mFragments.get(i);
            }
        }
        return null;
    }

    /**
     * Commits run here on the calling thread before commit returns, unlike androidx, where commit
     * only schedules the transaction for a later pass on the main thread. Work queued while the
     * loop drains, such as from a fragment callback, is appended and runs after the current item.
     */
    void run(Runnable r) {
        mPending.add(r);
        if (mExecuting) {
            return;
        }
        mExecuting = true;
        try {
            while (!mPending.isEmpty()) {
                mPending.remove(0).run();
            }
        } finally {
            mExecuting = false;
        }
    }

    void dispatchState(int state) {
        run(() -> {
            mState = state;
            for (Fragment f : new ArrayList<>(mFragments)) {
                moveToState(f);
            }
        });
    }

    void add(Fragment f, int containerId, String tag) {
        if (f.mAdded) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        f.mContainerId = containerId;
        if (tag != null) {
            f.mTag = tag;
        }
        f.mAdded = true;
        f.mDetached = false;
        mFragments.add(f);
        moveToState(f);
    }

    void remove(Fragment f) {
        mFragments.remove(f);
        f.mAdded = false;
        moveToState(f);
    }

    void moveToState(Fragment f) {
        int target = !f.mAdded ? Fragment.INITIALIZING : f.mDetached ? Math.min(mState, Fragment.CREATED) : mState;
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.performAttach(this);
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    f.performCreateView(findContainer(f));
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.performStart();
                    break;
                default:
                    f.performResume();
            }
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.performDestroyView();
                    break;
                default:
                    f.performDestroy();
            }
        }
    }

    private ViewGroup findContainer(Fragment f) {
        if (f.mContainerId == 0) {
            return null;
        }
        View v = mActivity != null ? mActivity.findViewById(f.mContainerId)
                : mParent.mView != null ? mParent.mView.findViewById(f.mContainerId) : null;
        if (!(v instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId) + " for fragment " + f);
        }
        return (ViewGroup) v;
    }
}
