// androidx.viewbinding is not served: its one interface, as the generated bindings implement it.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
