package androidx.databinding;

/**
 * What the databinding compiler generates per app: the component interface that carries instance
 * binding adapters. The app's layouts use none, so it declares no getter.
 */
public interface DataBindingComponent {
}
