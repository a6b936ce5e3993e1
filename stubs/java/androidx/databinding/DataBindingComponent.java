// Stand-in for androidx data binding (DataBindingComponent), written for this app.
package androidx.databinding;

/** Holds the binding adapters of instance methods; the app has none. */
public interface DataBindingComponent {
}
