package app.booster.core;

public class IntHolder {

  private final int value;

  public IntHolder(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
