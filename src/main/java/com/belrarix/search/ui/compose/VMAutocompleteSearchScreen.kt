/*
 * Draws a search screen from the state of VMAutocompleteViewModel: the model's uiState is
 * collected and redraws the search bar, an offline banner, the result list and a no-results view,
 * and user actions go back to the model as calls. A second stream, model.events, is collected once
 * for the life of the screen. It turns one-off events into side effects: starting speech
 * recognition, toasts, keyboard changes, an error dialog, or passing a chosen item to onSelect.
 * Location and distance unit are pushed into the model whenever the caller's values change. Both
 * the system back gesture and the bar's close action call model.onBackPress before
 * onCloseClickListener.
 */
package com.belrarix.search.ui.compose

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Location
import android.speech.RecognizerIntent
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.belrarix.search.ui.R
import com.belrarix.search.ui.compose.components.NoResultsViewKt.NoResultsView
import com.belrarix.search.ui.compose.components.SearchBarKt.SearchBar
import androidx.compose.runtime.currentComposer
import com.belrarix.search.ui.compose.components.SearchResultsList

/**
 * location is forwarded only when non-null, so switching it back to null leaves the model's
 * earlier location in place. unit is sent to the model on every change. expandSort only decides
 * whether focus and keyboard are requested or the keyboard is hidden.
 */
@Composable
internal fun VMAutocompleteSearchScreen(
    model: VMAutocompleteViewModel = viewModel(),
    location: Location? = null,
    unit: String,
    expandSort: Boolean = false,
    hideTitle: Boolean = true,
    onCloseClickListener: () -> Unit,
    onSelect: (Any) -> Unit,
    onAddMissingPlace: () -> Unit,
    onChooseOnMapClick: () -> Unit
) {
    // rememberUpdatedState lets the events collector, which is started once and never restarted,
    // read the current localized prompt when it builds the speech intent.
    val speakNow by rememberUpdatedState(stringResource(R.string.text_speak_now))
    val uiState by model.uiState.collectAsState()
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // The dialog state lives here rather than in the model, so it is not shared with other
    // observers of uiState.
    var showErrorAlert by remember { mutableStateOf(false) }
    var errorAlertMessage by remember { mutableStateOf("") }

    // Only RESULT_OK is handled. The recognized phrase goes straight to onQueryChanged, so it
    // skips the character filter that typed input passes through.
    val voiceResultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // This takes the first entry of EXTRA_RESULTS. If the intent data or the extra is
            // missing, the value is null and the query is left unchanged.
            val heardText = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
            if (heardText != null) {
                model.onQueryChanged(heardText)
            }
        }
    }

    // This is keyed on location, so it runs again only when a different location is passed in.
    LaunchedEffect(location) {
        location?.let {
            model.setLocation(it)
        }
    }

    LaunchedEffect(unit) {
        model.setDistanceUnit(unit)
    }

    // This also runs on first composition, so with the default false the keyboard is hidden when
    // the screen opens.
    LaunchedEffect(expandSort) {
        if (expandSort) {
            focusRequester.requestFocus()
            keyboardController?.show()
        } else {
            keyboardController?.hide()
        }
    }
    // Keyed on Unit, the collection starts once and is cancelled only when this composable leaves
    // composition, so each event is handled at most once by this screen.
    LaunchedEffect(Unit) {
        model.events.collect { event ->
            when (event) {
                is SearchEvent.StartVoiceRecognition -> {
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                        putExtra(
                            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                        )
                        putExtra(RecognizerIntent.EXTRA_PROMPT, speakNow)
                    }
                    // If no installed app handles ACTION_RECOGNIZE_SPEECH, launch throws
                    // ActivityNotFoundException, and the user gets a toast instead.
                    try {
                        voiceResultLauncher.launch(intent)
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(
                            context, R
                                .string.text_voice_search_not_supported, Toast.LENGTH_LONG
                        ).show()
                    }
                }
                is SearchEvent.SelectItem -> {
                    onSelect.invoke(event.data)
                }
                is SearchEvent.ShowKeyboard -> {
                    keyboardController?.show()
                }
                is SearchEvent.HideKeyboard -> {
                    keyboardController?.hide()
                }
                is SearchEvent.ShowToast -> {
                    Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
                }
                is SearchEvent.ShowErrorAlert -> {
                    // Setting the flag makes the dialog appear on the next recomposition.
                    // Dismissing it or pressing OK clears only the flag, so the message stays
                    // until the next ShowErrorAlert replaces it.
                    showErrorAlert = true
                    errorAlertMessage = event.message
                }
            }
        }
    }
    if (showErrorAlert) {
        AlertDialog(
            onDismissRequest = { showErrorAlert = false },
            confirmButton = {
                TextButton(onClick = { showErrorAlert = false }) {
                    Text(text = "OK")
                }
            },
            title = { Text(text = "Error") },
            text = { Text(text = errorAlertMessage) }
        )
    }
    // While this composable is shown, the system back press is taken here instead of going to the
    // default handler.
    BackHandler {
        model.onBackPress()
        onCloseClickListener.invoke()
    }
    // Only paint a background once results or an error are shown
    val backgroundColor = if (!uiState.isResultListVisible && uiState.errorMessage == null) {
        Color.Transparent
    } else {
        MaterialTheme.colorScheme.background
    }
    // Children stack top to bottom: search bar, then the optional offline card, then the result
    // and error areas.
    Column(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
        SearchBar(
            uiState.searchQuery,
            uiState.selectedRegion,
            uiState.isLoading,
            uiState.searchSuggestions,
            {
                // Remove special characters from the search query
                val unwantedChars = "!#\$%&()*+/:;<=>?@[\\]^_{|}~\u00a3\u20ac\u00a5\u00a2\u00a7\ufffc\ufffc\u00b6\u2206\ufffc|\u02c4\u02df\u03c0\u00d7^\u0393\u00f7\u221a\u2022\u00a9\u00ae\u2122\u24b6\u2714"
                // The filtered query is built one character at a time, so "cafe#1" becomes "cafe1"
                // before it reaches the model.
                var searchText = ""
                it.forEach { c ->
                    if (!unwantedChars.contains(c)) searchText += c
                }
                model.onQueryChanged(searchText)

            },
            {
                model.onBackPress()
                onCloseClickListener.invoke()
            },
            {
                // After clearing, focus is requested and the keyboard opened again so the user can
                // type at once.
                model.onClearSearch()
                focusRequester.requestFocus()
                keyboardController?.show()
            },
            { model.onMicClick() },
            {
                model.onSearchAction()
            },
            {
                model.onRegionClick()
            },
            { suggestion ->
                model.onSuggestionChipRemoved(suggestion)
            },
            {
                model.onSortClick()
            },
            uiState.isSortMenuVisible,
            { model.onDismissSortMenu() },
            uiState.sortType,
            { sortType -> model.onSortTypeSelected(sortType) },
            uiState.isRegionMenuVisible,
            { model.onDismissRegionMenu() },
            uiState.availableRegions,
            { region ->
                model.onRegionSelected(region)
            },
            focusRequester,
            hideTitle,
            uiState.errorMessage == null, currentComposer, 0, 0, 0
        )
        // The offline card depends only on isOffline, so it can appear together with results or
        // with an error.
        if (uiState.isOffline) {
            Card(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                colors = CardDefaults.cardColors(containerColor = Color.Red)
            ) {
                Text(text = "You are offline", modifier = Modifier.padding(8.dp))
            }
        }
        Column {
            // The list and the no-results view have their own 400 ms fades and separate visibility
            // flags. Both can be on screen during a change, or both at once if results are visible
            // while errorMessage is set.
            AnimatedVisibility(
                visible = uiState.isResultListVisible,
                enter = fadeIn(tween(400)),
                exit = fadeOut(tween(400))
            ) {
                SearchResultsList(
                    uiState.searchResults,
                    uiState.searchQuery,
                    { item ->

                        model.onResultSelected(item)
                    }
                )
            }
            AnimatedVisibility(
                visible = uiState.errorMessage != null,
                enter = fadeIn(tween(400)),
                exit = fadeOut(tween(400))
            ) {
                // While fading out after errorMessage becomes null, this content is still
                // composed, so it receives an empty string.
                NoResultsView(
                    uiState.errorMessage ?: "",
                    uiState.isLoading,
                    uiState.showAddMissingPlaceButton,
                    uiState.showReportButton,
                    uiState.showsChooseOnMap,
                    {
                        // The model records the add-missing-place action and resets through
                        // onBackPress before the caller's onAddMissingPlace runs.
                        model.onAddMissingPlaceEvent()
                        model.onBackPress()
                        onAddMissingPlace.invoke()
                    },
                    {
                        model.onReportError()
                    },
                    onChooseOnMapClick, currentComposer, 0
                )
            }
        }
    }
}
