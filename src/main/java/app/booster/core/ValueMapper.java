package app.booster.core;

public interface ValueMapper {

    int mapWithScale(int inputValue, float ratio);

    int mapInput(int inputValue);
}
