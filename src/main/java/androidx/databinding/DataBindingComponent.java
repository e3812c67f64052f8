package androidx.databinding;

/**
 * The binding component interface that the data binding compiler generates for an app. This app's
 * layouts use only static binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
