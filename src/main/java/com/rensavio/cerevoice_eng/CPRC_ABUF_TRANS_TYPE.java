/*
 * Enumerates transcription entry kinds with int values. Both lookup methods go through the static
 * swigValues array. Values come from a counter that the constructors advance in declaration order.
 */
package com.rensavio.cerevoice_eng;

public final class CPRC_ABUF_TRANS_TYPE {
  public final static CPRC_ABUF_TRANS_TYPE CPRC_ABUF_TRANS_PHONE = new CPRC_ABUF_TRANS_TYPE("CPRC_ABUF_TRANS_PHONE");
  public final static CPRC_ABUF_TRANS_TYPE CPRC_ABUF_TRANS_WORD = new CPRC_ABUF_TRANS_TYPE("CPRC_ABUF_TRANS_WORD");
  public final static CPRC_ABUF_TRANS_TYPE CPRC_ABUF_TRANS_MARK = new CPRC_ABUF_TRANS_TYPE("CPRC_ABUF_TRANS_MARK");
  public final static CPRC_ABUF_TRANS_TYPE CPRC_ABUF_TRANS_ERROR = new CPRC_ABUF_TRANS_TYPE("CPRC_ABUF_TRANS_ERROR");
  /**
   * This is an ordinary constant with value 4, following PHONE 0, WORD 1, MARK 2 and ERROR 3.
   */
  public final static CPRC_ABUF_TRANS_TYPE CPRC_ABUF_TRANS_TYPES = new CPRC_ABUF_TRANS_TYPE("CPRC_ABUF_TRANS_TYPES");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Each constant sits at the index equal to its value, so 0 to 4 resolve on the direct check. Any
   * other value, such as 5 or -1, scans all five entries and throws IllegalArgumentException.
   */
  public static CPRC_ABUF_TRANS_TYPE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CPRC_ABUF_TRANS_TYPE.class + " with value " + swigValue);
  }

  private CPRC_ABUF_TRANS_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CPRC_ABUF_TRANS_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CPRC_ABUF_TRANS_TYPE(String swigName, CPRC_ABUF_TRANS_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static CPRC_ABUF_TRANS_TYPE[] swigValues = { CPRC_ABUF_TRANS_PHONE, CPRC_ABUF_TRANS_WORD, CPRC_ABUF_TRANS_MARK, CPRC_ABUF_TRANS_ERROR, CPRC_ABUF_TRANS_TYPES };
  /**
   * The constants count this up from its default 0 before this initializer runs, and it then
   * resets the counter to 0, because static fields initialize in textual order.
   */
  private static int swigNext = 0;
}
