/*
 * Passes a rollouts state's assignments list to the context given as second argument under a
 * single descriptor. The whole list is handed over in one call, not element by element.
 */
package app.crashreport;

import java.io.IOException;
import java.util.List;

import app.model.descriptor.c_2;
import app.model.descriptor.d_2;
import app.model.descriptor.e_2;

public final class RolloutsStateEncoder implements d_2 {
  public static final RolloutsStateEncoder INSTANCE = new RolloutsStateEncoder();
  
  public static final c_2 assignmentsField = c_2.a("assignments");
  
  @Override
  public final void a(Object paramObject1, Object paramObject2) throws IOException {
    RolloutsStateModel paramRolloutsStateModel = (RolloutsStateModel) paramObject1;
    e_2 paramObjectEncoderContext = (e_2) paramObject2;
    // The list is raw, so its element type is not checked here.
    List assignments = ((RolloutsState) paramRolloutsStateModel).assignments;
    paramObjectEncoderContext.a(assignmentsField, assignments);
  }
}
