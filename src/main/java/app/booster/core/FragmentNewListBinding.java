package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class FragmentNewListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ClassicsFooter loadMoreFooter;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final LottieAnimationView loadingAnim;
    @NonNull
    public final IncludedLayoutBinder includedTitle;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ClassicsFooter refreshFooter;
    @NonNull
    public final TextView titleText;
    @Bindable
    public ListViewModel viewModel;
    public FragmentNewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout contentLayout, ClassicsFooter loadMoreFooter, ConstraintLayout emptyLayout,
                                  LottieAnimationView loadingAnim, IncludedLayoutBinder includedTitle, RecyclerView recyclerList,
                                  SmartRefreshLayout refreshLayout, ClassicsFooter refreshFooter, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.loadMoreFooter = loadMoreFooter;
        this.emptyLayout = emptyLayout;
        this.loadingAnim = loadingAnim;
        this.includedTitle = includedTitle;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.refreshFooter = refreshFooter;
        this.titleText = titleText;
    }

    public static FragmentNewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNewListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_new_list);
    }

    @NonNull
    public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNewListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentNewListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_list, null, false, component);
    }

    public abstract void setViewModel(@Nullable ListViewModel vm);

    @Nullable
    public ListViewModel getViewModel() {
        return viewModel;
    }
}
