package app.booster.core;

public abstract class ResultItem extends CheckableNode {
    public ResultItem(CheckableNode checkableNode) {
        super(checkableNode);
    }

    public boolean visible;
}
