/*
 * RequestContext subtype carrying one nullable Integer product id. Its equality, hashing and
 * string form depend only on that id, and two null ids count as equal.
 */
package app.remoteconfig;

public final class ExternalPRequestContext extends RequestContext {
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer num) {
        this.originAssociatedProductId = num;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RequestContext) {
            Integer num = this.originAssociatedProductId;
            ExternalPRequestContext externalPRequestContext = (ExternalPRequestContext) obj;
            return num == null ? externalPRequestContext.originAssociatedProductId == null : num.equals(externalPRequestContext.originAssociatedProductId);
        }
        return false;
    }

    public final int hashCode() {
        Integer num = this.originAssociatedProductId;
        // A null id hashes as 0, giving 0 ^ 1000003 = 1000003.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    public final String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
