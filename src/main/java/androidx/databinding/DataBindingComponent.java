package androidx.databinding;

/**
 * Generated per app by the data-binding compiler: one getter per class declaring instance binding adapters.
 * The app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
