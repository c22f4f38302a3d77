/*
 * Stand-in for the data binding runtime (com.android.databinding:library), which no registry here
 * serves: the component handed to every binding. The app declares no binding adapters, so it is empty.
 */
package android.databinding;

public interface DataBindingComponent {
}
