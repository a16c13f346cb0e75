/*
 * Enumerates interrupt kinds with int values, where REPLAN shares the value of ANGRY. Both lookup
 * methods go through the static swigValues array. Values come from a counter that the constructors
 * advance as the constants are built in declaration order.
 */
package com.rensavio.cerevoice_eng;

public final class CPRCEN_INTERRUPT_INTERRUPT_TYPE {
  public final static CPRCEN_INTERRUPT_INTERRUPT_TYPE CPRCEN_INTERRUPT_INTERRUPT_HALT = new CPRCEN_INTERRUPT_INTERRUPT_TYPE("CPRCEN_INTERRUPT_INTERRUPT_HALT");
  public final static CPRCEN_INTERRUPT_INTERRUPT_TYPE CPRCEN_INTERRUPT_INTERRUPT_OVERLAP = new CPRCEN_INTERRUPT_INTERRUPT_TYPE("CPRCEN_INTERRUPT_INTERRUPT_OVERLAP");
  public final static CPRCEN_INTERRUPT_INTERRUPT_TYPE CPRCEN_INTERRUPT_INTERRUPT_POLITE = new CPRCEN_INTERRUPT_INTERRUPT_TYPE("CPRCEN_INTERRUPT_INTERRUPT_POLITE");
  public final static CPRCEN_INTERRUPT_INTERRUPT_TYPE CPRCEN_INTERRUPT_INTERRUPT_ANGRY = new CPRCEN_INTERRUPT_INTERRUPT_TYPE("CPRCEN_INTERRUPT_INTERRUPT_ANGRY");
  /**
   * Copying ANGRY's value 3 sets the counter to 4, giving values 0, 1, 2, 3, 3.
   */
  public final static CPRCEN_INTERRUPT_INTERRUPT_TYPE CPRCEN_INTERRUPT_INTERRUPT_REPLAN = new CPRCEN_INTERRUPT_INTERRUPT_TYPE("CPRCEN_INTERRUPT_INTERRUPT_REPLAN", CPRCEN_INTERRUPT_INTERRUPT_ANGRY);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * An input of 3 returns ANGRY from the direct check, so REPLAN is never returned. For 4, index 4
   * holds REPLAN with value 3, the scan finds no 4, and the method throws.
   */
  public static CPRCEN_INTERRUPT_INTERRUPT_TYPE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CPRCEN_INTERRUPT_INTERRUPT_TYPE.class + " with value " + swigValue);
  }

  private CPRCEN_INTERRUPT_INTERRUPT_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CPRCEN_INTERRUPT_INTERRUPT_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CPRCEN_INTERRUPT_INTERRUPT_TYPE(String swigName, CPRCEN_INTERRUPT_INTERRUPT_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static CPRCEN_INTERRUPT_INTERRUPT_TYPE[] swigValues = { CPRCEN_INTERRUPT_INTERRUPT_HALT, CPRCEN_INTERRUPT_INTERRUPT_OVERLAP, CPRCEN_INTERRUPT_INTERRUPT_POLITE, CPRCEN_INTERRUPT_INTERRUPT_ANGRY, CPRCEN_INTERRUPT_INTERRUPT_REPLAN };
  /**
   * Static fields initialize in textual order, so the constants above count this up from its
   * default 0 before this assignment resets it to 0.
   */
  private static int swigNext = 0;
}
