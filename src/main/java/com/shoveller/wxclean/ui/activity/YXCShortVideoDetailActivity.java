package com.shoveller.wxclean.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.shoveller.wxclean.R;

import java.util.Iterator;
import java.util.List;

import app.booster.core.FileGroup;
import app.booster.core.FormatUtil;
import app.booster.core.ItemRecord;
import app.booster.core.ShortVideoCleanActivity;
import app.booster.core.WxCleanManager;

public class YXCShortVideoDetailActivity extends AppCompatActivity {

    private FileGroup group;
    /**
     * getCount reads group, so this adapter may only be attached after onCreate has assigned it.
     */
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return group.getChildren().size();
        }

        @Override
        public ItemRecord getItem(int position) {
            return group.getChildren().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_short_video, parent, false);
            ItemRecord item = getItem(position);
            ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(group.getPosition());
            ((TextView) view.findViewById(R.id.tv_name)).setText(item.getFile().getName());
            ((TextView) view.findViewById(R.id.tv_size)).setText(FormatUtil.formatBytes(item.getSize()));
            CheckBox check = view.findViewById(R.id.cb_check);
            // A recycled row still carries the previous item's listener. Clearing it before
            // setChecked keeps this row's state from being written onto that item.
            check.setOnCheckedChangeListener(null);
            check.setChecked(item.isSelected());
            check.setOnCheckedChangeListener((button, checked) -> item.setSelected(checked));
            return view;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<FileGroup> groups = WxCleanManager.getInstance().getItems();
        // The index arrives as a long extra and is cast to int. When the extra is missing it is 0.
        int index = (int) getIntent().getLongExtra(ShortVideoCleanActivity.EXTRA_KEY, 0);
        // An index outside the manager's list closes the page before anything reads group.
        if (index < 0 || index >= groups.size()) {
            finish();
            return;
        }
        group = groups.get(index);
        setContentView(R.layout.activity_short_video_detail);
        findViewById(R.id.main_title_left_button).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.main_title_text)).setText(group.getName());
        ListView listView = findViewById(R.id.lv_files);
        listView.setAdapter(adapter);
        // position indexes group's children directly, in the same order the adapter shows them.
        listView.setOnItemClickListener((parent, view, position, id) ->
                WxCleanManager.getInstance().openFile(this, group.getChildren().get(position).getFile()));
        findViewById(R.id.bt_delete).setOnClickListener(v -> deleteSelected());
        // RESULT_OK is set whenever the page opens, not only after a delete.
        setResult(RESULT_OK);
    }

    private void deleteSelected() {
        // Removing through the iterator avoids ConcurrentModificationException while walking the
        // live children list.
        Iterator<ItemRecord> it = group.getChildren().iterator();
        while (it.hasNext()) {
            ItemRecord item = it.next();
            // An item leaves the list if it was deleted now or its file is already gone. A failed
            // delete of a file that still exists keeps it listed.
            if (item.isSelected() && (item.getFile().delete() || !item.getFile().exists())) {
                it.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }
}
