package app.di;

public final class ProviderHolder implements y9.e_2, aa.a_2 {
  /**
   * Nothing in this class assigns these fields; each stays null until set from outside. There are
   * 26 of them, matching the number of view-model cases in SwitchingProvider. Numbering here
   * starts at 1, while the case indices start at 0.
   */
  public SwitchingProvider useCaseProvider1;

  public SwitchingProvider useCaseProvider2;

  public SwitchingProvider useCaseProvider3;

  public SwitchingProvider useCaseProvider4;

  public SwitchingProvider useCaseProvider5;

  public SwitchingProvider useCaseProvider6;

  public SwitchingProvider useCaseProvider7;

  public SwitchingProvider useCaseProvider8;

  public SwitchingProvider useCaseProvider9;

  public SwitchingProvider useCaseProvider10;

  public SwitchingProvider useCaseProvider11;

  public SwitchingProvider useCaseProvider12;

  public SwitchingProvider useCaseProvider13;

  public SwitchingProvider useCaseProvider14;

  public SwitchingProvider useCaseProvider15;

  public SwitchingProvider useCaseProvider16;

  public SwitchingProvider useCaseProvider17;

  public SwitchingProvider useCaseProvider18;

  public SwitchingProvider useCaseProvider19;

  public SwitchingProvider useCaseProvider20;

  public SwitchingProvider useCaseProvider21;

  public SwitchingProvider useCaseProvider22;

  public SwitchingProvider useCaseProvider23;

  public SwitchingProvider useCaseProvider24;

  public SwitchingProvider useCaseProvider25;

  public SwitchingProvider useCaseProvider26;
}
