package com.app.booster.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.booster.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.booster.core.BitmapUtils;
import app.booster.core.ImageDetailItemBinding;
import app.booster.core.ImageItem;
import app.booster.core.StringDecoder;

/** 一组图片的大图浏览：切换勾选后把该图片广播回列表页 */
public class YXCDetailSimilarImageActivity extends AppCompatActivity {
    private List<ImageItem> items;
    private String groupName;
    private String action;
    private CheckBox checkBox;
    private ViewPager pager;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Serializable extra = intent.getSerializableExtra(StringDecoder.decode(""));
        // A missing extra, or one that is not an ArrayList, closes the screen at once.
        if (!(extra instanceof ArrayList)) {
            finish();
            return;
        }
        // Unchecked cast: the elements are taken to be ImageItem.
        items = (List<ImageItem>) extra;
        groupName = intent.getStringExtra(StringDecoder.decode(""));
        action = intent.getStringExtra(StringDecoder.decode(""));
        setContentView(R.layout.activity_image_detail);
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackPressed());
        TextView title = findViewById(R.id.title_text);
        title.setText(groupName);
        checkBox = findViewById(R.id.cb_select);
        pager = findViewById(R.id.view_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageDetailItemBinding item = ImageDetailItemBinding.inflate(getLayoutInflater(), container, false);
                item.photoView.setImageBitmap(BitmapUtils.decodeSampledBitmap(items.get(position).getPath(),
                        getResources().getDisplayMetrics().widthPixels, 0));
                container.addView(item.getRoot());
                return item.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages leave the container when the pager drops them, and their bitmaps are
                // decoded again on return.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the check box in step with the page shown.
                checkBox.setChecked(items.get(position).isSelected());
            }
        });
        int position = intent.getIntExtra(StringDecoder.decode(""), 0);
        pager.setCurrentItem(position);
        // Opening on the first page does not fire onPageSelected, so the box is set here as well.
        // getCurrentItem reflects the page actually shown.
        checkBox.setChecked(items.get(pager.getCurrentItem()).isSelected());
        // A click listener rather than a checked-change one, so the setChecked calls above never
        // broadcast.
        checkBox.setOnClickListener(v -> toggle());
    }

    private void toggle() {
        ImageItem item = items.get(pager.getCurrentItem());
        item.setSelected(checkBox.isChecked());
        // setPackage limits the broadcast to receivers inside this app.
        sendBroadcast(new Intent(action).setPackage(getPackageName())
                .putExtra(StringDecoder.decode(""), groupName)
                .putExtra(StringDecoder.decode(""), item));
    }
}
