package android.databinding;

/**
 * Held by the app, as data binding 1.3.1 expects: no binding adapter here needs an instance.
 */
public interface DataBindingComponent {
}
