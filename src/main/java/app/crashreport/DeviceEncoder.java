/*
 * Passes the four properties of a DeviceInfo to the context given as second argument. Each
 * property is paired with a descriptor built once from its name, and all calls share these
 * descriptors through the INSTANCE singleton.
 */
package app.crashreport;

import java.io.IOException;

import app.model.descriptor.c_2;
import app.model.descriptor.d_2;
import app.model.descriptor.e_2;

public final class DeviceEncoder implements d_2 {
  public static final DeviceEncoder INSTANCE = new DeviceEncoder();
  
  public static final c_2 platformField = c_2.a("platform");
  
  public static final c_2 versionField = c_2.a("version");
  
  public static final c_2 buildVersionField = c_2.a("buildVersion");
  
  public static final c_2 jailbrokenField = c_2.a("jailbroken");
  
  @Override
  public final void a(Object paramObject1, Object paramObject2) throws IOException {
    DeviceModel paramDeviceModel = (DeviceModel) paramObject1;
    e_2 paramObjectEncoderContext = (e_2) paramObject2;
    DeviceInfo deviceInfo = (DeviceInfo) paramDeviceModel;
    int platform = deviceInfo.platform;
    paramObjectEncoderContext.f(platformField, platform);
    paramObjectEncoderContext.a(versionField, deviceInfo.version);
    paramObjectEncoderContext.a(buildVersionField, deviceInfo.buildVersion);
    paramObjectEncoderContext.g(jailbrokenField, deviceInfo.jailbroken);
  }
}
