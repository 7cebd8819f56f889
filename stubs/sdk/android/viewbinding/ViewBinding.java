// Stand-in for android.viewbinding.ViewBinding, the interface of the generated view-binding classes
// (no served artifact holds it in this package).
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
