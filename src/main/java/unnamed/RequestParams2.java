/*
 * Request parameter type with two constructor shapes: one taking app name, id, version and a slot
 * index and count, and a shorter one taking a session string.
 */
package unnamed;

public class RequestParams2 {
  public RequestParams2(
      String pkgNameForUrl,
      String appName,
      String idStr,
      String versionString,
      String sdkVersion,
      String queryInfoString,
      boolean isTestAd,
      int slotIndex,
      int slotCount) {}

  public RequestParams2(
      String pkgNameForUrl,
      String sdkVersion,
      String session,
      String queryInfoString,
      boolean isTestAd) {}
}
