/*
 * Enum grouping consent signals. STORAGE covers ad storage and analytics storage, and DMA covers
 * ad user data; each constant keeps its signals in declaration order.
 */
package app.remoteconfig;

public enum ConsentType {
    STORAGE(ConsentSignal.AD_STORAGE, ConsentSignal.ANALYTICS_STORAGE),
    DMA(ConsentSignal.AD_USER_DATA);

    public final ConsentSignal[] consentTypes;

    private ConsentType(ConsentSignal... consentTypeArr) {
        this.consentTypes = consentTypeArr;
    }
}
