package app.remoteconfig;

/**
 * The store that the app sells its products through: Google Play (GMS) or Huawei's store (HMS).
 */
public enum StoreType {
    GMS,
    HMS
}
