// Stand-in for androidx.fragment (Fragment), written for this app.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * A fragment is moved through its states by the FragmentManager it was added to: attach, create,
 * create view (into the container found by id in the activity or in the parent fragment's view),
 * start, resume, and back down. Its child manager follows its own state.
 */
public class Fragment {
    static final int INITIALIZING = 0, CREATED = 1, ACTIVITY_CREATED = 2, STARTED = 3, RESUMED = 4;

    int mState = INITIALIZING;
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    int mContainerId;
    String mTag;
    boolean mAdded, mHidden, mDetached;
    View mView;
    private Bundle mArguments;
    private boolean mUserVisibleHint = true;
    private LayoutInflater mLayoutInflater;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return mChildFragmentManager;
    }

    public final LayoutInflater getLayoutInflater() {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(requireContext());
        }
        return mLayoutInflater;
    }

    public View getView() {
        return mView;
    }

    public final String getTag() {
        return mTag;
    }

    public final int getId() {
        return mContainerId;
    }

    public final boolean isAdded() {
        return mHost != null && mAdded && !mDetached;
    }

    /** Pager adapters call this with false for pages off screen and true for the current one. */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        mUserVisibleHint = isVisibleToUser;
    }

    public boolean getUserVisibleHint() {
        return mUserVisibleHint;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /** The result comes back to this fragment's onActivityResult with the same request code. */
    public void startActivityForResult(Intent intent, int requestCode) {
        if (requestCode == -1) {
            requireActivity().startActivityForResult(intent, -1);
            return;
        }
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        requireActivity().startForResult(intent, requestCode, r -> {
            if (mHost != null) {
                onActivityResult(requestCode, r.getResultCode(), r.getData());
            }
        });
    }

    /** Must be called before the fragment is created past CREATED, e.g. in a field or onCreate. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        if (mState > CREATED) {
            throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after being created.");
        }
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                // A result goes to the callback as soon as it arrives if the fragment is still
                // attached, and is dropped otherwise; androidx holds a result that arrives while
                // the fragment is below STARTED and delivers it on start.
                requireActivity().startForResult(contract.createIntent(requireContext(), input), 0, r -> {
                    if (mHost != null) {
                        callback.onActivityResult(contract.parseResult(r.getResultCode(), r.getData()));
                    }
                });
            }
        };
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /** The stand-in keeps fragments in memory and never saves their state, so it does not call this. */
    public void onSaveInstanceState(Bundle outState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    void performAttach(FragmentManager fm) {
        mFragmentManager = fm;
        mHost = fm.getHost();
        mChildFragmentManager = new FragmentManager(null, this);
        onAttach(mHost);
    }

    /**
     * Lifecycle overrides need not call super here; androidx throws SuperNotCalledException when
     * an override of onCreate, onStart and the like skips it.
     */
    void performCreate() {
        onCreate(null);
        mState = CREATED;
        mChildFragmentManager.dispatchState(CREATED);
    }

    void performCreateView(ViewGroup container) {
        mView = onCreateView(getLayoutInflater(), container, null);
        if (mView != null) {
            if (container != null) {
                container.addView(mView);
            }
            if (mHidden) {
                mView.setVisibility(View.GONE);
            }
            onViewCreated(mView, null);
        }
        onActivityCreated(null);
        mState = ACTIVITY_CREATED;
        mChildFragmentManager.dispatchState(ACTIVITY_CREATED);
    }

    void performStart() {
        onStart();
        mState = STARTED;
        mChildFragmentManager.dispatchState(STARTED);
    }

    void performResume() {
        onResume();
        mState = RESUMED;
        mChildFragmentManager.dispatchState(RESUMED);
    }

    void performPause() {
        mChildFragmentManager.dispatchState(STARTED);
        onPause();
        mState = STARTED;
    }

    void performStop() {
        mChildFragmentManager.dispatchState(ACTIVITY_CREATED);
        onStop();
        mState = ACTIVITY_CREATED;
    }

    void performDestroyView() {
        mChildFragmentManager.dispatchState(CREATED);
        onDestroyView();
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
        mState = CREATED;
    }

    void performDestroy() {
        mChildFragmentManager.dispatchState(INITIALIZING);
        onDestroy();
        mState = INITIALIZING;
        onDetach();
        mHost = null;
        mLayoutInflater = null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (mContainerId != 0 ? " id=0x" + Integer.toHexString(mContainerId) : "")
                + (mTag != null ? " tag=" + mTag : "") + "}";
    }
}
