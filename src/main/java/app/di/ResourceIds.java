package app.di;

public abstract class ResourceIds {

  /**
   * These are literal ids, not R references, so they do not follow renumbered resources.
   */
  public static final int[] firstIdGroup = {2130903447, 2130903448, 2130903449, 2130903450, 2130903451};

  public static final int[] secondIdGroup = {2130903460, 2130903522, 2130903727, 2130903728, 2130903729,
      2130903730, 2130903731, 2130904429, 2130904431};
}
