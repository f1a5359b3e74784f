package androidx.databinding;

/**
 * The component the bindings take. Every binding adapter of this program is static, so it holds no
 * adapter instances.
 */
public interface DataBindingComponent {
}
