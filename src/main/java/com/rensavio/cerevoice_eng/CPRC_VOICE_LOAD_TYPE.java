package com.rensavio.cerevoice_eng;

/**
 * Five named load-mode constants, each tied to an integer value from 0 to 4 that is exchanged with
 * native code. swigToEnum turns an integer back into its constant, and toString returns the name.
 * Each constant is built with the explicit-value constructor and listed in swigValues in value
 * order, which lets lookup index the array directly.
 */
public final class CPRC_VOICE_LOAD_TYPE {
  public final static CPRC_VOICE_LOAD_TYPE CPRC_VOICE_LOAD = new CPRC_VOICE_LOAD_TYPE("CPRC_VOICE_LOAD", 0);
  public final static CPRC_VOICE_LOAD_TYPE CPRC_VOICE_LOAD_EMB = new CPRC_VOICE_LOAD_TYPE("CPRC_VOICE_LOAD_EMB", 1);
  public final static CPRC_VOICE_LOAD_TYPE CPRC_VOICE_LOAD_EMB_AUDIO = new CPRC_VOICE_LOAD_TYPE("CPRC_VOICE_LOAD_EMB_AUDIO", 2);
  public final static CPRC_VOICE_LOAD_TYPE CPRC_VOICE_LOAD_MEMMAP = new CPRC_VOICE_LOAD_TYPE("CPRC_VOICE_LOAD_MEMMAP", 3);
  public final static CPRC_VOICE_LOAD_TYPE CPRC_VOICE_LOAD_TP = new CPRC_VOICE_LOAD_TYPE("CPRC_VOICE_LOAD_TP", 4);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static CPRC_VOICE_LOAD_TYPE swigToEnum(int swigValue) {
    // Every value from 0 to 4 sits at the matching array position, so any valid value is returned
    // here and the loop below never finds a match.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // For example, swigToEnum(5) fails the bound check because 5 is not below the length of 5,
    // finds no match in the loop and throws.
    throw new IllegalArgumentException("No enum " + CPRC_VOICE_LOAD_TYPE.class + " with value " + swigValue);
  }

  private CPRC_VOICE_LOAD_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CPRC_VOICE_LOAD_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CPRC_VOICE_LOAD_TYPE(String swigName, CPRC_VOICE_LOAD_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order must stay equal to the values: moving a constant would make the index path miss it
   * and fall back to the scan.
   */
  private static CPRC_VOICE_LOAD_TYPE[] swigValues = { CPRC_VOICE_LOAD, CPRC_VOICE_LOAD_EMB, CPRC_VOICE_LOAD_EMB_AUDIO, CPRC_VOICE_LOAD_MEMMAP, CPRC_VOICE_LOAD_TP };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
