// Stand-in for androidx.activity (ActivityResultLauncher), written for this app.
package androidx.activity.result;

/** Made by Fragment.registerForActivityResult; launch starts the activity the contract builds. */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
