package app.remoteconfig;

import androidx.lifecycle.ViewModel;

public class MapSearchViewModel extends ViewModel {
}
