/* Stand-in for the androidx data binding runtime: DataBindingComponent. The compiler fills it with getters for
   instance binding adapters; this app has none, so it stays empty. */
package androidx.databinding;

public interface DataBindingComponent {
}
