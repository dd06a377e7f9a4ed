package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;

/**
 * security_check_dashboard布局的ViewBinding类
 * 通过Binding类安全地访问布局中的视图
 */
public final class SecurityCheckDashboardBinding implements ViewBinding {
    /**
     * 根布局视图
     */
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * 加载动画视图 - Lottie动画
     */
    @NonNull
    public final LottieAnimationView loadingView;

    /**
     * 速度值文本视图
     */
    @NonNull
    public final TextView speedText;

    /**
     * 速度单位文本视图
     */
    @NonNull
    public final TextView unitText;

    /**
     * 私有构造函数，只能通过bind或inflate方法创建实例
     */
    private SecurityCheckDashboardBinding(@NonNull FrameLayout rootLayout,
                                          @NonNull LottieAnimationView loadingView,
                                          @NonNull TextView speedText,
                                          @NonNull TextView unitText) {
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.speedText = speedText;
        this.unitText = unitText;
    }

    /**
     * 实现ViewBinding接口的getRoot方法
     * @return 布局的根视图
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * 通过膨胀布局创建SecurityCheckDashboardBinding实例
     * @param inflater 用于膨胀布局的LayoutInflater
     * @return 新创建的SecurityCheckDashboardBinding实例
     */
    @NonNull
    public static SecurityCheckDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 通过膨胀布局创建SecurityCheckDashboardBinding实例
     * @param inflater 用于膨胀布局的LayoutInflater
     * @param parent 父容器，attachToParent为true时膨胀的布局会添加到该容器
     * @param attachToParent 是否将膨胀的布局添加到父容器
     * @return 新创建的SecurityCheckDashboardBinding实例
     */
    @NonNull
    public static SecurityCheckDashboardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.security_check_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将布局中的视图绑定到SecurityCheckDashboardBinding实例
     * @param rootView 布局的根视图
     * @return 新创建的SecurityCheckDashboardBinding实例
     */
    @NonNull
    public static SecurityCheckDashboardBinding bind(@NonNull View rootView) {
        // 视图ID资源索引 - 用于构建错误信息
        int id;
        missingId:
        {
            // 查找加载动画视图
            id = R.id.lav_load;
            LottieAnimationView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            // 查找速度文本视图
            id = R.id.speed;
            TextView speedText = rootView.findViewById(id);
            if (speedText == null) {
                break missingId;
            }

            // 查找单位文本视图
            id = R.id.unit;
            TextView unitText = rootView.findViewById(id);
            if (unitText == null) {
                break missingId;
            }

            // 根视图作为FrameLayout，创建Binding实例
            return new SecurityCheckDashboardBinding((FrameLayout) rootView, loadingView, speedText, unitText);
        }
        // 如果有视图未找到，构建错误信息
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.a("").concat(missingId));
    }
}
