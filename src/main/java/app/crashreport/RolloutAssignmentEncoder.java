/*
 * Passes a rollout assignment's rolloutId and then its variantId to the context given as second
 * argument. Each string goes with a descriptor built once from its property name.
 */
package app.crashreport;

import java.io.IOException;

import app.model.descriptor.c_2;
import app.model.descriptor.d_2;
import app.model.descriptor.e_2;

public final class RolloutAssignmentEncoder implements d_2 {
  public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
  
  public static final c_2 rolloutIdField = c_2.a("rolloutId");
  
  public static final c_2 variantIdField = c_2.a("variantId");
  
  @Override
  public final void a(Object paramObject1, Object paramObject2) throws IOException {
    // Casts through RolloutAssignmentModel to RolloutAssignment. A model of any other concrete
    // type throws ClassCastException before either value is passed.
    RolloutAssignmentModel paramRolloutAssignmentModel = (RolloutAssignmentModel) paramObject1;
    e_2 paramObjectEncoderContext = (e_2) paramObject2;
    RolloutAssignment rolloutAssignment = (RolloutAssignment) paramRolloutAssignmentModel;
    String rolloutId = rolloutAssignment.rolloutId;
    paramObjectEncoderContext.a(rolloutIdField, rolloutId);
    paramObjectEncoderContext.a(variantIdField, rolloutAssignment.variantId);
  }
}
