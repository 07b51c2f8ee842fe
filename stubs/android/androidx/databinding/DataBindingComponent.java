// Stand-in for the data-binding runtime (androidx.databinding), which the registry doesn't serve.
package androidx.databinding;

/**
 * The component handed to bindings. The app declares no instance binding adapters, so it carries
 * no members; bindings pass it on or pass null.
 */
public interface DataBindingComponent {
}
