/*
 * Two nested adapters show groups of similar photos. SimilarGroupAdapter renders one row per
 * PhotoGroup with a title, a count line and an inner grid, and ImageGridAdapter fills that grid
 * with checkable thumbnails. A check change is written into the MediaItem2 first and then passed
 * to the listener given at construction. Tapping a thumbnail whose path is an existing file opens
 * YXCDetailSimilarImageActivity with a snapshot of the group's paths and check states. Both
 * adapters recycle row views through holder objects kept in the view tags.
 */
package app.booster.core;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.ui.activity.YXCDetailSimilarImageActivity;
import com.app.booster.ui.similar_image.MyGridView;
import com.shoveller.wxclean.view.SmoothCheckBox;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SimilarGroupAdapter extends BaseAdapter {
    /**
     * This is the caller's list itself, so changes made elsewhere show up on the next getView or
     * notify; getCount reports 0 when it is null.
     */
    private final List<PhotoGroup> groups;
    private final Context context;
    private final LayoutInflater inflater;

    /**
     * Passed unchanged to every inner grid adapter, so check changes in any group reach the same
     * callback.
     */
    private SmoothCheckBox.h listener;

    public SimilarGroupAdapter(final Context context, List<PhotoGroup> cells, SmoothCheckBox.h listener0) {
        this.context = context;
        this.groups = cells;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener0;
    }

    @Override
    public PhotoGroup getItem(int position) {
        // A position past the end gives null, and getView then skips the binding, so a recycled
        // row keeps whatever it showed before.
        if (position < groups.size()) {
            return groups.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {
        PhotoGroup group = getItem(position);
        GroupViewHolder holder;
        View view;
        // A new row inflates the group layout and caches its child views in a holder stored on the
        // view's tag; a recycled row reads that holder back.
        if (contentView == null) {
            holder = new GroupViewHolder();
            view = inflater.inflate(R.layout.layout_item_similar_group, parent, false);
            holder.grid = view.findViewById(R.id.item_grid_view);
            holder.count = view.findViewById(R.id.count);
            holder.title = view.findViewById(R.id.group_name);
            view.setTag(holder);
        } else {
            view = contentView;
            holder = (GroupViewHolder) view.getTag();
        }

        if (group != null) {
            String groupName = group.getName();
            // The grid's tag holds the image list it was last bound to. The check compares by
            // reference: redrawing the same group only refreshes its existing inner adapter, while
            // a recycled row now showing another group gets a new adapter. A group whose list is
            // changed in place keeps the old adapter and relies on notifyDataSetChanged to redraw.
            if (holder.grid.getTag() == group.getImages()) {
                ImageGridAdapter gridAdapter = (ImageGridAdapter) holder.grid.getAdapter();
                gridAdapter.notifyDataSetChanged();
            } else {
                ImageGridAdapter adapter = new ImageGridAdapter(context, group.getImages(), position, groupName, listener);
                holder.grid.setTag(group.getImages());
                holder.grid.setAdapter(adapter);
            }
            holder.title.setText(group.getName());
            // The image count is passed as text into the string resource, and the result is parsed
            // as HTML, so any markup in the resource, such as bold tags, is rendered.
            holder.count.setText(Html.fromHtml(context.getString(R.string.duplicate_image_founded, String.valueOf(group.getImages().size()))));
        }

        return view;
    }

    public static class GroupViewHolder {
        public TextView title;
        public TextView count;
        public MyGridView grid;
    }

    /**
     * Grid of one group's images. items is the group's live list, and check states are written
     * straight into its MediaItem2 objects, which lets the outer adapter and the detail screen see
     * them.
     */
    public static class ImageGridAdapter extends BaseAdapter {

        public Context context;

        public List<MediaItem2> items;

        public int groupIndex = 0;

        private final String groupName;
        private final LayoutInflater inflater;
        private final SmoothCheckBox.h externalListener;

        /**
         * One listener serves every checkbox in the grid. The checkbox tag holds the row position,
         * which maps back to the item. The item is updated before the outer listener is called, so
         * that listener already sees the new checked state.
         */
        private final SmoothCheckBox.h checkListener = new SmoothCheckBox.h() {

            @Override
            public void a(SmoothCheckBox checkBox, boolean isChecked) {
                MediaItem2 item = SimilarGroupAdapter.ImageGridAdapter.this.getItem(
                        (Integer) checkBox.getTag());
                if (item != null) {
                    item.setChecked(isChecked);
                }

                if (SimilarGroupAdapter.ImageGridAdapter.this.externalListener != null) {
                    SimilarGroupAdapter.ImageGridAdapter.this.externalListener.a(checkBox, isChecked);
                }
            }
        };

        public ImageGridAdapter(Context context, List<MediaItem2> items, int groupIndex,
                                String groupName, SmoothCheckBox.h externalListener) {
            this.context = context;
            this.items = items;
            this.groupIndex = groupIndex;
            this.groupName = groupName;
            this.inflater = LayoutInflater.from(context);
            this.externalListener = externalListener;
        }

        @Override
        public MediaItem2 getItem(int position) {
            // As in the outer adapter, a position past the end gives null and the row is left
            // unbound.
            if (position < items.size()) {
                return items.get(position);
            } else {
                return null;
            }
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View contentView, ViewGroup parent) {
            MediaItem2 item = getItem(position);

            final ImageViewHolder holder;
            View view;
            // New grid cells inflate the checkable image layout and cache their four child views
            // in a holder on the tag.
            if (contentView == null) {
                holder = new ImageViewHolder();
                view = inflater.inflate(R.layout.checkable_image_item_layout, parent, false);
                holder.image = view.findViewById(com.xyz.dom.R.id.image);
                holder.checkBox = view.findViewById(R.id.rl_check);
                holder.bestIcon = view.findViewById(R.id.icon_isBest);
                holder.bestIconBg = view.findViewById(R.id.icon_isBest_bg);
                view.setTag(holder);
            } else {
                view = contentView;
                holder = (ImageViewHolder) view.getTag();
            }

            if (item != null) {
                String path = item.getPath();

                if (path != null) {
                    // A preloaded bitmap is shown through Glide after rotating it to match the
                    // EXIF orientation: ROTATE_90, ROTATE_180 and ROTATE_270 map to 90, 180 and
                    // 270 degrees. Any other value, including the flip orientations, gives 0.
                    // Without a bitmap, Glide loads the file path and shows a placeholder until it
                    // arrives.
                    Bitmap bitmap = item.getBitmap();
                    if (bitmap != null) {
                        int rotate = 0;
                        switch (item.getOrientation()) {
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                rotate = 90;
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                rotate = 180;
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                rotate = 270;
                                break;
                            default:
                                break;
                        }
                        Rotate transform = new Rotate(rotate);
                        Glide.with(context).load(bitmap).transform(transform).into(holder.image);
                    } else {
                        Glide.with(context).load(path).placeholder(R.drawable.gallery_default).into(holder.image);
                    }
                }

                // The path is kept in the image view's tag under the image id, even when it is
                // null, and the click handler reads it back from there.
                holder.image.setTag(com.xyz.dom.R.id.image, path);

                // A new click listener is set on each bind and replaces the one left on a recycled
                // view.
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tag = (String) v.getTag(com.xyz.dom.R.id.image);
                        if (new File(tag).isFile()) {
                            Intent intent = new Intent(parent.getContext(), YXCDetailSimilarImageActivity.class);

                            // The list for the extras is rebuilt at click time from the whole
                            // group, so it reflects the latest check states. Each ImageItem
                            // carries a path, a checked flag and its index, and position marks the
                            // tapped image.
                            ArrayList<ImageItem> items = new ArrayList<>();
                            for (int i = 0; i < ImageGridAdapter.this.items.size(); i++) {
                                MediaItem2 mediaItem = ImageGridAdapter.this.items.get(i);
                                items.add(new ImageItem(mediaItem.getPath(), mediaItem.isChecked(), i));
                            }
                            intent.putExtra(StringDecoder.a(""), ImageGridAdapter.this.groupName);
                            intent.putExtra(StringDecoder.a(""), items);
                            intent.putExtra(StringDecoder.a(""), position);
                            intent.putExtra(StringDecoder.a(""), StringDecoder.a(""));
                            parent.getContext().startActivity(intent);
                        }
                    }
                });

                // notify后checked不刷新的问题
                holder.checkBox.u(null);
                holder.checkBox.t(item.isChecked(), false);
                // The tag must hold this cell's current position, because checkListener finds the
                // item by it.
                holder.checkBox.setTag(position);
                holder.checkBox.u(checkListener);

                // Best images show both the icon and its background, and all others hide both with
                // GONE, so a recycled cell never keeps the previous item's badge.
                if (item.isBest()) {
                    holder.bestIcon.setVisibility(View.VISIBLE);
                    holder.bestIconBg.setVisibility(View.VISIBLE);
                } else {
                    holder.bestIcon.setVisibility(View.GONE);
                    holder.bestIconBg.setVisibility(View.GONE);
                }

            }
            return view;
        }

        public static class ImageViewHolder {
            public ImageView image;
            public SmoothCheckBox checkBox;
            public View bestIcon;
            public View bestIconBg;

            private ImageViewHolder() {
            }
        }
    }

}
