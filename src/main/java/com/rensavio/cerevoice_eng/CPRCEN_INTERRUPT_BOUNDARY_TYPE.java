/*
 * Enumerates interrupt boundary kinds with int values, where DEFAULT shares the value of NATURAL.
 * Both lookup methods go through the static swigValues array. Values come from a counter that the
 * constructors advance as the constants are built in declaration order.
 */
package com.rensavio.cerevoice_eng;

public final class CPRCEN_INTERRUPT_BOUNDARY_TYPE {
  public final static CPRCEN_INTERRUPT_BOUNDARY_TYPE CPRCEN_INTERRUPT_BOUNDARY_PHONE = new CPRCEN_INTERRUPT_BOUNDARY_TYPE("CPRCEN_INTERRUPT_BOUNDARY_PHONE");
  public final static CPRCEN_INTERRUPT_BOUNDARY_TYPE CPRCEN_INTERRUPT_BOUNDARY_WORD = new CPRCEN_INTERRUPT_BOUNDARY_TYPE("CPRCEN_INTERRUPT_BOUNDARY_WORD");
  public final static CPRCEN_INTERRUPT_BOUNDARY_TYPE CPRCEN_INTERRUPT_BOUNDARY_NATURAL = new CPRCEN_INTERRUPT_BOUNDARY_TYPE("CPRCEN_INTERRUPT_BOUNDARY_NATURAL");
  /**
   * Copying NATURAL's value 2 sets the counter to 3, so LEGACY_SPURT gets 3 and the values run 0,
   * 1, 2, 2, 3.
   */
  public final static CPRCEN_INTERRUPT_BOUNDARY_TYPE CPRCEN_INTERRUPT_BOUNDARY_DEFAULT = new CPRCEN_INTERRUPT_BOUNDARY_TYPE("CPRCEN_INTERRUPT_BOUNDARY_DEFAULT", CPRCEN_INTERRUPT_BOUNDARY_NATURAL);
  public final static CPRCEN_INTERRUPT_BOUNDARY_TYPE CPRCEN_INTERRUPT_BOUNDARY_LEGACY_SPURT = new CPRCEN_INTERRUPT_BOUNDARY_TYPE("CPRCEN_INTERRUPT_BOUNDARY_LEGACY_SPURT");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * An input of 2 returns NATURAL from the direct check and never returns DEFAULT. For 3, index 3
   * holds DEFAULT with value 2, so the scan runs and returns LEGACY_SPURT from index 4.
   */
  public static CPRCEN_INTERRUPT_BOUNDARY_TYPE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CPRCEN_INTERRUPT_BOUNDARY_TYPE.class + " with value " + swigValue);
  }

  private CPRCEN_INTERRUPT_BOUNDARY_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CPRCEN_INTERRUPT_BOUNDARY_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CPRCEN_INTERRUPT_BOUNDARY_TYPE(String swigName, CPRCEN_INTERRUPT_BOUNDARY_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static CPRCEN_INTERRUPT_BOUNDARY_TYPE[] swigValues = { CPRCEN_INTERRUPT_BOUNDARY_PHONE, CPRCEN_INTERRUPT_BOUNDARY_WORD, CPRCEN_INTERRUPT_BOUNDARY_NATURAL, CPRCEN_INTERRUPT_BOUNDARY_DEFAULT, CPRCEN_INTERRUPT_BOUNDARY_LEGACY_SPURT };
  /**
   * The constants count this up from its default 0 before this initializer runs, and it then
   * resets the counter to 0, because static fields initialize in textual order.
   */
  private static int swigNext = 0;
}
