// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not on Maven Central): inflates and binds layouts, mapping each layout to its binding class as the generated mapper does.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.booster.core.NewsCardItemBinding;
import app.booster.core.NewsListFragmentBinding;

import com.app.booster.R;

public class DataBindingUtil {
    private static DataBindingComponent sDefaultComponent = null;

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Binds only the last child added, where androidx binds every root a merge layout adds to
        // the parent.
        if (useChildren) view = parent.getChildAt(parent.getChildCount() - 1);
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        if (layoutId != R.layout.fragment_new_list && layoutId != R.layout.news_item_layout) return null;
        Object tag = root.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if (layoutId == R.layout.fragment_new_list && "layout/fragment_new_list_0".equals(tag)) return (T) new NewsListFragmentBinding(bindingComponent, root);
        if (layoutId == R.layout.news_item_layout && "layout/news_item_layout_0".equals(tag)) return (T) new NewsCardItemBinding(bindingComponent, root);
        throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
    }
}
