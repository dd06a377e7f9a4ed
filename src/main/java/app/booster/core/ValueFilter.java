package app.booster.core;

public interface ValueFilter<T> {
    /**
     * Tests this object against a given condition.
     *
     * @param t the object to be tested.
     * @return {@code true} if the object passes the test, {@code false} otherwise.
     */
    boolean test(T t);
}
