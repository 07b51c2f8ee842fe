/*
 * Immutable stack frame record whose equals and hashCode cover all five fields. symbol must be
 * non-null, while file may be null. FrameBuilder.build checks the required fields before calling
 * this constructor, which checks none itself.
 */
package app.crashreport;

import text.StringJoiner;

public final class Frame extends FrameModel {
  public final long pc;
  
  public final String symbol;
  
  public final String file;
  
  public final long offset;
  
  public final int importance;
  
  public Frame(long paramLong1, String paramString1, String paramString2, long paramLong2, int paramInt) {
    this.pc = paramLong1;
    this.symbol = paramString1;
    this.file = paramString2;
    this.offset = paramLong2;
    this.importance = paramInt;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (paramObject == this)
      return true; 
    if (paramObject instanceof FrameModel) {
      Frame other = (Frame) (FrameModel) paramObject;
      String str = other.file;
      // symbol is dereferenced directly, so a Frame built with a null symbol throws
      // NullPointerException here. file is compared in a null-safe way.
      if (this.pc == other.pc && this.symbol.equals(other.symbol)) {
        String file = this.file;
        if ((file == null ? str == null : file.equals(str)) && this.offset == other.offset && this.importance == other.importance)
          return true; 
      } 
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    long l = this.pc;
    // Each field is XORed into the running hash, which is then multiplied by 1000003; 0xF4243 is
    // that same number, used as the seed. Each long is folded as its high 32 bits XOR its low 32
    // bits, so pc 0x100000002 contributes 3.
    int i = (((int)(l ^ l >>> 32L) ^ 0xF4243) * 1000003 ^ this.symbol.hashCode()) * 1000003;
    String str = this.file;
    int j = (i ^ (str == null ? 0 : str.hashCode())) * 1000003;
    l = this.offset;
    return this.importance ^ (j ^ (int)(l ^ l >>> 32L)) * 1000003;
  }
  
  @Override
  public final String toString() {
    return StringJoiner.finishWithInt(new StringBuilder("Frame{pc=").append(this.pc).append(", symbol=").append(this.symbol)
        .append(", file=").append(this.file).append(", offset=").append(this.offset).append(", importance="), this.importance, "}");
  }
}
