package app.booster.core;

public interface ItemListener {
    void onStart(int itemCount);
    void onStop(int itemCount);
    void onItemAdded(int index, TaskResult item);
    void onItemRemoved(int index, TaskResult item);
}
