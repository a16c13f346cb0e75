/*
 * Five named constants, each paired with a fixed integer that is exchanged with native code;
 * swigValue gives a constant's integer and swigToEnum maps an integer back to its constant.
 * toString returns the constant's name. Lookup first tries the integer as an index into swigValues
 * and, if that fails, scans the array.
 */
package com.rensavio.cerevoice_eng;

public final class CPRC_SYLVAL {
  public final static CPRC_SYLVAL CPRC_UNDEF = new CPRC_SYLVAL("CPRC_UNDEF", 0);
  public final static CPRC_SYLVAL CPRC_NUC = new CPRC_SYLVAL("CPRC_NUC", 1);
  public final static CPRC_SYLVAL CPRC_ONSET = new CPRC_SYLVAL("CPRC_ONSET", 2);
  public final static CPRC_SYLVAL CPRC_CODA = new CPRC_SYLVAL("CPRC_CODA", 3);
  /**
   * This constant's value is -1, so swigToEnum can never reach it by the index path and finds it
   * only through the linear scan at index 4.
   */
  public final static CPRC_SYLVAL CPRC_SYLB = new CPRC_SYLVAL("CPRC_SYLB", -1);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static CPRC_SYLVAL swigToEnum(int swigValue) {
    // The index shortcut works because constants 0 to 3 sit at the array positions equal to their
    // values, so for example 2 returns swigValues[2], CPRC_ONSET, without looping.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached only when no constant holds the value, for example 7 or -2.
    throw new IllegalArgumentException("No enum " + CPRC_SYLVAL.class + " with value " + swigValue);
  }

  private CPRC_SYLVAL(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CPRC_SYLVAL(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CPRC_SYLVAL(String swigName, CPRC_SYLVAL swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CPRC_SYLVAL[] swigValues = { CPRC_UNDEF, CPRC_NUC, CPRC_ONSET, CPRC_CODA, CPRC_SYLB };
  /**
   * Static fields are initialised in source order, so this runs after the five constructors and
   * resets to 0 whatever they stored.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
