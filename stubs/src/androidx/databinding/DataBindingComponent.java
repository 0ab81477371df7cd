/*
 * Stand-in for the data binding runtime (androidx.databinding, not served by any registry): the
 * component type the generated bindings pass around. This app's layouts use no binding adapters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
