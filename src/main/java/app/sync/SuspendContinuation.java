/*
 * Continuation state for DependencyResolver.resolve. When resumed, it records the incoming result,
 * sets the top bit of suspendState and calls resolve with itself. Of its fields, this class itself
 * touches only result, suspendState and resolver.
 */
package app.sync;

import java.util.Iterator;
import java.util.Map;

public final class SuspendContinuation extends ja.c_2 {
  public Map dependencyMap;
  
  public Iterator iterator;
  
  public Object result;
  
  public DependencyNode currentDependency;
  
  public final DependencyResolver resolver;
  
  public Object savedValue;
  
  public vd.c_2 currentMutex;
  
  public int suspendState;
  
  public Map resultMap;
  
  public SuspendContinuation(DependencyResolver paramResolver, ja.c_2 paramContinuation) {
    super(paramContinuation);
    this.resolver = paramResolver;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // OR with Integer.MIN_VALUE keeps the lower 31 bits and makes the value negative. For example,
    // state 1 becomes 0x80000001.
    this.suspendState |= Integer.MIN_VALUE;
    return this.resolver.resolve(this);
  }
}
