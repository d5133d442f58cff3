/*
 * Maps a layout id to its binding: DataBindingUtil.setContentView passes the inflated root, and
 * getDataBinder wraps it in MainBinding or InfoBinding.
 */
package androidx.databinding;

import android.view.View;

import com.galtetro.appmobile.R;
import com.galtetro.appmobile.databinding.InfoBinding;
import com.galtetro.appmobile.databinding.MainBinding;

/**
 * The app's layout-to-binding map, as the data binding compiler generates it.
 */
final class DataBinderMapperImpl {

    private DataBinderMapperImpl() {
    }

    static ViewDataBinding getDataBinder(View root, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return new MainBinding(root);
        }
        if (layoutId == R.layout.activity_info) {
            return new InfoBinding(root);
        }
        // Any other id throws, so a layout with no binding class fails at setContentView.
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
