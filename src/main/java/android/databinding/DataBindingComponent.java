package android.databinding;

/**
 * The app's binding component: the bindings take one and hand it on to their included layouts.
 * No binding adapter of the app is an instance method, so it asks for nothing.
 */
public interface DataBindingComponent {
}
