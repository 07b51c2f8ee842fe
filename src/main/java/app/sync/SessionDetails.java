/*
 * Holds a session id string and compares instances by that id. hashCode dereferences sessionId, so
 * a null id fails there.
 */
package app.sync;

import text.StringJoiner;

import ta.i;

public final class SessionDetails {
  public final String sessionId;
  
  public SessionDetails(String paramString) {
    this.sessionId = paramString;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof SessionDetails))
      return false; 
    SessionDetails other = (SessionDetails) paramObject;
    return !i.c(this.sessionId, other.sessionId) ? false : true;
  }
  
  @Override
  public final int hashCode() {
    return this.sessionId.hashCode();
  }
  
  @Override
  public final String toString() {
    return StringJoiner.finishWithString(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
  }
}
