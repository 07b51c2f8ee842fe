/*
 * Mutable builder for ProcessDetails. The three primitive fields need bits in setFlags because
 * zero or false is a valid value and cannot mark them unset.
 */
package app.crashreport;

import text.StringJoiner;

public final class ProcessDetailsBuilder {
  public boolean defaultProcess;
  
  public int importance;
  
  public String processName;
  
  // Bit flags: 1 = pid, 2 = importance, 4 = defaultProcess have been set.
  public byte setFlags;
  
  public int pid;
  
  public final ProcessDetails build() {
    // Build needs all three bits (7) and a non-null processName. Otherwise the missing names are
    // listed with leading spaces, processName first. For example, setFlags 3 with a name set
    // yields " defaultProcess".
    if (this.setFlags == 7 && this.processName != null)
      return new ProcessDetails(this.pid, this.importance, this.processName, this.defaultProcess); 
    StringBuilder stringBuilder = new StringBuilder();
    if (this.processName == null)
      stringBuilder.append(" processName"); 
    if ((this.setFlags & 0x1) == 0)
      stringBuilder.append(" pid"); 
    if ((this.setFlags & 0x2) == 0)
      stringBuilder.append(" importance"); 
    if ((this.setFlags & 0x4) == 0)
      stringBuilder.append(" defaultProcess"); 
    throw new IllegalStateException(StringJoiner.join("Missing required properties:", stringBuilder));
  }
}
