// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not on Maven Central): the per-app component type; this app has no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
