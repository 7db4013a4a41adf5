package android.databinding;

/** Stand-in for the interface that the data-binding compiler writes; this app has no binding adapters. */
public interface DataBindingComponent {
}
