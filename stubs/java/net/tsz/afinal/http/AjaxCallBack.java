// Stand-in for afinal's AjaxCallBack, written for this app.
package net.tsz.afinal.http;

/**
 * Callbacks of one request, all called on the main thread. onLoading reports the body read so far,
 * at most once per getRate() milliseconds, while isProgress() is true.
 */
public abstract class AjaxCallBack<T> {
    private boolean progress = true;
    private int rate = 1000;

    public AjaxCallBack<T> progress(boolean progress, int rate) {
        this.progress = progress;
        this.rate = rate;
        return this;
    }

    public boolean isProgress() {
        return progress;
    }

    public int getRate() {
        return rate;
    }

    public void onStart() {
    }

    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    /**
     * errorNo is the HTTP status (t is then an HttpResponseException) or 0 when no answer came.
     */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
