// Stand-in for androidx.fragment (FragmentTransaction), written for this app.
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

public class FragmentTransaction {
    private static final int ADD = 1, REPLACE = 2, REMOVE = 3, HIDE = 4, SHOW = 5, DETACH = 6, ATTACH = 7;
    private final FragmentManager mManager;
    private final ArrayList<Op> mOps = new ArrayList<>();
    private boolean mCommitted;

    private static final class Op {
        int cmd, containerId;
        Fragment fragment;
        String tag;
    }

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    private FragmentTransaction op(int cmd, Fragment fragment, int containerId, String tag) {
        Op op = new Op();
        op.cmd = cmd;
        op.fragment = fragment;
        op.containerId = containerId;
        op.tag = tag;
        mOps.add(op);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return op(ADD, fragment, containerViewId, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return op(ADD, fragment, containerViewId, tag);
    }

    /** A fragment without a view container (a dialog, a pager page placed by its pager). */
    public FragmentTransaction add(Fragment fragment, String tag) {
        return op(ADD, fragment, 0, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return op(REPLACE, fragment, containerViewId, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        return op(REPLACE, fragment, containerViewId, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        return op(REMOVE, fragment, 0, null);
    }

    public FragmentTransaction hide(Fragment fragment) {
        return op(HIDE, fragment, 0, null);
    }

    public FragmentTransaction show(Fragment fragment) {
        return op(SHOW, fragment, 0, null);
    }

    public FragmentTransaction detach(Fragment fragment) {
        return op(DETACH, fragment, 0, null);
    }

    public FragmentTransaction attach(Fragment fragment) {
        return op(ATTACH, fragment, 0, null);
    }

    /** Runs the operations now (or right after the manager's current step); there is no back stack. */
    public int commit() {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
        mManager.run(this::execute);
        return -1;
    }

    public int commitAllowingStateLoss() {
        // Same as commit here, whereas androidx throws IllegalStateException from commit once the
        // host's state is saved, a check this stub never makes.
        return commit();
    }

    private void execute() {
        for (Op op : mOps) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case REPLACE:
                    for (Fragment old : new ArrayList<>(mManager.mFragments)) {
                        if (old.mContainerId == op.containerId && old != f) {
                            mManager.remove(old);
                        }
                    }
                    if (!f.mAdded) {
                        mManager.add(f, op.containerId, op.tag);
                    }
                    break;
                case ADD:
                    mManager.add(f, op.containerId, op.tag);
                    break;
                case REMOVE:
                    mManager.remove(f);
                    break;
                case HIDE:
                case SHOW:
                    // Only the flag and the view's visibility change; androidx also calls the
                    // fragment's onHiddenChanged, which this stub never does.
                    f.mHidden = op.cmd == HIDE;
                    if (f.mView != null) {
                        f.mView.setVisibility(f.mHidden ? View.GONE : View.VISIBLE);
                    }
                    break;
                default:
                    f.mDetached = op.cmd == DETACH;
                    mManager.moveToState(f);
            }
        }
    }
}
