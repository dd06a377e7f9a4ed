package com.app.booster.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.booster.R;

import java.util.List;

import tyrantgit.explosionfield.ExplosionField;

import app.booster.core.AppInfo2;
import app.booster.core.TaskExecutors;
import app.booster.core.StringDecoder;

public class AppIconListView extends LinearLayout {

    private static final String TAG = StringDecoder.decode("");
    private Context context;
    private GridView grid;
    private List<AppInfo2> items;
    private long animDuration = 300;
    private int iconSize;
    private IconGridAdapter adapter;
    private ExplosionField explosionField;

    public static interface AnimationDoneListener
    {
        void onAnimationDone();
    }

    private AnimationDoneListener doneListener;

    public AppIconListView(Context context) {
        super(context);
        init();
    }

    public AppIconListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        this.context = getContext();

        inflate(getContext(), R.layout.appicon_layout, this);
    }


    public void setDoneListener(AnimationDoneListener doneListener) {
        this.doneListener = doneListener;
    }

    public long getLayoutAnimDuration()
    {
       return grid.getLayoutAnimation().getAnimation().getDuration();
    }

    public void setLayoutAnimDuration(long duration)
    {
         grid.getLayoutAnimation().getAnimation().setDuration(duration);
    }

    public void showItems(List<AppInfo2> items) {
        this.items = items;

        adapter = new IconGridAdapter(this.items);
        grid.setAdapter(adapter);

        explosionField = ExplosionField.b((Activity)context);
    }

   public class IconGridAdapter extends BaseAdapter {
        private List<AppInfo2> items;

        public IconGridAdapter(List<AppInfo2> items) {
            this.items = items;
        }

        public void clearItems() {

            items.clear();

            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView item;
            if (convertView == null) {
                item = new ImageView(context);
                item.setLayoutParams(new AbsListView.LayoutParams(iconSize, iconSize));
            } else {
                item = (ImageView) convertView;
            }
            item.setImageDrawable(items.get(position).icon);

            return item;
        }
    }

    public void setAnimDuration(long duration) {
       this.animDuration = duration;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        TaskExecutors.removeMainCallbacks(TAG);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        grid = (GridView) findViewById(R.id.appicon_grid);
        iconSize = getResources().getDimensionPixelOffset(R.dimen.runapp_iconshow_size);

        grid.setLayoutAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                TaskExecutors.postMainDelayedWithToken(() -> {
                      runExplosion();
                    }, StringDecoder.decode(""), animDuration);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    private void runExplosion()
    {
        explosionField.h(AppIconListView.this, () -> {
           onExplosionEnd();
        });
    }

    private void onExplosionEnd()
    {
        if(doneListener != null)
        {
            doneListener.onAnimationDone();
        }
    }
}
