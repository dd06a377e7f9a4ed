package app.booster.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.booster.R;

import java.util.HashMap;
import java.util.Map;

public class ItemViewHolder {
     public static class ItemViews {
            public TextView nameView;
            public ProgressBar progressBar;
            public View root;
             public ImageView iconView;

            public ItemViews(View view) {
                this.root = view;
                this.nameView = (TextView) view.findViewById(R.id.name);
                this.progressBar = (ProgressBar) view.findViewById(R.id.pbar);
                this.iconView = (ImageView) view.findViewById(com.xyz.dom.R.id.icon);
            }
    }
     private String[] names;
    private Map<Integer, ItemViews> items = new HashMap();


    public ItemViewHolder(View view) {
        this.items.put(0, new ItemViews(view.findViewById(R.id.item0)));
        this.items.put(1, new ItemViews(view.findViewById(R.id.item1)));
        this.items.put(2, new ItemViews(view.findViewById(R.id.item2)));
        this.items.put(3, new ItemViews(view.findViewById(R.id.item3)));
        this.items.put(4, new ItemViews(view.findViewById(R.id.item4)));
        this.items.put(5, new ItemViews(view.findViewById(R.id.item5)));
        this.items.put(6, new ItemViews(view.findViewById(R.id.item6)));
        this.items.put(7, new ItemViews(view.findViewById(R.id.item7)));
        this.names = LabelLoader.load(view.getContext());
    }

    public void showItem(int index) {
        ItemViews itemViews = (ItemViews) this.items.get(Integer.valueOf(index));
        itemViews.nameView.setText(this.names[index]);
        itemViews.progressBar.setVisibility(View.VISIBLE);
        itemViews.root.setVisibility(View.VISIBLE);
    }

    public void setItemChecked(int index, boolean checked) {
        ItemViews itemViews = (ItemViews) this.items.get(Integer.valueOf(index));
        itemViews.progressBar.setVisibility(View.GONE);
        itemViews.iconView.setSelected(checked);
        itemViews.iconView.setVisibility(View.VISIBLE);
    }
}
