package app.booster.core;

/** The fixed answers that a risk config's checks start with. */
public class BooleanValue {
    /**
     * Shared lambdas: the check starts true, the extra false.
     */
    public static final AdSupplier<Boolean> DEFAULT_CHECK = () -> true;
    public static final AdSupplier<Boolean> DEFAULT_EXTRA = () -> false;
}
