package app.booster.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;

public class NumberPadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_NUMBER = 0;
    private static final int VIEW_TYPE_DELETE = 1;
    private final Context context;
    private ViewStyle style;
    private int[] keys;
    private int digitCount;
    private NumberListener numberListener;
    private DeleteListener deleteListener;

    public NumberPadAdapter(Context context) {
        this.context = context;

        // Digits in pad order; the last one is shifted behind a blank slot
        int[] initialKeys = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};

        keys = insertDeleteKey(initialKeys);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return VIEW_TYPE_DELETE;
        } else {
            return VIEW_TYPE_NUMBER;
        }
    }

    public void setStyle(ViewStyle style) {
        this.style = style;
    }

    public ViewStyle getStyle() {
        return style;
    }

    public int[] getKeys() {
        return keys;
    }

    public void setKeys(int[] newKeys) {
        this.keys = insertDeleteKey(newKeys);
        notifyDataSetChanged();
    }

    public DeleteListener getDeleteListener() {
        return deleteListener;
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_NUMBER) {
            bindNumberViewHolder((NumberViewHolder) holder, position);
        } else if (holder.getItemViewType() == VIEW_TYPE_DELETE) {
            bindDeleteViewHolder((DeleteViewHolder) holder);
        }
    }

    private void bindNumberViewHolder(NumberViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        if (position == 9) {
            holder.numberButton.setVisibility(View.GONE);
        } else {
            holder.numberButton.setText(String.valueOf(keys[position]));
            holder.numberButton.setVisibility(View.VISIBLE);
            holder.numberButton.setTag(keys[position]);
        }

        ViewStyle style = this.style;
        if (style != null) {
            holder.numberButton.setTextColor(style.getIconWidth());
            int keyBackgroundDrawable = style.getIconRes();
            if (keyBackgroundDrawable != 0) {
                holder.numberButton.setBackgroundResource(keyBackgroundDrawable);
            }
            holder.numberButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getIconHeight());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(style.getTextSize(), style.getTextSize());
            holder.numberButton.setLayoutParams(params);
        }
    }

    private void bindDeleteViewHolder(DeleteViewHolder holder) {
        if (holder == null) {
            return;
        }
        ViewStyle style = this.style;
        if (style.isVisible() && digitCount > 0) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
            Drawable deleteDrawable = style.getIconDrawable();
            if (deleteDrawable != null) {
                holder.deleteIcon.setImageDrawable(deleteDrawable);
            }
            int deleteBg = style.getIconRes();
            if (deleteBg != 0) {
                holder.deleteButton.setBackgroundResource(deleteBg);
            }
            ImageViewCompat.setImageTintList(holder.deleteIcon, ColorStateList.valueOf(style.getIconWidth()));

            LinearLayout.LayoutParams deleteParams = new LinearLayout.LayoutParams(style.getTitleColor(), style.getTitleColor());
            holder.deleteIcon.setLayoutParams(deleteParams);
        } else {
            holder.deleteIcon.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder viewHolder;
        if (viewType == VIEW_TYPE_NUMBER) {
            View view = inflater.inflate(R.layout.layout_number_item, viewGroup, false);
            viewHolder = new NumberViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.layout_delete_item, viewGroup, false);
            viewHolder = new DeleteViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return 12;
    }

    // Copies the keys, putting a -1 placeholder at index 9 in front of the tenth key
    private int[] insertDeleteKey(int[] initialKeys) {
        int[] newKeys = new int[initialKeys.length + 1];
        for (int i = 0; i < initialKeys.length; i++) {
            if (i < 9) {
                newKeys[i] = initialKeys[i];
            } else {
                // Placeholder at this index, the key moves one slot on
                newKeys[i] = -1;
                newKeys[i + 1] = initialKeys[i];
            }
        }
        return newKeys;
    }

    public void setNumberListener(NumberListener numberListener) {
        this.numberListener = numberListener;
    }

    public NumberListener getNumberListener() {
        return numberListener;
    }

    public int getDigitCount() {
        return digitCount;
    }

    public void setDigitCount(int digitCount) {
        this.digitCount = digitCount;
    }

    public interface NumberListener {
        void onNumberSelected(int number);
    }

    public interface DeleteListener {
        void onDelete();

        void onDeleteLongPress();
    }

    public class NumberViewHolder extends RecyclerView.ViewHolder {
        public Button numberButton;

        public NumberViewHolder(View itemView) {
            super(itemView);
            numberButton = itemView.findViewById(R.id.button);
            numberButton.setOnClickListener(this::onNumberClick);
        }

        private void onNumberClick(View view) {
            if (numberListener != null) {
                numberListener.onNumberSelected((int) view.getTag());
            }
        }
    }

    public class DeleteViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout deleteButton;
        public ImageView deleteIcon;

        public DeleteViewHolder(View itemView) {
            super(itemView);
            deleteButton = itemView.findViewById(R.id.button);
            deleteIcon = itemView.findViewById(R.id.buttonImage);
            // Set the click listener for the delete button; it acts only while it is visible
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Call the onDelete method of the delete listener
                    if (isDeleteActive()) {
                        deleteListener.onDelete();
                    }
                }
            });
            deleteButton.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (isDeleteActive()) {
                        deleteListener.onDeleteLongPress();
                    }
                    return true;
                }
            });
        }

        private boolean isDeleteActive() {
            ViewStyle style = NumberPadAdapter.this.style;
            return deleteListener != null && style.isVisible() && digitCount > 0;
        }
    }
}
