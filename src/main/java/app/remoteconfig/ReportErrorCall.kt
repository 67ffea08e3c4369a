package app.remoteconfig

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants
import com.ne.services.android.navigation.testapp.R
import com.ne.services.android.navigation.testapp.Utils
import com.belrarix.bundle_downloader.utils.StorageUtils
import java.util.Locale
import java.util.Objects
