package android.viewbinding;

import android.view.View;

/** Stand-in for android.viewbinding.ViewBinding (not served), which ViewDataBinding implements. */
public interface ViewBinding {
    View getRoot();
}
