package app.booster.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.Holder> {

    public interface SelectionListener {
        void onCheckedChanged(boolean checked);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemPicBackupBinding binding;

        Holder(ItemPicBackupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the adapter positions of checked items. Every change posts a new set, so observers
     * always receive a fresh object.
     */
    private final MutableLiveData<HashSet<Integer>> selection = new MutableLiveData<>(new HashSet<>());
    private List<MediaItem> items = new ArrayList<>();
    private SelectionListener selectionListener;

    public PictureAdapter(String sourcePath) {
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public LiveData<HashSet<Integer>> getSelection() {
        return selection;
    }

    /**
     * Clears both the items' own flags and the position set so the two stay consistent.
     */
    public void clearSelection() {
        for (MediaItem item : items) {
            item.setSelected(false);
        }
        selection.setValue(new HashSet<>());
        notifyDataSetChanged();
    }

    /**
     * The list is kept, not copied. The selection is rebuilt from each item's own selected flag,
     * so flags set before this call carry over.
     */
    public void setItems(List<MediaItem> items) {
        this.items = items;
        HashSet<Integer> selected = new HashSet<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                selected.add(i);
            }
        }
        selection.setValue(selected);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemPicBackupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MediaItem item = items.get(position);
        holder.binding.image.setImageBitmap(BitmapUtils.decodeSampledBitmap(item.getPath(), 200, 0));
        holder.binding.checkbox.u(null);
        holder.binding.checkbox.t(item.isSelected(), false);
        holder.binding.checkbox.u((checkBox, checked) -> {
            item.setSelected(checked);
            // Copies the set before changing it so the LiveData value is never edited in place.
            // position is the one from bind time; setItems and clearSelection rebind every row,
            // which keeps it current.
            HashSet<Integer> selected = new HashSet<>(selection.getValue());
            if (checked) {
                selected.add(position);
            } else {
                selected.remove(position);
            }
            selection.setValue(selected);
            if (selectionListener != null) {
                selectionListener.onCheckedChanged(checked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
