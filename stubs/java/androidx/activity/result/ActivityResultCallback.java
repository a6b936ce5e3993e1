// Stand-in for androidx.activity (ActivityResultCallback), written for this app.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
