// Stand-in for the androidx.databinding.DataBindingComponent that the data binding compiler
// generates for each app (the runtime AAR doesn't ship it). The app has no binding adapters with
// instance methods, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
