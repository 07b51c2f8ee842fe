/*
 * Pairs a mutex with an optional subscriber, which starts as null. Equality and hashing cover both
 * fields, so assigning subscriber later changes the results of hashCode and equals.
 */
package app.sync;

import t6.j_2;

import ta.i;

import vd.c_2;

public final class Dependency {
  public final c_2 mutex;
  
  public j_2 subscriber;
  
  /**
   * mutex must be non-null because equals and hashCode call methods on it.
   */
  public Dependency(c_2 paramMutex) {
    this.mutex = paramMutex;
    this.subscriber = null;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (this != paramObject) {
      if (paramObject instanceof Dependency) {
        Dependency other = (Dependency) paramObject;
        if (this.mutex.equals(other.mutex) && i.c(this.subscriber, other.subscriber))
          return true; 
      } 
      return false;
    } 
    return true;
  }
  
  @Override
  public final int hashCode() {
    int m = this.mutex.hashCode() * 31;
    j_2 subscriber = this.subscriber;
    // A null subscriber adds 0, leaving the hash at mutex.hashCode()*31.
    return m + (subscriber == null ? 0 : subscriber.hashCode());
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Dependency(mutex=");
    stringBuilder.append(this.mutex);
    stringBuilder.append(", subscriber=");
    stringBuilder.append(this.subscriber);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
