/*
 * Mutable builder for Frame. Callers assign the public fields and mark pc, offset and importance
 * in setFlags, because zero is a valid value for those primitives and cannot mean unset. build
 * then checks the fields and constructs the Frame.
 */
package app.crashreport;

import text.StringJoiner;

public final class FrameBuilder {
  public long pc;
  public String symbol;
  public String file;
  public long offset;
  public int importance;
  // Bit flags: 1 = pc, 2 = offset, 4 = importance have been set.
  public byte setFlags;
  
  public final Frame build() {
    // Build succeeds only when all three flag bits are set (7) and symbol is present; file is
    // optional. Otherwise each missing name is appended with a leading space. For example,
    // setFlags 5 with a null symbol lists " symbol offset".
    if (this.setFlags == 7 && this.symbol != null)
      return new Frame(this.pc, this.symbol, this.file, this.offset, this.importance); 
    StringBuilder stringBuilder = new StringBuilder();
    if ((this.setFlags & 0x1) == 0)
      stringBuilder.append(" pc"); 
    if (this.symbol == null)
      stringBuilder.append(" symbol"); 
    if ((this.setFlags & 0x2) == 0)
      stringBuilder.append(" offset"); 
    if ((this.setFlags & 0x4) == 0)
      stringBuilder.append(" importance"); 
    throw new IllegalStateException(StringJoiner.join("Missing required properties:", stringBuilder));
  }
}
