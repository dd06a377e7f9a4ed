package app.booster.core;

public class ReservedPlaceholder {
}
