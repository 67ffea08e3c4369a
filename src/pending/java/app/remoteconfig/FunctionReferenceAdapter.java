/*
 * Acts as a flow collector whose emit behaviour is picked by kind, and it also reports itself as a
 * function reference. Kind 0 stores each emitted CachedConfig into a shared AtomicReference, so a
 * reader sees the latest value. Any other kind treats the target as a TransitNavigationService,
 * tracks its current alert and asks it to refresh. Equality and hashing both go through
 * getReference, so they follow the reference's own equality.
 */
package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.transitnav.TransitNavigationService;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FunctionReferenceAdapter implements FlowCollector, FunctionReferenceOwner {
    public final int kind;
    public final Object target;

    public FunctionReferenceAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                ((AtomicReference) target).set((CachedConfig) obj);
                return Unit.INSTANCE;
            default: {
                AlertState alert = (AlertState) obj;
                TransitNavigationService service = (TransitNavigationService) target;
                long[] pattern = TransitNavigationService.PATTERN;
                boolean isNew;
                // A null alert never counts as new; a non-null one is new when no alert was stored
                // or its id differs, e.g. a stored id of 3 and an incoming id of 5 gives true.
                if (alert != null) {
                    AlertState current = service.currentAlert;
                    isNew = current == null || alert.id != current.id;
                } else {
                    isNew = false;
                }
                // The alert is stored before updateAlert runs, so the service already holds the
                // incoming alert, including null, when it refreshes.
                service.currentAlert = alert;
                service.updateAlert(isNew);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final ReferenceInfo getReference() {
        switch (kind) {
            case 0:
                return new AdaptedReference(2, 4, AtomicReference.class, (AtomicReference) target, "set", "set(Ljava/lang/Object;)V");
            default:
                return new AdaptedReference(2, 4, TransitNavigationService.class, (TransitNavigationService) target, "showQuestion", "showQuestion(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/transitnav/TransitNavQuestion;)V");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // Only objects that are both a FlowCollector and a FunctionReferenceOwner can
                // compare equal; anything else, including null, gives false.
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionReferenceOwner)) {
                    return getReference().equals(((FunctionReferenceOwner) obj).getReference());
                }
                return false;
            default:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionReferenceOwner)) {
                    return getReference().equals(((FunctionReferenceOwner) obj).getReference());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return getReference().hashCode();
            default:
                return getReference().hashCode();
        }
    }
}
