// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime): the app declares
// no binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
