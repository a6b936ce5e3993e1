// Stand-in for RxAndroid 1 (AndroidSchedulers), written for this app.
package rx.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public final class AndroidSchedulers {

    private static final Scheduler MAIN_THREAD =
            Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

    private AndroidSchedulers() {
    }

    /** Runs the work on the main looper. */
    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
