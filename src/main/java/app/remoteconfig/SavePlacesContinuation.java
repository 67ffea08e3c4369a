/*
 * Carries the suspended state of MapSearchViewModel.validateAndSavePlace between resumptions.
 * label tracks the resume point, L$0 keeps a SavePlacesModel across suspension, and result holds
 * the value delivered on resume.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavePlacesContinuation extends ContinuationImpl {
    public SavePlacesModel L$0;
    public int label;
    public final MapSearchViewModel owner;
    public Object result;

    public SavePlacesContinuation(MapSearchViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption before validateAndSavePlace is
        // re-entered with this continuation.
        this.label |= 0x80000000;
        return this.owner.validateAndSavePlace(null, this);
    }
}
