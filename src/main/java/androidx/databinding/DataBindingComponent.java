package androidx.databinding;

/**
 * What the data-binding compiler writes when no layout uses instance binding adapters: an empty
 * component interface that DataBindingUtil and the generated classes name.
 */
public interface DataBindingComponent {
}
