package app.booster.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewsCardItemBinding extends NewsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.booster.R.id.top_text_view, 1);
        sViewsWithIds.put(com.app.booster.R.id.rl_new, 2);
        sViewsWithIds.put(com.app.booster.R.id.rl_big_image, 3);
        sViewsWithIds.put(com.app.booster.R.id.image_big_pic, 4);
        sViewsWithIds.put(com.app.booster.R.id.video_play, 5);
        sViewsWithIds.put(com.app.booster.R.id.cv_count, 6);
        sViewsWithIds.put(com.app.booster.R.id.tx_video_count, 7);
        sViewsWithIds.put(com.app.booster.R.id.top_text_view_new, 8);
        sViewsWithIds.put(com.app.booster.R.id.bottom_first_text_new, 9);
        sViewsWithIds.put(com.app.booster.R.id.bottom_second_text_new, 10);
        sViewsWithIds.put(com.app.booster.R.id.ll_three_image, 11);
        sViewsWithIds.put(com.app.booster.R.id.image_left, 12);
        sViewsWithIds.put(com.app.booster.R.id.image_mid, 13);
        sViewsWithIds.put(com.app.booster.R.id.image_right, 14);
        sViewsWithIds.put(com.app.booster.R.id.image_big, 15);
        sViewsWithIds.put(com.app.booster.R.id.video_play_old, 16);
        sViewsWithIds.put(com.app.booster.R.id.rl_bottom, 17);
        sViewsWithIds.put(com.app.booster.R.id.bottom_first_text, 18);
        sViewsWithIds.put(com.app.booster.R.id.bottom_second_text, 19);
        sViewsWithIds.put(com.app.booster.R.id.v_line, 20);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    public void setNewsData(@Nullable com.baidu.mobads.sdk.api.IBasicCPUData newsData) {
        this.newsData = newsData;
    }

    // dirty flags
    private  long mDirtyFlags = -1L;

    public NewsCardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NewsCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setNewsData((com.baidu.mobads.sdk.api.IBasicCPUData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
