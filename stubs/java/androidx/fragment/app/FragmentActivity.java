// Stand-in for androidx.fragment (FragmentActivity), written for this app.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Hosts fragments: its manager follows onCreate, onStart (views are created here), onPostResume,
 * onPause, onStop and onDestroy, so subclasses must call super in each. A result for a request
 * that a fragment started comes back to that fragment when onActivityResult reaches this class.
 */
public class FragmentActivity extends Activity implements LifecycleOwner {
    private final FragmentManager mFragments = new FragmentManager(this, null);
    private final HostLifecycle mLifecycle = new HostLifecycle(this);
    private final SparseArray<ActivityResultCallback<ActivityResult>> mResultTargets = new SparseArray<>();
    private int mNextResultIndex = 1;

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycle.handle(Lifecycle.Event.ON_CREATE);
        mFragments.dispatchState(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.dispatchState(Fragment.ACTIVITY_CREATED);
        mFragments.dispatchState(Fragment.STARTED);
        mLifecycle.handle(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.dispatchState(Fragment.RESUMED);
        mLifecycle.handle(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        mLifecycle.handle(Lifecycle.Event.ON_PAUSE);
        mFragments.dispatchState(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycle.handle(Lifecycle.Event.ON_STOP);
        mFragments.dispatchState(Fragment.ACTIVITY_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycle.handle(Lifecycle.Event.ON_DESTROY);
        mFragments.dispatchState(Fragment.INITIALIZING);
        super.onDestroy();
    }

    /** As upstream, an activity's own request code must fit in 16 bits; the upper bits route fragment results. */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (requestCode != -1 && (requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    void startForResult(Intent intent, int requestCode, ActivityResultCallback<ActivityResult> target) {
        int index = mNextResultIndex;
        mNextResultIndex = mNextResultIndex % 0x7fff + 1;
        // Targets live only in this instance, so a result reaching a recreated activity is
        // dropped; androidx saves pending requests and delivers them to the re-registered
        // callback.
        mResultTargets.put(index, target);
        super.startActivityForResult(intent, (index << 16) | requestCode, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode >>> 16;
        if (index == 0) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        ActivityResultCallback<ActivityResult> target = mResultTargets.get(index);
        mResultTargets.remove(index);
        if (target != null) {
            target.onActivityResult(new ActivityResult(resultCode, data));
        }
    }

    /** The owner's lifecycle (lifecycle-common has the types, not an implementation). */
    private static final class HostLifecycle extends Lifecycle {
        private final LifecycleOwner mOwner;
        private final LinkedHashMap<LifecycleObserver, LifecycleEventObserver> mObservers = new LinkedHashMap<>();
        private State mState = State.INITIALIZED;

        HostLifecycle(LifecycleOwner owner) {
            mOwner = owner;
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            LifecycleEventObserver o = Lifecycling.lifecycleEventObserver(observer);
            // Adding an observer twice replaces its wrapper and replays the up events; androidx
            // LifecycleRegistry ignores a second add.
            mObservers.put(observer, o);
            for (State s = State.INITIALIZED; s.compareTo(mState) < 0 && mState != State.DESTROYED; ) {
                Event e = Event.upFrom(s);
                o.onStateChanged(mOwner, e);
                s = e.getTargetState();
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            mObservers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return mState;
        }

        void handle(Event event) {
            mState = event.getTargetState();
            // Observers get every event in the order they were added; androidx LifecycleRegistry
            // sends downward events to the newest observer first.
            for (LifecycleEventObserver o : new ArrayList<>(mObservers.values())) {
                o.onStateChanged(mOwner, event);
            }
        }
    }
}
