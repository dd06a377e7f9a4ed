package app.booster.core;

public interface TaskController extends Lifecycle2, Callback3<ResultListener2> {

    boolean init();

    int size();

    Selectable getItem(int position);

    void refresh();

    void clear();

    void release();
}
