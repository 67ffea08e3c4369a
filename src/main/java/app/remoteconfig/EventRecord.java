/*
 * Immutable transport event holding a payload, a priority and optional product data, with value
 * equality over those three fields; its event code is always null.
 */
package app.remoteconfig;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

public final class EventRecord extends Event {

    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public EventRecord(Object payload, Priority priority, ProductData productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventRecord) {
            EventRecord that = (EventRecord) o;
            // payload and priority are dereferenced directly, so both must be non-null;
            // productData alone may be null, and two null productData values count as equal.
            return payload.equals(that.payload) && priority.equals(that.priority) && (productData == null ? that.productData == null : productData.equals(that.productData));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field into an int by alternating multiplication by 1000003 and XOR, with a
        // null productData contributing 0, so equal records always hash alike.
        int h = ((1000003 * 1000003 ^ payload.hashCode()) * 1000003 ^ priority.hashCode()) * 1000003;
        return ((productData == null ? 0 : productData.hashCode()) ^ h) * 1000003;
    }

    @Override
    public final String toString() {
        // code and eventContext are printed as fixed nulls because this record stores neither.
        return "Event{code=null, payload=" + payload + ", priority=" + priority + ", productData=" + productData + ", eventContext=null}";
    }

    @Override
    public Integer getCode() {
        return null;
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public ProductData getProductData() {
        return productData;
    }
}
