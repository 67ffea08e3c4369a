package app.remoteconfig

/** What the licences screen shows: loading, the libraries' licences, or why they could not be read. */
sealed interface LicensesUiState

object LicensesLoadingState : LicensesUiState

class LicensesLoaded(@JvmField val licenses: List<*>) : LicensesUiState

class LicensesError(@JvmField val message: String) : LicensesUiState
