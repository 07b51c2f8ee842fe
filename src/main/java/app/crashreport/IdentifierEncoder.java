/*
 * Passes the identifier string of an Identifier model to the context given as second argument,
 * under one descriptor created once from the name identifier.
 */
package app.crashreport;

import java.io.IOException;

import app.model.descriptor.c_2;
import app.model.descriptor.d_2;
import app.model.descriptor.e_2;

public final class IdentifierEncoder implements d_2 {
  public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
  
  public static final c_2 identifierField = c_2.a("identifier");
  
  @Override
  public final void a(Object paramObject1, Object paramObject2) throws IOException {
    // Both casts throw ClassCastException for other types. The identifier is passed as it is,
    // including null.
    IdentifierModel paramIdentifierModel = (IdentifierModel) paramObject1;
    e_2 paramObjectEncoderContext = (e_2) paramObject2;
    String identifier = ((Identifier) paramIdentifierModel).identifier;
    paramObjectEncoderContext.a(identifierField, identifier);
  }
}
