/*
 * Immutable record of a process's name, pid, importance and default flag, with equality by value.
 * processName must be non-null because equals and hashCode dereference it.
 * ProcessDetailsBuilder.build checks this before constructing.
 */
package app.crashreport;

public final class ProcessDetails extends ProcessDetailsModel {
  public final boolean defaultProcess;
  
  public final int importance;
  
  public final String processName;
  
  public final int pid;
  
  /**
   * The parameters come in the order pid, importance, name, flag, which differs from the order the
   * fields are declared in.
   */
  public ProcessDetails(int paramInt1, int paramInt2, String paramString, boolean paramBoolean) {
    this.processName = paramString;
    this.pid = paramInt1;
    this.importance = paramInt2;
    this.defaultProcess = paramBoolean;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (paramObject == this)
      return true; 
    if (paramObject instanceof ProcessDetailsModel) {
      ProcessDetails other = (ProcessDetails) (ProcessDetailsModel) paramObject;
      String str = other.processName;
      if (this.processName.equals(str) && this.pid == other.pid && this.importance == other.importance
          && this.defaultProcess == other.defaultProcess)
        return true; 
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    // Uses the same multiply-by-1000003 and XOR chain as Frame, seeded with 1000003. The boolean
    // adds 1231 for true and 1237 for false, the values Boolean.hashCode uses.
    return (((this.processName.hashCode() ^ 0xF4243) * 1000003 ^ this.pid) * 1000003 ^ this.importance) * 1000003
        ^ (this.defaultProcess ? 1231 : 1237);
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("ProcessDetails{processName=");
    stringBuilder.append(this.processName);
    stringBuilder.append(", pid=");
    stringBuilder.append(this.pid);
    stringBuilder.append(", importance=");
    stringBuilder.append(this.importance);
    stringBuilder.append(", defaultProcess=");
    stringBuilder.append(this.defaultProcess);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
