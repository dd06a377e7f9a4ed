package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

/**
 * 底部栏Tab项的ViewBinding类
 * <p>
 * 组件结构：
 * 1. iconView：Tab图标视图
 * 2. titleView：Tab文本视图
 * 3. dotView：Tab提示点视图
 */
public final class BottomBarTabBinding implements ViewBinding {
    // ========================== 私有字段 ==========================

    /**
     * 绑定的根视图
     */
    @NonNull
    private final View rootView;

    // ========================== 公开字段 ==========================

    /**
     * Tab图标视图，对应布局中的iv_tab_icon组件
     */
    @NonNull
    public final ImageView iconView;

    /**
     * Tab文本视图，对应布局中的tv_tab_text组件
     */
    @NonNull
    public final TextView titleView;

    /**
     * Tab提示点视图，对应布局中的v_tab_dot组件
     */
    @NonNull
    public final View dotView;

    // ========================== 构造方法 ==========================

    /**
     * 私有构造方法，保存各视图引用
     */
    private BottomBarTabBinding(@NonNull View rootView, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull View dotView) {
        // 1. 保存根视图引用
        this.rootView = rootView;

        // 2. 保存图标视图引用
        this.iconView = iconView;

        // 3. 保存文本视图引用
        this.titleView = titleView;

        // 4. 保存提示点视图引用
        this.dotView = dotView;
    }

    // ========================== 重写方法 ==========================

    /**
     * 获取根视图
     *
     * @return 布局的根视图组件
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    // ========================== 静态方法 ==========================

    /**
     * 查找并绑定所有视图组件
     *
     * @param rootView 要绑定的根视图
     * @return 绑定后的ViewBinding实例
     * @throws NullPointerException 当某个视图找不到时抛出异常
     */
    @NonNull
    public static BottomBarTabBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // 1. 查找图标视图
            id = R.id.iv_tab_icon;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            // 2. 查找文本视图
            id = R.id.tv_tab_text;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // 3. 查找提示点视图
            id = R.id.v_tab_dot;
            View dotView = rootView.findViewById(id);
            if (dotView == null) {
                break missingId;
            }

            // All resources found, return new binding instance
            return new BottomBarTabBinding(rootView, iconView, titleView, dotView);
        }
        // 构建错误信息
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.a("").concat(missingId));
    }

    /**
     * 将布局膨胀到父容器中并绑定视图
     *
     * @param inflater LayoutInflater实例
     * @param parent   父容器视图，不能为null
     * @return 膨胀后的ViewBinding实例
     */
    @NonNull
    public static BottomBarTabBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException(StringDecoder.a(""));
        }
        // 1. 膨胀布局并添加到父容器
        inflater.inflate(R.layout.layout_bottom_bar_tab, parent);
        // 2. 绑定膨胀后的视图
        return bind(parent);
    }
}
