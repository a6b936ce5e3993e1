// Stand-in for androidx RecyclerView (OrientationHelper), written for this app.
package androidx.recyclerview.widget;

/** Only its orientation constants are used here. */
public abstract class OrientationHelper {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private OrientationHelper() {
    }
}
