package com.shoveller.wxclean.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.shoveller.wxclean.R;
import com.shoveller.wxclean.bean.TimeListBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.booster.core.FormatUtil;
import app.booster.core.ItemRecord;
import app.booster.core.ScanResultEvent;
import app.booster.core.StringDecoder;
import app.booster.core.WxFileUtils;
import app.booster.core.WxScanData;

/** 微信文件分类列表（0 表情、1 其它、2 朋友圈）：勾选并删除 */
public class YXCWXFileActivity extends AppCompatActivity {
    /**
     * 0 and 1 pick the emoji and other lists. Any other value falls through to the pyq list.
     */
    private int type;
    private ArrayList<TimeListBean> beans;
    /**
     * Flat list of every file across beans, used by the adapter. deleteSelected must keep it in
     * step with beans by hand.
     */
    private final List<ItemRecord> files = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public ItemRecord getItem(int position) {
            return files.get(position);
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
            ((TextView) view.findViewById(R.id.tv_name)).setText(item.getFile().getName());
            ((TextView) view.findViewById(R.id.tv_size)).setText(FormatUtil.formatBytes(item.getSize()));
            CheckBox check = view.findViewById(R.id.cb_check);
            check.setOnCheckedChangeListener(null);
            check.setChecked(item.isSelected());
            // Each tick changes the selected total, so sizes are posted at once.
            check.setOnCheckedChangeListener((button, checked) -> {
                item.setSelected(checked);
                postSizes();
            });
            return view;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is absent, type defaults to 0.
        type = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        WxScanData data = WxScanData.getInstance();
        beans = type == 0 ? data.getEmojiFiles() : type == 1 ? data.getOtherFiles() : data.getPyqFiles();
        for (TimeListBean bean : beans) {
            files.addAll(bean.getFiles());
        }
        setContentView(R.layout.activity_wx_file);
        findViewById(R.id.main_title_left_button).setOnClickListener(v -> onBackPressed());
        ListView listView = findViewById(R.id.lv_files);
        listView.setAdapter(adapter);
        findViewById(R.id.bt_delete).setOnClickListener(v -> deleteSelected());
    }

    private void deleteSelected() {
        for (TimeListBean bean : beans) {
            for (Iterator<ItemRecord> it = bean.getFiles().iterator(); it.hasNext(); ) {
                ItemRecord item = it.next();
                // Same rule as elsewhere: an item goes if deleted now or already missing, and
                // stays if an existing file could not be deleted.
                if (item.isSelected() && (item.getFile().delete() || !item.getFile().exists())) {
                    it.remove();
                    // files is a separate list, so the item must leave it too. List.remove drops
                    // the first element equal to it.
                    files.remove(item);
                }
            }
        }
        // Groups left empty are dropped from the category list.
        beans.removeIf(bean -> bean.getFiles().isEmpty());
        adapter.notifyDataSetChanged();
        // Posted after the removals so the event carries the sizes left after deleting.
        postSizes();
    }

    // the WeChat clean page shows the selected size of this category (types 1 emoji, 2 other, 3 moments)
    private void postSizes() {
        EventBus.getDefault().post(new ScanResultEvent(type + 1,
                WxFileUtils.totalSize(beans, true), WxFileUtils.totalSize(beans, false)));
    }
}
