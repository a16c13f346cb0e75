/*
 * Enumerates three audio output formats, each carrying an int value. The value can be read with
 * swigValue and mapped back to a constant with swigToEnum.
 */
package com.rensavio.cerevoice_eng;

public final class CPRCEN_AUDIO_FORMAT {
  public final static CPRCEN_AUDIO_FORMAT CPRCEN_RAW = new CPRCEN_AUDIO_FORMAT("CPRCEN_RAW");
  public final static CPRCEN_AUDIO_FORMAT CPRCEN_RIFF = new CPRCEN_AUDIO_FORMAT("CPRCEN_RIFF");
  public final static CPRCEN_AUDIO_FORMAT CPRCEN_AIFF = new CPRCEN_AUDIO_FORMAT("CPRCEN_AIFF");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The values run 0, 1, 2, so the index always equals the value and the direct check answers any
   * valid input. Other values such as 3 or -1 fall through the scan and throw.
   */
  public static CPRCEN_AUDIO_FORMAT swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CPRCEN_AUDIO_FORMAT.class + " with value " + swigValue);
  }

  private CPRCEN_AUDIO_FORMAT(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CPRCEN_AUDIO_FORMAT(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CPRCEN_AUDIO_FORMAT(String swigName, CPRCEN_AUDIO_FORMAT swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static CPRCEN_AUDIO_FORMAT[] swigValues = { CPRCEN_RAW, CPRCEN_RIFF, CPRCEN_AIFF };
  /**
   * Static initializers run in textual order, so the constants above count this up from its
   * default 0 before this assignment resets it to 0.
   */
  private static int swigNext = 0;
}
